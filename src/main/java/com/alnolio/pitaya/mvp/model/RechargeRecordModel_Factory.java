/*
 * Dagger factory for RechargeRecordModel. It holds a provider of the repository manager, and each
 * get() builds a new model from a new provider lookup, with no caching here. create() wraps a
 * provider, while newRechargeRecordModel takes a repository manager already in hand and calls the
 * constructor directly.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeRecordModel_Factory implements Factory<RechargeRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RechargeRecordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RechargeRecordModel get() {
    return new RechargeRecordModel(repositoryManagerProvider.get());
  }

  public static Factory<RechargeRecordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RechargeRecordModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link RechargeRecordModel#RechargeRecordModel(IRepositoryManager)}
   */
  public static RechargeRecordModel newRechargeRecordModel(IRepositoryManager repositoryManager) {
    return new RechargeRecordModel(repositoryManager);
  }
}
