/*
 * Exposes LiveRoomModule's stored View to Dagger through the Factory interface, reading it on
 * demand.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveRoomModule_ProvideLiveRoomViewFactory implements Factory<LiveRoomContract.View> {
  private final LiveRoomModule module;

  public LiveRoomModule_ProvideLiveRoomViewFactory(LiveRoomModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomContract.View get() {
    // A module built with a null View throws NullPointerException here with the message below.
    return Preconditions.checkNotNull(
        module.provideLiveRoomView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomContract.View> create(LiveRoomModule module) {
    return new LiveRoomModule_ProvideLiveRoomViewFactory(module);
  }

  /** Proxies {@link LiveRoomModule#provideLiveRoomView()}. */
  public static LiveRoomContract.View proxyProvideLiveRoomView(LiveRoomModule instance) {
    // Unlike get(), returns the module's View unchecked.
    return instance.provideLiveRoomView();
  }
}
