/*
 * Produces VideoPlayContract.Model as a Dagger Factory: get() asks modelProvider for a
 * VideoPlayModel, passes it to VideoPlayModule.provideVideoPlayModel and null-checks what comes
 * back. The factory holds only the module and the provider, so each get() repeats both steps;
 * create only wraps the constructor.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.VideoPlayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayModule_ProvideVideoPlayModelFactory implements Factory<VideoPlayContract.Model> {
  private final VideoPlayModule module;

  private final Provider<VideoPlayModel> modelProvider;

  public VideoPlayModule_ProvideVideoPlayModelFactory(
      VideoPlayModule module,
      Provider<VideoPlayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoPlayContract.Model get() {
    // Because the module returns its argument, a null here can only come from the provider; it
    // becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideVideoPlayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayContract.Model> create(
      VideoPlayModule module,
      Provider<VideoPlayModel> modelProvider) {
    return new VideoPlayModule_ProvideVideoPlayModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoPlayModule#provideVideoPlayModel(VideoPlayModel)}. */
  public static VideoPlayContract.Model proxyProvideVideoPlayModel(
      VideoPlayModule instance,
      VideoPlayModel model) {
    // Direct call with no null check.
    return instance.provideVideoPlayModel(model);
  }
}
