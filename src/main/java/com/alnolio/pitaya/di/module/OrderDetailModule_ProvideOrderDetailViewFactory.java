/*
 * Serves the OrderDetailContract.View stored in an OrderDetailModule, calling
 * provideOrderDetailView() on every get() and storing nothing itself.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // The module returns its constructor argument, so a null view given there fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.provideOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailView()}. */
  public static OrderDetailContract.View proxyProvideOrderDetailView(OrderDetailModule instance) {
    // No null check on this direct path.
    return instance.provideOrderDetailView();
  }
}
