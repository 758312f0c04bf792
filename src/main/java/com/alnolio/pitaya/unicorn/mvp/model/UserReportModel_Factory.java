/*
 * Dagger factory that builds UserReportModel. It keeps a provider of the repository manager, and
 * each get() passes a manager taken from that provider into the constructor. create() wraps a
 * provider in a new factory, and newUserReportModel builds a model from a manager the caller
 * supplies.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReportModel_Factory implements Factory<UserReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserReportModel get() {
    return new UserReportModel(repositoryManagerProvider.get());
  }

  public static Factory<UserReportModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserReportModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link UserReportModel#UserReportModel(IRepositoryManager)}
   */
  public static UserReportModel newUserReportModel(IRepositoryManager repositoryManager) {
    return new UserReportModel(repositoryManager);
  }
}
