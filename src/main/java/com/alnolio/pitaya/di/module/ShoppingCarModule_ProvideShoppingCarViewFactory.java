/*
 * Dagger provider for the shopping-car view. get() returns the view kept in the module and throws
 * if it is null. create() builds the factory, and the static proxy reaches the same view without
 * the check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.ShoppingCarContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCarModule_ProvideShoppingCarViewFactory implements Factory<ShoppingCarContract.View> {
  private final ShoppingCarModule module;

  public ShoppingCarModule_ProvideShoppingCarViewFactory(ShoppingCarModule module) {
    this.module = module;
  }

  @Override
  public ShoppingCarContract.View get() {
    // A module built with a null view fails here on each injection with NullPointerException and
    // the message below.
    return Preconditions.checkNotNull(
        module.provideShoppingCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCarContract.View> create(ShoppingCarModule module) {
    return new ShoppingCarModule_ProvideShoppingCarViewFactory(module);
  }

  /** Proxies {@link ShoppingCarModule#provideShoppingCarView()}. */
  public static ShoppingCarContract.View proxyProvideShoppingCarView(ShoppingCarModule instance) {
    return instance.provideShoppingCarView();
  }
}
