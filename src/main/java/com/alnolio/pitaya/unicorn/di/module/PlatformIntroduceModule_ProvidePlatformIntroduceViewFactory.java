/*
 * Dagger Factory that returns the view stored in PlatformIntroduceModule as a
 * PlatformIntroduceContract.View.
 */
package com.alnolio.pitaya.unicorn.di.module;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformIntroduceModule_ProvidePlatformIntroduceViewFactory implements Factory<PlatformIntroduceContract.View> {
  /**
   * Kept so each get() can ask the module; the view is not stored in this class.
   */
  private final PlatformIntroduceModule module;

  public PlatformIntroduceModule_ProvidePlatformIntroduceViewFactory(
      PlatformIntroduceModule module) {
    this.module = module;
  }

  @Override
  public PlatformIntroduceContract.View get() {
    // A module built with a null view fails here with NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.providePlatformIntroduceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlatformIntroduceContract.View> create(PlatformIntroduceModule module) {
    return new PlatformIntroduceModule_ProvidePlatformIntroduceViewFactory(module);
  }

  /** Proxies {@link PlatformIntroduceModule#providePlatformIntroduceView()}. */
  public static PlatformIntroduceContract.View proxyProvidePlatformIntroduceView(
      PlatformIntroduceModule instance) {
    // Skips the null guard that get() applies.
    return instance.providePlatformIntroduceView();
  }
}
