/*
 * Dagger factory for ShoppingCarModel. It keeps a repository-manager provider, and each get()
 * reads it and builds a new model, with no instance cached here. create() wraps a provider, and
 * newShoppingCarModel builds the model from a repository manager already at hand.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCarModel_Factory implements Factory<ShoppingCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShoppingCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShoppingCarModel get() {
    return new ShoppingCarModel(repositoryManagerProvider.get());
  }

  public static Factory<ShoppingCarModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShoppingCarModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link ShoppingCarModel#ShoppingCarModel(IRepositoryManager)}
   */
  public static ShoppingCarModel newShoppingCarModel(IRepositoryManager repositoryManager) {
    return new ShoppingCarModel(repositoryManager);
  }
}
