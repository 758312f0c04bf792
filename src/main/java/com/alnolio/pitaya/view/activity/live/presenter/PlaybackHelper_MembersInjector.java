/*
 * Fills a PlaybackHelper's injected fields for Dagger. injectMembers runs the BasePresenter
 * injector first and then assigns mPlaybackDataStore and mSystemService from their providers, so
 * the base-class fields are set before the subclass ones.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.PlaybackView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaybackHelper_MembersInjector implements MembersInjector<PlaybackHelper> {
  private final MembersInjector<BasePresenter<PlaybackView>> supertypeInjector;
  private final Provider<PlaybackDataStore> mPlaybackDataStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public PlaybackHelper_MembersInjector(
      MembersInjector<BasePresenter<PlaybackView>> supertypeInjector,
      Provider<PlaybackDataStore> mPlaybackDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // Asserts only run with assertions enabled; without them a null argument is stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPlaybackDataStoreProvider != null;
    this.mPlaybackDataStoreProvider = mPlaybackDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(PlaybackHelper instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each provider is queried on every injection, so whether the returned objects are shared
    // depends on their bindings.
    instance.mPlaybackDataStore = mPlaybackDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  public static MembersInjector<PlaybackHelper> create(
      MembersInjector<BasePresenter<PlaybackView>> supertypeInjector,
      Provider<PlaybackDataStore> mPlaybackDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new PlaybackHelper_MembersInjector(
        supertypeInjector, mPlaybackDataStoreProvider, mSystemServiceProvider);
  }
}
