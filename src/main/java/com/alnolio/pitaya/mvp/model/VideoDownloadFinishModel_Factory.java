/*
 * Dagger factory for VideoDownloadFinishModel. It stores the repository manager provider, resolves
 * it on every get() and returns a new model each time. create() wraps a provider into this
 * factory.
 */
package com.alnolio.pitaya.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloadFinishModel_Factory implements Factory<VideoDownloadFinishModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VideoDownloadFinishModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoDownloadFinishModel get() {
    return new VideoDownloadFinishModel(repositoryManagerProvider.get());
  }

  public static Factory<VideoDownloadFinishModel> create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VideoDownloadFinishModel_Factory(repositoryManagerProvider);
  }

  /**
   * Proxies {@link VideoDownloadFinishModel#VideoDownloadFinishModel(IRepositoryManager)}
   */
  public static VideoDownloadFinishModel newVideoDownloadFinishModel(
      IRepositoryManager repositoryManager) {
    // Constructor proxy for callers that already hold a manager and don't need a provider.
    return new VideoDownloadFinishModel(repositoryManager);
  }
}
