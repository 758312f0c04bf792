/*
 * Dagger factory for OrderModel, fed by one repository manager provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModel_Factory implements Factory<OrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Produces a new model on each call from the provider's current repository manager.
   */
  @Override
  public OrderModel get() {
    return new OrderModel(repositoryManagerProvider.get());
  }

  public static Factory<OrderModel> create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link OrderModel#OrderModel(IRepositoryManager)}
   */
  public static OrderModel newOrderModel(IRepositoryManager repositoryManager) {
    // Direct construction from an IRepositoryManager, bypassing the provider.
    return new OrderModel(repositoryManager);
  }
}
