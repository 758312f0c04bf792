/*
 * Exposes the PitayaLoginContract.View kept by a PitayaLoginModule as a Factory. Each get() call
 * queries the module again, and the static create() and proxy methods give construction and direct
 * access.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PitayaLoginModule_ProvidePitayaLoginViewFactory implements Factory<PitayaLoginContract.View> {
  private final PitayaLoginModule module;

  public PitayaLoginModule_ProvidePitayaLoginViewFactory(PitayaLoginModule module) {
    this.module = module;
  }

  @Override
  public PitayaLoginContract.View get() {
    // A null view from the module is turned into a NullPointerException with the message below, so
    // injection never hands null on.
    return Preconditions.checkNotNull(
        module.providePitayaLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PitayaLoginContract.View> create(PitayaLoginModule module) {
    return new PitayaLoginModule_ProvidePitayaLoginViewFactory(module);
  }

  /** Proxies {@link PitayaLoginModule#providePitayaLoginView()}. */
  public static PitayaLoginContract.View proxyProvidePitayaLoginView(PitayaLoginModule instance) {
    // Returns the module's view as is; no null check is applied on this path.
    return instance.providePitayaLoginView();
  }
}
