/*
 * Sets the one injectable field of ChatRoomHelper, mLiveDataStore, from its provider. There is no
 * supertype step because ChatRoomHelper implements Presenter directly rather than extending a
 * presenter class. A null instance is rejected.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.repository.service.live.LiveDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomHelper_MembersInjector implements MembersInjector<ChatRoomHelper> {
  private final Provider<LiveDataStore> mLiveDataStoreProvider;

  public ChatRoomHelper_MembersInjector(Provider<LiveDataStore> mLiveDataStoreProvider) {
    // The assert is skipped unless assertions are enabled.
    assert mLiveDataStoreProvider != null;
    this.mLiveDataStoreProvider = mLiveDataStoreProvider;
  }

  @Override
  public void injectMembers(ChatRoomHelper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection. Sharing of the store depends on how the provider is
    // bound.
    instance.mLiveDataStore = mLiveDataStoreProvider.get();
  }

  public static MembersInjector<ChatRoomHelper> create(
      Provider<LiveDataStore> mLiveDataStoreProvider) {
    return new ChatRoomHelper_MembersInjector(mLiveDataStoreProvider);
  }
}
