/*
 * Dagger factory for TeacherIntroduceModel. get() asks the stored provider for a repository
 * manager each time and builds a new model from it. create() only wraps the provider in a factory.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherIntroduceModel_Factory implements Factory<TeacherIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TeacherIntroduceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TeacherIntroduceModel get() {
    return new TeacherIntroduceModel(repositoryManagerProvider.get());
  }

  public static Factory<TeacherIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TeacherIntroduceModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link TeacherIntroduceModel#TeacherIntroduceModel(IRepositoryManager)}
   */
  public static TeacherIntroduceModel newTeacherIntroduceModel(
      IRepositoryManager repositoryManager) {
    // Constructs the model straight from a manager the caller already has, without going through a
    // provider.
    return new TeacherIntroduceModel(repositoryManager);
  }
}
