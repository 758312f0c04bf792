/*
 * Dagger factory for SystemNotificationModel. It stores only the repository manager provider and
 * resolves it on every get(), yielding a new model each time. create() is the static entry that
 * wraps a provider.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemNotificationModel_Factory implements Factory<SystemNotificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SystemNotificationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SystemNotificationModel get() {
    return new SystemNotificationModel(repositoryManagerProvider.get());
  }

  public static Factory<SystemNotificationModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SystemNotificationModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link SystemNotificationModel#SystemNotificationModel(IRepositoryManager)}
   */
  public static SystemNotificationModel newSystemNotificationModel(
      IRepositoryManager repositoryManager) {
    // Skips the provider entirely and hands the given manager to the constructor.
    return new SystemNotificationModel(repositoryManager);
  }
}
