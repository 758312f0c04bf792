/*
 * Dagger provider for the shopping-car contract model. get() takes a ShoppingCarModel from
 * modelProvider, passes it through the module's provide method and rejects null. create() builds
 * the factory a component holds, and the static proxy calls the same module method without the
 * null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;
import com.alnolio.pitaya.mvp.model.ShoppingCarModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCarModule_ProvideShoppingCarModelFactory implements Factory<ShoppingCarContract.Model> {
  private final ShoppingCarModule module;

  private final Provider<ShoppingCarModel> modelProvider;

  public ShoppingCarModule_ProvideShoppingCarModelFactory(
      ShoppingCarModule module,
      Provider<ShoppingCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShoppingCarContract.Model get() {
    // The model provider is consulted first on every call, so each call may get a new model unless
    // it caches; null throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShoppingCarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCarContract.Model> create(
      ShoppingCarModule module,
      Provider<ShoppingCarModel> modelProvider) {
    return new ShoppingCarModule_ProvideShoppingCarModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShoppingCarModule#provideShoppingCarModel(ShoppingCarModel)}. */
  public static ShoppingCarContract.Model proxyProvideShoppingCarModel(
      ShoppingCarModule instance,
      ShoppingCarModel model) {
    return instance.provideShoppingCarModel(model);
  }
}
