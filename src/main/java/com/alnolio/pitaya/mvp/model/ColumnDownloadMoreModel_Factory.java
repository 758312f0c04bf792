/*
 * Dagger factory that builds a ColumnDownloadMoreModel from the IRepositoryManager its provider
 * supplies; no field injection follows.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColumnDownloadMoreModel_Factory implements Factory<ColumnDownloadMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ColumnDownloadMoreModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ColumnDownloadMoreModel get() {
    // Each get() reads the provider again and returns a new model.
    return new ColumnDownloadMoreModel(repositoryManagerProvider.get());
  }

  public static Factory<ColumnDownloadMoreModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ColumnDownloadMoreModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link ColumnDownloadMoreModel#ColumnDownloadMoreModel(IRepositoryManager)}
   */
  public static ColumnDownloadMoreModel newColumnDownloadMoreModel(
      IRepositoryManager repositoryManager) {
    // Lets a caller that already holds a manager build the model without going through a provider.
    return new ColumnDownloadMoreModel(repositoryManager);
  }
}
