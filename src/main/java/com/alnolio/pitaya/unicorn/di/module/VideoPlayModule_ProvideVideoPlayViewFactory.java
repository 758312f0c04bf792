/*
 * Supplies VideoPlayContract.View as a Dagger Factory, reading the view stored in VideoPlayModule
 * on every get().
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayModule_ProvideVideoPlayViewFactory implements Factory<VideoPlayContract.View> {
  private final VideoPlayModule module;

  public VideoPlayModule_ProvideVideoPlayViewFactory(VideoPlayModule module) {
    this.module = module;
  }

  @Override
  public VideoPlayContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below rather than inject null.
    return Preconditions.checkNotNull(
        module.provideVideoPlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoPlayContract.View> create(VideoPlayModule module) {
    return new VideoPlayModule_ProvideVideoPlayViewFactory(module);
  }

  /** Proxies {@link VideoPlayModule#provideVideoPlayView()}. */
  public static VideoPlayContract.View proxyProvideVideoPlayView(VideoPlayModule instance) {
    // Returns the stored view without checking it for null.
    return instance.provideVideoPlayView();
  }
}
