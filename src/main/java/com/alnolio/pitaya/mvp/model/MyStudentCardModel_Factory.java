/*
 * Dagger factory that supplies MyStudentCardModel instances built from an injected repository
 * manager provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStudentCardModel_Factory implements Factory<MyStudentCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyStudentCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call asks the provider for a repository manager and constructs a separate model; reuse
   * within a scope is left to the caller of this factory.
   */
  @Override
  public MyStudentCardModel get() {
    return new MyStudentCardModel(repositoryManagerProvider.get());
  }

  public static Factory<MyStudentCardModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyStudentCardModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link MyStudentCardModel#MyStudentCardModel(IRepositoryManager)}
   */
  public static MyStudentCardModel newMyStudentCardModel(IRepositoryManager repositoryManager) {
    // Builds the model from a value the caller already has.
    return new MyStudentCardModel(repositoryManager);
  }
}
