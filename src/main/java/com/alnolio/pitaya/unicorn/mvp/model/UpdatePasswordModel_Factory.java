/*
 * Dagger factory that builds UpdatePasswordModel. It keeps a provider of the repository manager
 * and, on each get(), asks that provider for a manager and passes it to the model's constructor.
 * create() wraps a provider in a new factory, and newUpdatePasswordModel builds a model from a
 * manager the caller already holds.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordModel_Factory implements Factory<UpdatePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpdatePasswordModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpdatePasswordModel get() {
    return new UpdatePasswordModel(repositoryManagerProvider.get());
  }

  public static Factory<UpdatePasswordModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpdatePasswordModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link UpdatePasswordModel#UpdatePasswordModel(IRepositoryManager)}
   */
  public static UpdatePasswordModel newUpdatePasswordModel(IRepositoryManager repositoryManager) {
    return new UpdatePasswordModel(repositoryManager);
  }
}
