/*
 * Dagger factory for TradeCourseModel. The repository manager provider is stored at creation and
 * queried on every get(), which returns a newly built model each time.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TradeCourseModel_Factory implements Factory<TradeCourseModel> {
  /**
   * Not resolved until get() is called.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TradeCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TradeCourseModel get() {
    return new TradeCourseModel(repositoryManagerProvider.get());
  }

  public static Factory<TradeCourseModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TradeCourseModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link TradeCourseModel#TradeCourseModel(IRepositoryManager)}
   */
  public static TradeCourseModel newTradeCourseModel(IRepositoryManager repositoryManager) {
    // Builds the model from a supplied manager, bypassing the provider.
    return new TradeCourseModel(repositoryManager);
  }
}
