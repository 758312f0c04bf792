/*
 * Factory that returns the view stored in a MinePersonalModule, reading it through provideMineView
 * on every get().
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MinePersonalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MinePersonalModule_ProvideMineViewFactory implements Factory<MinePersonalContract.View> {
  private final MinePersonalModule module;

  public MinePersonalModule_ProvideMineViewFactory(MinePersonalModule module) {
    this.module = module;
  }

  @Override
  public MinePersonalContract.View get() {
    // If the module was built with a null view, this throws NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MinePersonalContract.View> create(MinePersonalModule module) {
    return new MinePersonalModule_ProvideMineViewFactory(module);
  }

  /** Proxies {@link MinePersonalModule#provideMineView()}. */
  public static MinePersonalContract.View proxyProvideMineView(MinePersonalModule instance) {
    // Reads the same view as get() but without the null check.
    return instance.provideMineView();
  }
}
