/*
 * Dagger factory for DailyKnowledgeModel. create keeps the repository manager provider, get builds
 * a new model from it on each call, and newDailyKnowledgeModel builds one from a manager the
 * caller passes.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailyKnowledgeModel_Factory implements Factory<DailyKnowledgeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public DailyKnowledgeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public DailyKnowledgeModel get() {
    // Login state is not captured at construction; DailyKnowledgeModel reads it on each
    // getNewsList call.
    return new DailyKnowledgeModel(repositoryManagerProvider.get());
  }

  public static Factory<DailyKnowledgeModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new DailyKnowledgeModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link DailyKnowledgeModel#DailyKnowledgeModel(IRepositoryManager)}
   */
  public static DailyKnowledgeModel newDailyKnowledgeModel(IRepositoryManager repositoryManager) {
    return new DailyKnowledgeModel(repositoryManager);
  }
}
