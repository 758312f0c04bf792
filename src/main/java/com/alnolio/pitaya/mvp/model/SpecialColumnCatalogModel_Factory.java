/*
 * Dagger factory for SpecialColumnCatalogModel. The stored repository-manager provider is read on
 * every get(), which builds a new model each time because nothing is cached here. create() makes
 * the factory from a provider, while newSpecialColumnCatalogModel calls the constructor directly
 * with a repository manager already in hand.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialColumnCatalogModel_Factory implements Factory<SpecialColumnCatalogModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SpecialColumnCatalogModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SpecialColumnCatalogModel get() {
    return new SpecialColumnCatalogModel(repositoryManagerProvider.get());
  }

  public static Factory<SpecialColumnCatalogModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SpecialColumnCatalogModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link SpecialColumnCatalogModel#SpecialColumnCatalogModel(IRepositoryManager)}
   */
  public static SpecialColumnCatalogModel newSpecialColumnCatalogModel(
      IRepositoryManager repositoryManager) {
    return new SpecialColumnCatalogModel(repositoryManager);
  }
}
