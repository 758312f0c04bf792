/*
 * A Dagger factory for LiveMsgModel. It wraps a repository manager provider and builds a new model
 * on each get(), reading the provider every time.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveMsgModel_Factory implements Factory<LiveMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveMsgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveMsgModel get() {
    return new LiveMsgModel(repositoryManagerProvider.get());
  }

  public static Factory<LiveMsgModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveMsgModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link LiveMsgModel#LiveMsgModel(IRepositoryManager)}
   */
  public static LiveMsgModel newLiveMsgModel(IRepositoryManager repositoryManager) {
    // Builds the model from a manager already in hand, without using the provider.
    return new LiveMsgModel(repositoryManager);
  }
}
