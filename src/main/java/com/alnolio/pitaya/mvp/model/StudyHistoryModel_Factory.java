/*
 * Dagger factory for StudyHistoryModel. Each get() pulls a repository manager from the provider
 * and builds a new model, so reuse under a scope has to come from the component that wraps it.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyHistoryModel_Factory implements Factory<StudyHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudyHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudyHistoryModel get() {
    return new StudyHistoryModel(repositoryManagerProvider.get());
  }

  public static Factory<StudyHistoryModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyHistoryModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link StudyHistoryModel#StudyHistoryModel(IRepositoryManager)}
   */
  public static StudyHistoryModel newStudyHistoryModel(IRepositoryManager repositoryManager) {
    // Direct constructor call for callers that already hold a manager.
    return new StudyHistoryModel(repositoryManager);
  }
}
