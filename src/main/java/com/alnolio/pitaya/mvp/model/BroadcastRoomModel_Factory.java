/*
 * Dagger factory that builds a BroadcastRoomModel from a provided IRepositoryManager, with nothing
 * injected after construction.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastRoomModel_Factory implements Factory<BroadcastRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BroadcastRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BroadcastRoomModel get() {
    // Each get() reads the provider again and returns a new model.
    return new BroadcastRoomModel(repositoryManagerProvider.get());
  }

  public static Factory<BroadcastRoomModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BroadcastRoomModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link BroadcastRoomModel#BroadcastRoomModel(IRepositoryManager)}
   */
  public static BroadcastRoomModel newBroadcastRoomModel(IRepositoryManager repositoryManager) {
    // Builds the model straight from a manager the caller already holds, skipping the provider.
    return new BroadcastRoomModel(repositoryManager);
  }
}
