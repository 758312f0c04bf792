/*
 * Dagger factory for RetrainHistoryModel. The constructor stores a repository-manager provider,
 * and get() reads it and returns a new model every time, because this class caches nothing. The
 * static create() wraps a provider in the factory, and newRetrainHistoryModel calls the
 * constructor with a repository manager that is already resolved.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrainHistoryModel_Factory implements Factory<RetrainHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RetrainHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RetrainHistoryModel get() {
    return new RetrainHistoryModel(repositoryManagerProvider.get());
  }

  public static Factory<RetrainHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RetrainHistoryModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link RetrainHistoryModel#RetrainHistoryModel(IRepositoryManager)}
   */
  public static RetrainHistoryModel newRetrainHistoryModel(IRepositoryManager repositoryManager) {
    return new RetrainHistoryModel(repositoryManager);
  }
}
