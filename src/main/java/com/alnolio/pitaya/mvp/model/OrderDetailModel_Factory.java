/*
 * Dagger factory that builds OrderDetailModel from an injected repository manager provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call produces a separate model from the provider's current value; this factory does no
   * caching.
   */
  @Override
  public OrderDetailModel get() {
    return new OrderDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<OrderDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link OrderDetailModel#OrderDetailModel(IRepositoryManager)}
   */
  public static OrderDetailModel newOrderDetailModel(IRepositoryManager repositoryManager) {
    // Builds the model from a ready IRepositoryManager, with no provider involved.
    return new OrderDetailModel(repositoryManager);
  }
}
