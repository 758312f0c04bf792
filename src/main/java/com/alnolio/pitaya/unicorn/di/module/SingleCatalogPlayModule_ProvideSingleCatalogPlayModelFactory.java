/*
 * Produces SingleCatalogPlayContract.Model for Dagger by taking a SingleCatalogPlayModel from
 * modelProvider and passing it to the module's provider method on each get(). The module and the
 * provider are both fixed at construction; the factory holds no model between calls.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.SingleCatalogPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.SingleCatalogPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleCatalogPlayModule_ProvideSingleCatalogPlayModelFactory implements Factory<SingleCatalogPlayContract.Model> {
  private final SingleCatalogPlayModule module;

  /**
   * Builds the concrete model argument; it is consulted again on every get() rather than once.
   */
  private final Provider<SingleCatalogPlayModel> modelProvider;

  public SingleCatalogPlayModule_ProvideSingleCatalogPlayModelFactory(
      SingleCatalogPlayModule module,
      Provider<SingleCatalogPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SingleCatalogPlayContract.Model get() {
    // The model is fetched before the module is called, and a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSingleCatalogPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SingleCatalogPlayContract.Model> create(
      SingleCatalogPlayModule module,
      Provider<SingleCatalogPlayModel> modelProvider) {
    return new SingleCatalogPlayModule_ProvideSingleCatalogPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link SingleCatalogPlayModule#provideSingleCatalogPlayModel(SingleCatalogPlayModel)}. */
  public static SingleCatalogPlayContract.Model proxyProvideSingleCatalogPlayModel(
      SingleCatalogPlayModule instance,
      SingleCatalogPlayModel model) {
    return instance.provideSingleCatalogPlayModel(model);
  }
}
