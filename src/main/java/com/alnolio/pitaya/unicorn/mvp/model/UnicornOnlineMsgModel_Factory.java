/*
 * Produces UnicornOnlineMsgModel instances from a repository manager provider. get() asks the
 * provider for a manager and builds a new model every time; the model has no injected fields, so
 * construction is the whole job. create wraps the provider, and newUnicornOnlineMsgModel
 * constructs straight from a given manager.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornOnlineMsgModel_Factory implements Factory<UnicornOnlineMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UnicornOnlineMsgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UnicornOnlineMsgModel get() {
    return new UnicornOnlineMsgModel(repositoryManagerProvider.get());
  }

  public static Factory<UnicornOnlineMsgModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UnicornOnlineMsgModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link UnicornOnlineMsgModel#UnicornOnlineMsgModel(IRepositoryManager)}
   */
  public static UnicornOnlineMsgModel newUnicornOnlineMsgModel(
      IRepositoryManager repositoryManager) {
    return new UnicornOnlineMsgModel(repositoryManager);
  }
}
