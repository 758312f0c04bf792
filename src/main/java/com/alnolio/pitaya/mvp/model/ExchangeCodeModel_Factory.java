/*
 * Dagger factory for ExchangeCodeModel. create stores the repository manager provider, get builds
 * a new model from it on every call, and newExchangeCodeModel builds one from a manager passed in
 * directly.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExchangeCodeModel_Factory implements Factory<ExchangeCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ExchangeCodeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ExchangeCodeModel get() {
    // The model's only dependency is this manager, so nothing is injected after construction.
    return new ExchangeCodeModel(repositoryManagerProvider.get());
  }

  public static Factory<ExchangeCodeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ExchangeCodeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link ExchangeCodeModel#ExchangeCodeModel(IRepositoryManager)}
   */
  public static ExchangeCodeModel newExchangeCodeModel(IRepositoryManager repositoryManager) {
    return new ExchangeCodeModel(repositoryManager);
  }
}
