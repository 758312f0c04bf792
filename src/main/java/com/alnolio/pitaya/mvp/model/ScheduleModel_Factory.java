/*
 * Constructs ScheduleModel for Dagger from a stored repository-manager provider. get() reads the
 * provider and builds a new model on every call. create() returns a factory for a given provider,
 * and newScheduleModel builds a model directly from a repository manager.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleModel_Factory implements Factory<ScheduleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ScheduleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ScheduleModel get() {
    return new ScheduleModel(repositoryManagerProvider.get());
  }

  public static Factory<ScheduleModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ScheduleModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link ScheduleModel#ScheduleModel(IRepositoryManager)}
   */
  public static ScheduleModel newScheduleModel(IRepositoryManager repositoryManager) {
    return new ScheduleModel(repositoryManager);
  }
}
