/*
 * Sets the @Inject fields of an existing MessageHelper. The BasePresenter injector runs first for
 * the superclass members, then mLiveDataStore and mPlaybackDataStore are taken from their
 * providers. MessageHelper_Factory calls it right after construction.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.LiveDataStore;
import com.alnolio.data.repository.service.live.PlaybackDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.live.modelview.MessageView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageHelper_MembersInjector implements MembersInjector<MessageHelper> {
  private final MembersInjector<BasePresenter<MessageView>> supertypeInjector;
  private final Provider<LiveDataStore> mLiveDataStoreProvider;
  private final Provider<PlaybackDataStore> mPlaybackDataStoreProvider;

  public MessageHelper_MembersInjector(
      MembersInjector<BasePresenter<MessageView>> supertypeInjector,
      Provider<LiveDataStore> mLiveDataStoreProvider,
      Provider<PlaybackDataStore> mPlaybackDataStoreProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise null arguments are
    // stored unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mLiveDataStoreProvider != null;
    this.mLiveDataStoreProvider = mLiveDataStoreProvider;
    assert mPlaybackDataStoreProvider != null;
    this.mPlaybackDataStoreProvider = mPlaybackDataStoreProvider;
  }

  @Override
  public void injectMembers(MessageHelper instance) {
    // A null instance fails at once with NullPointerException, before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether helpers share a data store depends on how the
    // provider is bound.
    instance.mLiveDataStore = mLiveDataStoreProvider.get();
    instance.mPlaybackDataStore = mPlaybackDataStoreProvider.get();
  }

  public static MembersInjector<MessageHelper> create(
      MembersInjector<BasePresenter<MessageView>> supertypeInjector,
      Provider<LiveDataStore> mLiveDataStoreProvider,
      Provider<PlaybackDataStore> mPlaybackDataStoreProvider) {
    return new MessageHelper_MembersInjector(
        supertypeInjector, mLiveDataStoreProvider, mPlaybackDataStoreProvider);
  }
}
