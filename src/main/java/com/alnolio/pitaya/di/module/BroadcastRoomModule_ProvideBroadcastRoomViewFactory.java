/*
 * Supplies BroadcastRoomContract.View by calling BroadcastRoomModule.provideBroadcastRoomView().
 * get() refuses null. The static proxy makes the same call unchecked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.BroadcastRoomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BroadcastRoomModule_ProvideBroadcastRoomViewFactory implements Factory<BroadcastRoomContract.View> {
  private final BroadcastRoomModule module;

  public BroadcastRoomModule_ProvideBroadcastRoomViewFactory(BroadcastRoomModule module) {
    this.module = module;
  }

  @Override
  public BroadcastRoomContract.View get() {
    // The module holds the view passed to its constructor. A module built with null therefore
    // fails here with a NullPointerException, and dependents never receive a null view.
    return Preconditions.checkNotNull(
        module.provideBroadcastRoomView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BroadcastRoomContract.View> create(BroadcastRoomModule module) {
    return new BroadcastRoomModule_ProvideBroadcastRoomViewFactory(module);
  }

  /** Proxies {@link BroadcastRoomModule#provideBroadcastRoomView()}. */
  public static BroadcastRoomContract.View proxyProvideBroadcastRoomView(
      BroadcastRoomModule instance) {
    return instance.provideBroadcastRoomView();
  }
}
