/*
 * Dagger factory for RecordPlayModel that keeps a provider of the repository manager and builds a
 * new model from it on every get(). Any single shared instance has to come from the scoping of the
 * component that wraps it.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordPlayModel_Factory implements Factory<RecordPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecordPlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecordPlayModel get() {
    return new RecordPlayModel(repositoryManagerProvider.get());
  }

  public static Factory<RecordPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecordPlayModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link RecordPlayModel#RecordPlayModel(IRepositoryManager)}
   */
  public static RecordPlayModel newRecordPlayModel(IRepositoryManager repositoryManager) {
    // Creates the model directly from a ready repository manager.
    return new RecordPlayModel(repositoryManager);
  }
}
