/*
 * Dagger factory that builds an AvatarEditModel from the IRepositoryManager its provider supplies;
 * no fields are injected afterwards.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvatarEditModel_Factory implements Factory<AvatarEditModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AvatarEditModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AvatarEditModel get() {
    // The provider is queried on every get(), so each call yields a separate model.
    return new AvatarEditModel(repositoryManagerProvider.get());
  }

  public static Factory<AvatarEditModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AvatarEditModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link AvatarEditModel#AvatarEditModel(IRepositoryManager)}
   */
  public static AvatarEditModel newAvatarEditModel(IRepositoryManager repositoryManager) {
    // Lets a caller that already holds a manager build the model without a provider.
    return new AvatarEditModel(repositoryManager);
  }
}
