/*
 * Supplies the OrderContract.View held by an OrderModule as a Factory, delegating to
 * provideOrderView() on each get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    // The module returns its view field, so a null passed to its constructor fails here with this
    // message.
    return Preconditions.checkNotNull(
        module.provideOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.View> create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  /** Proxies {@link OrderModule#provideOrderView()}. */
  public static OrderContract.View proxyProvideOrderView(OrderModule instance) {
    // Returns the field without a null check.
    return instance.provideOrderView();
  }
}
