/*
 * Dagger factory that builds UpdateUserInfoModel. It keeps a provider of the repository manager
 * and, on each get(), takes a manager from it and passes that manager to the model's constructor.
 * create() wraps a provider in a new factory, and newUpdateUserInfoModel builds a model straight
 * from a manager the caller already has.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoModel_Factory implements Factory<UpdateUserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UpdateUserInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UpdateUserInfoModel get() {
    return new UpdateUserInfoModel(repositoryManagerProvider.get());
  }

  public static Factory<UpdateUserInfoModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UpdateUserInfoModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link UpdateUserInfoModel#UpdateUserInfoModel(IRepositoryManager)}
   */
  public static UpdateUserInfoModel newUpdateUserInfoModel(IRepositoryManager repositoryManager) {
    return new UpdateUserInfoModel(repositoryManager);
  }
}
