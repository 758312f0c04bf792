/*
 * Creates PlatformIntroduceModel objects by handing the provided repository manager to the
 * constructor. The model has no injected fields, so get() and newPlatformIntroduceModel produce
 * equivalent objects; they differ only in where the manager comes from.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlatformIntroduceModel_Factory implements Factory<PlatformIntroduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PlatformIntroduceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PlatformIntroduceModel get() {
    // Builds a new model on each call, because this factory keeps no instance of its own.
    return new PlatformIntroduceModel(repositoryManagerProvider.get());
  }

  public static Factory<PlatformIntroduceModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Only stores the provider; the manager is not requested until get() runs.
    return new PlatformIntroduceModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link PlatformIntroduceModel#PlatformIntroduceModel(IRepositoryManager)}
   */
  public static PlatformIntroduceModel newPlatformIntroduceModel(
      IRepositoryManager repositoryManager) {
    return new PlatformIntroduceModel(repositoryManager);
  }
}
