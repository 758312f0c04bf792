/*
 * Dagger factory for SettingModel that holds a repository-manager provider and builds a new model
 * from it each time get() runs. Single-instance behaviour must come from the component's scoping.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    return new SettingModel(repositoryManagerProvider.get());
  }

  public static Factory<SettingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link SettingModel#SettingModel(IRepositoryManager)}
   */
  public static SettingModel newSettingModel(IRepositoryManager repositoryManager) {
    // Constructs the model directly from a ready repository manager.
    return new SettingModel(repositoryManager);
  }
}
