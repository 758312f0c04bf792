/*
 * Dagger factory for SearchLiveRoomModel. A single repository-manager provider is stored, and each
 * get() reads it and builds a new model, with no instance kept between calls. create() wraps a
 * provider, and newSearchLiveRoomModel calls the constructor with a repository manager already at
 * hand.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLiveRoomModel_Factory implements Factory<SearchLiveRoomModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchLiveRoomModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchLiveRoomModel get() {
    return new SearchLiveRoomModel(repositoryManagerProvider.get());
  }

  public static Factory<SearchLiveRoomModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchLiveRoomModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link SearchLiveRoomModel#SearchLiveRoomModel(IRepositoryManager)}
   */
  public static SearchLiveRoomModel newSearchLiveRoomModel(IRepositoryManager repositoryManager) {
    return new SearchLiveRoomModel(repositoryManager);
  }
}
