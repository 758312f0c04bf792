/*
 * Dagger factory for VideoLiveModel. Each get() pulls a repository manager from the stored
 * provider and builds a new model. create() wraps a provider in this factory.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoLiveModel_Factory implements Factory<VideoLiveModel> {
  /**
   * Resolved on every get(), never at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoLiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoLiveModel get() {
    return new VideoLiveModel(repositoryManagerProvider.get());
  }

  public static Factory<VideoLiveModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoLiveModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link VideoLiveModel#VideoLiveModel(IRepositoryManager)}
   */
  public static VideoLiveModel newVideoLiveModel(IRepositoryManager repositoryManager) {
    // Calls the constructor directly with a manager the caller supplies.
    return new VideoLiveModel(repositoryManager);
  }
}
