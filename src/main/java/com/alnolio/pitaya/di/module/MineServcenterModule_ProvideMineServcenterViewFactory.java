/*
 * Factory that returns the view held by a MineServcenterModule by calling
 * provideMineServcenterView each time get() is invoked.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineServcenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineServcenterModule_ProvideMineServcenterViewFactory
    implements Factory<MineServcenterContract.View> {
  private final MineServcenterModule module;

  public MineServcenterModule_ProvideMineServcenterViewFactory(MineServcenterModule module) {
    this.module = module;
  }

  @Override
  public MineServcenterContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException rather than hand
    // null to a dependent.
    return Preconditions.checkNotNull(
        module.provideMineServcenterView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineServcenterContract.View> create(MineServcenterModule module) {
    // Builds a factory around the given module without reading the view yet.
    return new MineServcenterModule_ProvideMineServcenterViewFactory(module);
  }

  /** Proxies {@link MineServcenterModule#provideMineServcenterView()}. */
  public static MineServcenterContract.View proxyProvideMineServcenterView(
      MineServcenterModule instance) {
    // Returns the same view as get() but performs no null check.
    return instance.provideMineServcenterView();
  }
}
