/*
 * Wraps PlatformCatalogModule.providePlatformCatalogView() as a Dagger Factory, so a component can
 * request PlatformCatalogContract.View through get() and build the wrapper with create(module).
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCatalogModule_ProvidePlatformCatalogViewFactory implements Factory<PlatformCatalogContract.View> {
  /**
   * Queried again on each get(); this class stores no view of its own.
   */
  private final PlatformCatalogModule module;

  public PlatformCatalogModule_ProvidePlatformCatalogViewFactory(PlatformCatalogModule module) {
    this.module = module;
  }

  @Override
  public PlatformCatalogContract.View get() {
    // A null from the module throws NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNull(
        module.providePlatformCatalogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCatalogContract.View> create(PlatformCatalogModule module) {
    return new PlatformCatalogModule_ProvidePlatformCatalogViewFactory(module);
  }

  /** Proxies {@link PlatformCatalogModule#providePlatformCatalogView()}. */
  public static PlatformCatalogContract.View proxyProvidePlatformCatalogView(
      PlatformCatalogModule instance) {
    // Returns the module's value unchecked, so a null view passes through.
    return instance.providePlatformCatalogView();
  }
}
