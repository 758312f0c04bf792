/*
 * Dagger factory for FunnelCourseModel. create keeps the repository manager provider, get builds a
 * new model from it on each call, and newFunnelCourseModel builds one from a manager the caller
 * already holds.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunnelCourseModel_Factory implements Factory<FunnelCourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FunnelCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FunnelCourseModel get() {
    // Each call yields a separate instance; the factory keeps no cache of its own.
    return new FunnelCourseModel(repositoryManagerProvider.get());
  }

  public static Factory<FunnelCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FunnelCourseModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link FunnelCourseModel#FunnelCourseModel(IRepositoryManager)}
   */
  public static FunnelCourseModel newFunnelCourseModel(IRepositoryManager repositoryManager) {
    return new FunnelCourseModel(repositoryManager);
  }
}
