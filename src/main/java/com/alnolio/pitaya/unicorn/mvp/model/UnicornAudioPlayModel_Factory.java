/*
 * Provides UnicornAudioPlayModel instances. get() takes a repository manager from the stored
 * provider and constructs a new model each time. The model has no injected fields, so nothing
 * follows construction. create wraps a provider in a factory, and newUnicornAudioPlayModel builds
 * a model from a manager the caller already holds.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnicornAudioPlayModel_Factory implements Factory<UnicornAudioPlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UnicornAudioPlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UnicornAudioPlayModel get() {
    return new UnicornAudioPlayModel(repositoryManagerProvider.get());
  }

  public static Factory<UnicornAudioPlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UnicornAudioPlayModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link UnicornAudioPlayModel#UnicornAudioPlayModel(IRepositoryManager)}
   */
  public static UnicornAudioPlayModel newUnicornAudioPlayModel(
      IRepositoryManager repositoryManager) {
    return new UnicornAudioPlayModel(repositoryManager);
  }
}
