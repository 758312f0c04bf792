/*
 * Dagger factory for RecordSingleCatalogModel: it keeps the repository-manager provider given to
 * create() and builds a new model each time get() is called. Sharing a single instance depends on
 * the component's scoping.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordSingleCatalogModel_Factory implements Factory<RecordSingleCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecordSingleCatalogModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Resolves the provider on each call; nothing is cached here.
   */
  @Override
  public RecordSingleCatalogModel get() {
    return new RecordSingleCatalogModel(repositoryManagerProvider.get());
  }

  public static Factory<RecordSingleCatalogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecordSingleCatalogModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link RecordSingleCatalogModel#RecordSingleCatalogModel(IRepositoryManager)}
   */
  public static RecordSingleCatalogModel newRecordSingleCatalogModel(
      IRepositoryManager repositoryManager) {
    // Runs the constructor directly with the given repository manager.
    return new RecordSingleCatalogModel(repositoryManager);
  }
}
