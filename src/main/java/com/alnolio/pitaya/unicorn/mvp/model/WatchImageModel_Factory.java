/*
 * Dagger factory that builds WatchImageModel. It keeps a provider of the repository manager, and
 * each get() passes a manager taken from that provider into the constructor. create() wraps a
 * provider in a new factory, and newWatchImageModel builds a model from a manager the caller
 * supplies.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchImageModel_Factory implements Factory<WatchImageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WatchImageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WatchImageModel get() {
    return new WatchImageModel(repositoryManagerProvider.get());
  }

  public static Factory<WatchImageModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WatchImageModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link WatchImageModel#WatchImageModel(IRepositoryManager)}
   */
  public static WatchImageModel newWatchImageModel(IRepositoryManager repositoryManager) {
    return new WatchImageModel(repositoryManager);
  }
}
