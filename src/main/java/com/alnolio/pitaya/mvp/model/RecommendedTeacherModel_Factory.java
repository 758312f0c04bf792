/*
 * Builds RecommendedTeacherModel for Dagger from one stored repository-manager provider. Every
 * get() reads the provider and constructs a new model, so the factory itself shares nothing
 * between calls. create() is the way to obtain the factory, and newRecommendedTeacherModel skips
 * the provider when a repository manager is already available.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendedTeacherModel_Factory implements Factory<RecommendedTeacherModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecommendedTeacherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecommendedTeacherModel get() {
    return new RecommendedTeacherModel(repositoryManagerProvider.get());
  }

  public static Factory<RecommendedTeacherModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecommendedTeacherModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link RecommendedTeacherModel#RecommendedTeacherModel(IRepositoryManager)}
   */
  public static RecommendedTeacherModel newRecommendedTeacherModel(
      IRepositoryManager repositoryManager) {
    return new RecommendedTeacherModel(repositoryManager);
  }
}
