/*
 * Hands out the RxPermissions object produced by a PitayaLoginModule through the Factory
 * interface. get() calls the module on each request and rejects null, while create() and the
 * static proxy build the factory or reach the module method directly.
 */
package com.alnolio.pitaya.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PitayaLoginModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final PitayaLoginModule module;

  public PitayaLoginModule_ProvideRxPermissionsFactory(PitayaLoginModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Whether each call yields a new RxPermissions or a shared one is decided by the module
    // method, not here; only null is refused.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(PitayaLoginModule module) {
    return new PitayaLoginModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link PitayaLoginModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(PitayaLoginModule instance) {
    // Skips the null check that get() applies.
    return instance.provideRxPermissions();
  }
}
