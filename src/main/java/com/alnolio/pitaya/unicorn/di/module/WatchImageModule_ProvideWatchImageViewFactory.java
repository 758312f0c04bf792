/*
 * Supplies WatchImageContract.View as a Dagger Factory: get() returns the view held by
 * WatchImageModule after a null check.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchImageModule_ProvideWatchImageViewFactory implements Factory<WatchImageContract.View> {
  private final WatchImageModule module;

  public WatchImageModule_ProvideWatchImageViewFactory(WatchImageModule module) {
    this.module = module;
  }

  @Override
  public WatchImageContract.View get() {
    // The module returns the view it was built with, so a null view there makes every get() throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideWatchImageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WatchImageContract.View> create(WatchImageModule module) {
    return new WatchImageModule_ProvideWatchImageViewFactory(module);
  }

  /** Proxies {@link WatchImageModule#provideWatchImageView()}. */
  public static WatchImageContract.View proxyProvideWatchImageView(WatchImageModule instance) {
    // Hands back the view as stored, even null.
    return instance.provideWatchImageView();
  }
}
