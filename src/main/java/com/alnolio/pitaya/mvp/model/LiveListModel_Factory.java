/*
 * A Dagger factory for LiveListModel. It stores the repository manager provider and, on every
 * get(), reads it and returns a newly constructed model.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveListModel_Factory implements Factory<LiveListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveListModel get() {
    return new LiveListModel(repositoryManagerProvider.get());
  }

  public static Factory<LiveListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link LiveListModel#LiveListModel(IRepositoryManager)}
   */
  public static LiveListModel newLiveListModel(IRepositoryManager repositoryManager) {
    // Creates the model from a manager passed in directly, with no provider lookup.
    return new LiveListModel(repositoryManager);
  }
}
