/*
 * Gives Dagger an RxPermissions object by delegating each get() to
 * LivePlayModule.provideRxPermissions, with a non-null check on the result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePlayModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  /**
   * Set once in the constructor and used by every get().
   */
  private final LivePlayModule module;

  public LivePlayModule_ProvideRxPermissionsFactory(LivePlayModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // Each call runs the module method again; a null return raises NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(LivePlayModule module) {
    return new LivePlayModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link LivePlayModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(LivePlayModule instance) {
    return instance.provideRxPermissions();
  }
}
