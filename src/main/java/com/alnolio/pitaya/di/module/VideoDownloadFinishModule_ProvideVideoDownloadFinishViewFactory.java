/*
 * Exposes the VideoDownloadFinishContract.View stored in a VideoDownloadFinishModule. get() reads
 * it from the module on each call, create() wraps a module, and the static proxy returns the view
 * without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDownloadFinishModule_ProvideVideoDownloadFinishViewFactory implements Factory<VideoDownloadFinishContract.View> {
  private final VideoDownloadFinishModule module;

  public VideoDownloadFinishModule_ProvideVideoDownloadFinishViewFactory(
      VideoDownloadFinishModule module) {
    this.module = module;
  }

  @Override
  public VideoDownloadFinishContract.View get() {
    // If the module was given a null view, this throws NullPointerException at injection time
    // rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideVideoDownloadFinishView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoDownloadFinishContract.View> create(VideoDownloadFinishModule module) {
    return new VideoDownloadFinishModule_ProvideVideoDownloadFinishViewFactory(module);
  }

  /** Proxies {@link VideoDownloadFinishModule#provideVideoDownloadFinishView()}. */
  public static VideoDownloadFinishContract.View proxyProvideVideoDownloadFinishView(
      VideoDownloadFinishModule instance) {
    return instance.provideVideoDownloadFinishView();
  }
}
