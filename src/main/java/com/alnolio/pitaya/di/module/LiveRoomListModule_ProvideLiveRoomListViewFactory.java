/*
 * Lets Dagger obtain the live room list View by asking LiveRoomListModule for the reference it
 * holds.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRoomListModule_ProvideLiveRoomListViewFactory implements Factory<LiveRoomListContract.View> {
  private final LiveRoomListModule module;

  public LiveRoomListModule_ProvideLiveRoomListViewFactory(LiveRoomListModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomListContract.View get() {
    // The module returns what it was built with, so a null View there throws NullPointerException
    // here on the first get().
    return Preconditions.checkNotNull(
        module.provideLiveRoomListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomListContract.View> create(LiveRoomListModule module) {
    return new LiveRoomListModule_ProvideLiveRoomListViewFactory(module);
  }

  /** Proxies {@link LiveRoomListModule#provideLiveRoomListView()}. */
  public static LiveRoomListContract.View proxyProvideLiveRoomListView(
      LiveRoomListModule instance) {
    // Returns the module's View directly, skipping the null check that get() applies.
    return instance.provideLiveRoomListView();
  }
}
