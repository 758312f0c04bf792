/*
 * Builds StudyRankModel objects from a Provider of IRepositoryManager. get() reads the provider on
 * every call and returns a new model. create only wraps a provider in a new factory, and
 * newStudyRankModel builds a model straight from a manager the caller already has.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StudyRankModel_Factory implements Factory<StudyRankModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StudyRankModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StudyRankModel get() {
    // Nothing is assigned afterwards because StudyRankModel has no injected fields.
    return new StudyRankModel(repositoryManagerProvider.get());
  }

  public static Factory<StudyRankModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StudyRankModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link StudyRankModel#StudyRankModel(IRepositoryManager)}
   */
  public static StudyRankModel newStudyRankModel(IRepositoryManager repositoryManager) {
    return new StudyRankModel(repositoryManager);
  }
}
