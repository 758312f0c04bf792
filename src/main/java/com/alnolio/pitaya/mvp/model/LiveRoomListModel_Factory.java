/*
 * A Dagger factory for LiveRoomListModel. Each get() asks the stored provider for a repository
 * manager and constructs a new model from it, so no instance is shared between calls.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveRoomListModel_Factory implements Factory<LiveRoomListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveRoomListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveRoomListModel get() {
    return new LiveRoomListModel(repositoryManagerProvider.get());
  }

  public static Factory<LiveRoomListModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveRoomListModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link LiveRoomListModel#LiveRoomListModel(IRepositoryManager)}
   */
  public static LiveRoomListModel newLiveRoomListModel(IRepositoryManager repositoryManager) {
    // Makes the model from a supplied manager, matching what get() would produce with that
    // manager.
    return new LiveRoomListModel(repositoryManager);
  }
}
