/*
 * A Dagger factory for LiveRoomModel. It holds the repository manager provider and returns a new
 * model from it on each get().
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomModel_Factory implements Factory<LiveRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveRoomModel get() {
    return new LiveRoomModel(repositoryManagerProvider.get());
  }

  public static Factory<LiveRoomModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveRoomModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link LiveRoomModel#LiveRoomModel(IRepositoryManager)}
   */
  public static LiveRoomModel newLiveRoomModel(IRepositoryManager repositoryManager) {
    // Constructs the model from the given manager, bypassing the provider.
    return new LiveRoomModel(repositoryManager);
  }
}
