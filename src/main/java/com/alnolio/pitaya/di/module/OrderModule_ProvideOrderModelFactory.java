/*
 * Yields OrderContract.Model by getting an OrderModel from the stored provider and passing it
 * through OrderModule.provideOrderModel, which hands it back unchanged. No instance is kept here;
 * each get() repeats both calls.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.alnolio.pitaya.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(
      OrderModule module,
      Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // A null from the provider reaches this check and becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.Model> create(
      OrderModule module,
      Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderModule#provideOrderModel(OrderModel)}. */
  public static OrderContract.Model proxyProvideOrderModel(OrderModule instance, OrderModel model) {
    // Skips the null check and takes the model as given.
    return instance.provideOrderModel(model);
  }
}
