/*
 * A Dagger factory for IdeaPlusModel. It keeps only the repository manager provider and builds a
 * new model on each get(), reading the provider every time, so it caches no instance itself.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdeaPlusModel_Factory implements Factory<IdeaPlusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public IdeaPlusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public IdeaPlusModel get() {
    return new IdeaPlusModel(repositoryManagerProvider.get());
  }

  public static Factory<IdeaPlusModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new IdeaPlusModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link IdeaPlusModel#IdeaPlusModel(IRepositoryManager)}
   */
  public static IdeaPlusModel newIdeaPlusModel(IRepositoryManager repositoryManager) {
    // Builds the model from a manager the caller already holds, with no provider involved.
    return new IdeaPlusModel(repositoryManager);
  }
}
