/*
 * Lets Dagger obtain RxPermissions from a SingleCatalogPlayModule; the module is stored at
 * construction, and every get() calls its provideRxPermissions and rejects a null result.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleCatalogPlayModule_ProvideRxPermissionsFactory implements Factory<RxPermissions> {
  private final SingleCatalogPlayModule module;

  public SingleCatalogPlayModule_ProvideRxPermissionsFactory(SingleCatalogPlayModule module) {
    this.module = module;
  }

  @Override
  public RxPermissions get() {
    // This factory caches nothing; whether instances repeat depends on the module's method.
    return Preconditions.checkNotNull(
        module.provideRxPermissions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(SingleCatalogPlayModule module) {
    return new SingleCatalogPlayModule_ProvideRxPermissionsFactory(module);
  }

  /** Proxies {@link SingleCatalogPlayModule#provideRxPermissions()}. */
  public static RxPermissions proxyProvideRxPermissions(SingleCatalogPlayModule instance) {
    // Calls the module directly with no null check.
    return instance.provideRxPermissions();
  }
}
