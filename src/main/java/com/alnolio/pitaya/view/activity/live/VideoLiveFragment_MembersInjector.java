/*
 * Sets the injected fields of a VideoLiveFragment: injectMembers first runs the injector for the
 * BaseLazyFragment fields, then takes a SystemService from its provider and stores it in
 * mSystemService. A null fragment is rejected with a NullPointerException, while the constructor's
 * null checks on its two arguments run only when assertions are enabled.
 */
package com.alnolio.pitaya.view.activity.live;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.support.service.SystemService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoLiveFragment_MembersInjector
    implements MembersInjector<VideoLiveFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<SystemService> mSystemServiceProvider;

  public VideoLiveFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(VideoLiveFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<VideoLiveFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<SystemService> mSystemServiceProvider) {
    return new VideoLiveFragment_MembersInjector(supertypeInjector, mSystemServiceProvider);
  }
}
