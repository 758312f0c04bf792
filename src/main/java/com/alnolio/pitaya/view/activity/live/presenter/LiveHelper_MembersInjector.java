/*
 * Fills the injected fields of a LiveHelper from Dagger providers. The BaseHelper<ChatRoomView>
 * injector handles the inherited fields first, then mLiveDataStore, mPlaybackDataStore and
 * mSystemService are each set from their own provider's get.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.LiveDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.base.presenter.BaseHelper;
import com.alnolio.pitaya.view.activity.live.modelview.ChatRoomView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveHelper_MembersInjector implements MembersInjector<LiveHelper> {
  private final MembersInjector<BaseHelper<ChatRoomView>> supertypeInjector;
  private final Provider<LiveDataStore> mLiveDataStoreProvider;
  private final Provider<PlaybackDataStore> mPlaybackDataStoreProvider;
  private final Provider<SystemService> mSystemServiceProvider;

  public LiveHelper_MembersInjector(
      MembersInjector<BaseHelper<ChatRoomView>> supertypeInjector,
      Provider<LiveDataStore> mLiveDataStoreProvider,
      Provider<PlaybackDataStore> mPlaybackDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled; otherwise a null
    // argument is stored and fails only when it is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLiveDataStoreProvider != null;
    this.mLiveDataStoreProvider = mLiveDataStoreProvider;
    assert mPlaybackDataStoreProvider != null;
    this.mPlaybackDataStoreProvider = mPlaybackDataStoreProvider;
    assert mSystemServiceProvider != null;
    this.mSystemServiceProvider = mSystemServiceProvider;
  }

  @Override
  public void injectMembers(LiveHelper instance) {
    // A null target fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the BaseHelper fields are set before the LiveHelper
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.mLiveDataStore = mLiveDataStoreProvider.get();
    instance.mPlaybackDataStore = mPlaybackDataStoreProvider.get();
    instance.mSystemService = mSystemServiceProvider.get();
  }

  /**
   * Forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<LiveHelper> create(
      MembersInjector<BaseHelper<ChatRoomView>> supertypeInjector,
      Provider<LiveDataStore> mLiveDataStoreProvider,
      Provider<PlaybackDataStore> mPlaybackDataStoreProvider,
      Provider<SystemService> mSystemServiceProvider) {
    return new LiveHelper_MembersInjector(
        supertypeInjector,
        mLiveDataStoreProvider,
        mPlaybackDataStoreProvider,
        mSystemServiceProvider);
  }
}
