/*
 * Dagger factory for SpecialColumnDetailModel. It holds a provider for the repository manager, and
 * each get() asks that provider for a manager and builds a new model around it. Any scoping is
 * applied by whatever wraps this factory.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialColumnDetailModel_Factory implements Factory<SpecialColumnDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SpecialColumnDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SpecialColumnDetailModel get() {
    return new SpecialColumnDetailModel(repositoryManagerProvider.get());
  }

  public static Factory<SpecialColumnDetailModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SpecialColumnDetailModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link SpecialColumnDetailModel#SpecialColumnDetailModel(IRepositoryManager)}
   */
  public static SpecialColumnDetailModel newSpecialColumnDetailModel(
      IRepositoryManager repositoryManager) {
    // Calls the constructor directly, for code that already has a manager in hand.
    return new SpecialColumnDetailModel(repositoryManager);
  }
}
