/*
 * Returns the VideoLiveContract.View held by a VideoLiveModule. create() wraps a module, and the
 * static proxy reads the view without checking it.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoLiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoLiveModule_ProvideVideoLiveViewFactory implements Factory<VideoLiveContract.View> {
  private final VideoLiveModule module;

  public VideoLiveModule_ProvideVideoLiveViewFactory(VideoLiveModule module) {
    this.module = module;
  }

  @Override
  public VideoLiveContract.View get() {
    // A null view in the module causes NullPointerException here, at injection time.
    return Preconditions.checkNotNull(
        module.provideVideoLiveView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoLiveContract.View> create(VideoLiveModule module) {
    return new VideoLiveModule_ProvideVideoLiveViewFactory(module);
  }

  /** Proxies {@link VideoLiveModule#provideVideoLiveView()}. */
  public static VideoLiveContract.View proxyProvideVideoLiveView(VideoLiveModule instance) {
    return instance.provideVideoLiveView();
  }
}
