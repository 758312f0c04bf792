/*
 * Produces a PlatformCatalogContract.Model for Dagger. Each get() fetches a PlatformCatalogModel
 * from the supplied provider and hands it to PlatformCatalogModule.providePlatformCatalogModel,
 * which returns the same object, then throws NullPointerException if that result is null. create
 * constructs the factory, and the proxy calls the module method directly with a model the caller
 * already holds.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.alnolio.pitaya.unicorn.mvp.model.PlatformCatalogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformCatalogModule_ProvidePlatformCatalogModelFactory implements Factory<PlatformCatalogContract.Model> {
  private final PlatformCatalogModule module;

  /**
   * Asked once per get(); the factory keeps no instance, so whether injection points share one
   * model depends on this provider's scope.
   */
  private final Provider<PlatformCatalogModel> modelProvider;

  public PlatformCatalogModule_ProvidePlatformCatalogModelFactory(
      PlatformCatalogModule module,
      Provider<PlatformCatalogModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PlatformCatalogContract.Model get() {
    return Preconditions.checkNotNull(
        module.providePlatformCatalogModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformCatalogContract.Model> create(
      PlatformCatalogModule module,
      Provider<PlatformCatalogModel> modelProvider) {
    return new PlatformCatalogModule_ProvidePlatformCatalogModelFactory(module, modelProvider);
  }

  /** Proxies {@link PlatformCatalogModule#providePlatformCatalogModel(PlatformCatalogModel)}. */
  public static PlatformCatalogContract.Model proxyProvidePlatformCatalogModel(
      PlatformCatalogModule instance,
      PlatformCatalogModel model) {
    return instance.providePlatformCatalogModel(model);
  }
}
