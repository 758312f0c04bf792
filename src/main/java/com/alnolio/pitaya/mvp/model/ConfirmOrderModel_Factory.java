/*
 * Dagger factory that builds ConfirmOrderModel from an IRepositoryManager provider. The component
 * calls create once and then get whenever it needs a model, while newConfirmOrderModel builds one
 * from a manager already in hand.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfirmOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConfirmOrderModel get() {
    // Each call asks the provider again and returns a new model; any sharing comes from the
    // provider or its scope, not from this factory.
    return new ConfirmOrderModel(repositoryManagerProvider.get());
  }

  public static Factory<ConfirmOrderModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfirmOrderModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link ConfirmOrderModel#ConfirmOrderModel(IRepositoryManager)}
   */
  public static ConfirmOrderModel newConfirmOrderModel(IRepositoryManager repositoryManager) {
    return new ConfirmOrderModel(repositoryManager);
  }
}
