/*
 * Provides VideoLiveContract.Model by getting a VideoLiveModel from modelProvider and passing it
 * to the module's provider method. No value is cached, so every get() repeats both steps. The
 * static proxy takes the model from the caller and omits the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.alnolio.pitaya.mvp.model.VideoLiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoLiveModule_ProvideVideoLiveModelFactory implements Factory<VideoLiveContract.Model> {
  private final VideoLiveModule module;

  private final Provider<VideoLiveModel> modelProvider;

  public VideoLiveModule_ProvideVideoLiveModelFactory(
      VideoLiveModule module,
      Provider<VideoLiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoLiveContract.Model get() {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        module.provideVideoLiveModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoLiveContract.Model> create(
      VideoLiveModule module,
      Provider<VideoLiveModel> modelProvider) {
    return new VideoLiveModule_ProvideVideoLiveModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoLiveModule#provideVideoLiveModel(VideoLiveModel)}. */
  public static VideoLiveContract.Model proxyProvideVideoLiveModel(
      VideoLiveModule instance,
      VideoLiveModel model) {
    return instance.provideVideoLiveModel(model);
  }
}
