/*
 * Dagger factory for TradeFragmentModel. Every get() obtains a repository manager from the stored
 * provider and constructs a new model. create() wraps a provider into such a factory.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeFragmentModel_Factory implements Factory<TradeFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TradeFragmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TradeFragmentModel get() {
    // A model is never cached here.
    return new TradeFragmentModel(repositoryManagerProvider.get());
  }

  public static Factory<TradeFragmentModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TradeFragmentModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link TradeFragmentModel#TradeFragmentModel(IRepositoryManager)}
   */
  public static TradeFragmentModel newTradeFragmentModel(IRepositoryManager repositoryManager) {
    // Direct constructor proxy for code that already has a repository manager.
    return new TradeFragmentModel(repositoryManager);
  }
}
