/*
 * Supplies the SingleCatalogPlayContract.View from a SingleCatalogPlayModule to Dagger; the module
 * is bound once here, and each get() asks it for the view and throws on null.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleCatalogPlayModule_ProvideSingleCatalogPlayViewFactory implements Factory<SingleCatalogPlayContract.View> {
  private final SingleCatalogPlayModule module;

  public SingleCatalogPlayModule_ProvideSingleCatalogPlayViewFactory(
      SingleCatalogPlayModule module) {
    this.module = module;
  }

  @Override
  public SingleCatalogPlayContract.View get() {
    // The NullPointerException carries the message below, marking the module method as the source
    // of the null.
    return Preconditions.checkNotNull(
        module.provideSingleCatalogPlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleCatalogPlayContract.View> create(SingleCatalogPlayModule module) {
    return new SingleCatalogPlayModule_ProvideSingleCatalogPlayViewFactory(module);
  }

  /** Proxies {@link SingleCatalogPlayModule#provideSingleCatalogPlayView()}. */
  public static SingleCatalogPlayContract.View proxyProvideSingleCatalogPlayView(
      SingleCatalogPlayModule instance) {
    // Static variant that takes the module as an argument and returns its view unchecked.
    return instance.provideSingleCatalogPlayView();
  }
}
