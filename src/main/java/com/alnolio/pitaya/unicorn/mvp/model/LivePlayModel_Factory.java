/*
 * Supplies LivePlayModel instances to Dagger. The factory keeps one provider for the repository
 * manager. On each get() it pulls a value from that provider and passes it to the LivePlayModel
 * constructor, with no field-injection step afterward.
 */
package com.alnolio.pitaya.unicorn.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePlayModel_Factory implements Factory<LivePlayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LivePlayModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LivePlayModel get() {
    // The provider is asked again on every call, and `new` runs each time, so every get() returns
    // a distinct LivePlayModel.
    return new LivePlayModel(repositoryManagerProvider.get());
  }

  public static Factory<LivePlayModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LivePlayModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link LivePlayModel#LivePlayModel(IRepositoryManager)}
   */
  public static LivePlayModel newLivePlayModel(IRepositoryManager repositoryManager) {
    return new LivePlayModel(repositoryManager);
  }
}
