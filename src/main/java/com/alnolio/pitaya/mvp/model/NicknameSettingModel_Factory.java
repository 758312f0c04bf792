/*
 * Dagger factory for NicknameSettingModel, built from a single repository manager provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknameSettingModel_Factory implements Factory<NicknameSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public NicknameSettingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Constructs a fresh model on every call using the provider's current repository manager; this
   * class stores no instance.
   */
  @Override
  public NicknameSettingModel get() {
    return new NicknameSettingModel(repositoryManagerProvider.get());
  }

  public static Factory<NicknameSettingModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new NicknameSettingModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link NicknameSettingModel#NicknameSettingModel(IRepositoryManager)}
   */
  public static NicknameSettingModel newNicknameSettingModel(IRepositoryManager repositoryManager) {
    // Builds the model from an IRepositoryManager the caller already holds, with no provider
    // lookup.
    return new NicknameSettingModel(repositoryManager);
  }
}
