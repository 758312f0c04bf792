/*
 * Dagger provider for the special-column catalog view. get() returns the view stored in the module
 * and throws if it is null. create() and the static proxy both reach the same module method, and
 * only get() guards against null, so the proxy can return null.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.SpecialColumnCatalogContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpecialColumnCatalogModule_ProvideSpecialColumnCatalogViewFactory implements Factory<SpecialColumnCatalogContract.View> {
  private final SpecialColumnCatalogModule module;

  public SpecialColumnCatalogModule_ProvideSpecialColumnCatalogViewFactory(
      SpecialColumnCatalogModule module) {
    this.module = module;
  }

  @Override
  public SpecialColumnCatalogContract.View get() {
    // A module built with a null view fails here on every injection, throwing NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSpecialColumnCatalogView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpecialColumnCatalogContract.View> create(
      SpecialColumnCatalogModule module) {
    return new SpecialColumnCatalogModule_ProvideSpecialColumnCatalogViewFactory(module);
  }

  /** Proxies {@link SpecialColumnCatalogModule#provideSpecialColumnCatalogView()}. */
  public static SpecialColumnCatalogContract.View proxyProvideSpecialColumnCatalogView(
      SpecialColumnCatalogModule instance) {
    return instance.provideSpecialColumnCatalogView();
  }
}
