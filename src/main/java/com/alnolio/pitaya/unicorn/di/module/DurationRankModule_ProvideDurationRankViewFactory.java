/*
 * Wraps DurationRankModule.provideDurationRankView in a Factory that refuses null; create and the
 * static proxy give alternative entry points.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DurationRankModule_ProvideDurationRankViewFactory implements Factory<DurationRankContract.View> {
  private final DurationRankModule module;

  public DurationRankModule_ProvideDurationRankViewFactory(DurationRankModule module) {
    this.module = module;
  }

  @Override
  public DurationRankContract.View get() {
    // Returns the module's stored view on every call; if it is null, NullPointerException is
    // thrown.
    return Preconditions.checkNotNull(
        module.provideDurationRankView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DurationRankContract.View> create(DurationRankModule module) {
    // Same as calling the constructor.
    return new DurationRankModule_ProvideDurationRankViewFactory(module);
  }

  /** Proxies {@link DurationRankModule#provideDurationRankView()}. */
  public static DurationRankContract.View proxyProvideDurationRankView(
      DurationRankModule instance) {
    // No null check on this path.
    return instance.provideDurationRankView();
  }
}
