/*
 * Supplies VideoDownloadFinishContract.Model by taking a VideoDownloadFinishModel from
 * modelProvider and passing it through the module's provider method. Nothing is cached in this
 * factory, so each get() asks modelProvider again. create() builds it, and the static proxy calls
 * the module with a caller-supplied model and no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.alnolio.pitaya.mvp.model.VideoDownloadFinishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDownloadFinishModule_ProvideVideoDownloadFinishModelFactory implements Factory<VideoDownloadFinishContract.Model> {
  private final VideoDownloadFinishModule module;

  private final Provider<VideoDownloadFinishModel> modelProvider;

  public VideoDownloadFinishModule_ProvideVideoDownloadFinishModelFactory(
      VideoDownloadFinishModule module,
      Provider<VideoDownloadFinishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoDownloadFinishContract.Model get() {
    // The concrete model is resolved first, so a failure there surfaces before the module runs. A
    // null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadFinishModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadFinishContract.Model> create(
      VideoDownloadFinishModule module,
      Provider<VideoDownloadFinishModel> modelProvider) {
    return new VideoDownloadFinishModule_ProvideVideoDownloadFinishModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoDownloadFinishModule#provideVideoDownloadFinishModel(VideoDownloadFinishModel)}. */
  public static VideoDownloadFinishContract.Model proxyProvideVideoDownloadFinishModel(
      VideoDownloadFinishModule instance,
      VideoDownloadFinishModel model) {
    return instance.provideVideoDownloadFinishModel(model);
  }
}
