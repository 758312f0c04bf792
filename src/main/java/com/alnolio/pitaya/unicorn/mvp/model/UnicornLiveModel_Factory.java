/*
 * Supplies UnicornLiveModel objects from a repository manager provider. get() reads the provider
 * and constructs a fresh model on each call, with no field injection afterwards. create stores a
 * provider in a new factory, and newUnicornLiveModel is the direct constructor path for a manager
 * already at hand.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornLiveModel_Factory implements Factory<UnicornLiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UnicornLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UnicornLiveModel get() {
    return new UnicornLiveModel(repositoryManagerProvider.get());
  }

  public static Factory<UnicornLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UnicornLiveModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link UnicornLiveModel#UnicornLiveModel(IRepositoryManager)}
   */
  public static UnicornLiveModel newUnicornLiveModel(IRepositoryManager repositoryManager) {
    return new UnicornLiveModel(repositoryManager);
  }
}
