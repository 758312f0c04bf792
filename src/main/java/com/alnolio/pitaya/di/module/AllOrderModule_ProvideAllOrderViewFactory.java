/*
 * Supplies AllOrderContract.View to Dagger by returning the view held by the given AllOrderModule,
 * through get with a null check or through the static proxy without one.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.AllOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllOrderModule_ProvideAllOrderViewFactory implements Factory<AllOrderContract.View> {
  private final AllOrderModule module;

  public AllOrderModule_ProvideAllOrderViewFactory(AllOrderModule module) {
    this.module = module;
  }

  @Override
  public AllOrderContract.View get() {
    // A module built with a null view makes every call here throw with the message below.
    return Preconditions.checkNotNull(
        module.provideAllOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllOrderContract.View> create(AllOrderModule module) {
    return new AllOrderModule_ProvideAllOrderViewFactory(module);
  }

  /** Proxies {@link AllOrderModule#provideAllOrderView()}. */
  public static AllOrderContract.View proxyProvideAllOrderView(AllOrderModule instance) {
    return instance.provideAllOrderView();
  }
}
