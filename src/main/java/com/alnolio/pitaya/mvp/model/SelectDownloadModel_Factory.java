/*
 * Dagger factory for SelectDownloadModel. It stores a repository-manager provider, and get() reads
 * it and constructs a new model each time, with nothing cached here. create() wraps a provider,
 * while newSelectDownloadModel builds the model from a repository manager the caller supplies.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDownloadModel_Factory implements Factory<SelectDownloadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelectDownloadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelectDownloadModel get() {
    return new SelectDownloadModel(repositoryManagerProvider.get());
  }

  public static Factory<SelectDownloadModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelectDownloadModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link SelectDownloadModel#SelectDownloadModel(IRepositoryManager)}
   */
  public static SelectDownloadModel newSelectDownloadModel(IRepositoryManager repositoryManager) {
    return new SelectDownloadModel(repositoryManager);
  }
}
