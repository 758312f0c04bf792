/*
 * Gives Dagger the live video play fragment's View by reading it from LiveVideoPlayModule on each
 * get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveVideoPlayModule_ProvideLiveVideoPlayViewFactory implements Factory<LiveVideoPlayContract.View> {
  private final LiveVideoPlayModule module;

  public LiveVideoPlayModule_ProvideLiveVideoPlayViewFactory(LiveVideoPlayModule module) {
    this.module = module;
  }

  @Override
  public LiveVideoPlayContract.View get() {
    // The module returns its constructor argument, so a module built with a null View throws
    // NullPointerException here on first use rather than at construction.
    return Preconditions.checkNotNull(
        module.provideLiveVideoPlayView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveVideoPlayContract.View> create(LiveVideoPlayModule module) {
    return new LiveVideoPlayModule_ProvideLiveVideoPlayViewFactory(module);
  }

  /** Proxies {@link LiveVideoPlayModule#provideLiveVideoPlayView()}. */
  public static LiveVideoPlayContract.View proxyProvideLiveVideoPlayView(
      LiveVideoPlayModule instance) {
    // Performs the same lookup as get() but without the null check.
    return instance.provideLiveVideoPlayView();
  }
}
