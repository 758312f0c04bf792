/*
 * Dagger factory that constructs an AllPraiseModel from the provided IRepositoryManager; the model
 * has no injected fields, so building it takes a single constructor call.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllPraiseModel_Factory implements Factory<AllPraiseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AllPraiseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AllPraiseModel get() {
    // Reads the provider on every call, so each get() returns a new model instance.
    return new AllPraiseModel(repositoryManagerProvider.get());
  }

  public static Factory<AllPraiseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AllPraiseModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link AllPraiseModel#AllPraiseModel(IRepositoryManager)}
   */
  public static AllPraiseModel newAllPraiseModel(IRepositoryManager repositoryManager) {
    // Skips the provider for callers that already hold a manager.
    return new AllPraiseModel(repositoryManager);
  }
}
