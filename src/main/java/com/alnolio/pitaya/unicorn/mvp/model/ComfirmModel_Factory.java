/*
 * Supplies ComfirmModel instances: get() takes an IRepositoryManager from its provider and builds
 * a new model on each call. No field injection happens, because the model declares no injected
 * fields. create wraps a provider in this factory, and newComfirmModel builds a model from a
 * manager already in hand.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComfirmModel_Factory implements Factory<ComfirmModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ComfirmModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ComfirmModel get() {
    return new ComfirmModel(repositoryManagerProvider.get());
  }

  public static Factory<ComfirmModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ComfirmModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link ComfirmModel#ComfirmModel(IRepositoryManager)}
   */
  public static ComfirmModel newComfirmModel(IRepositoryManager repositoryManager) {
    return new ComfirmModel(repositoryManager);
  }
}
