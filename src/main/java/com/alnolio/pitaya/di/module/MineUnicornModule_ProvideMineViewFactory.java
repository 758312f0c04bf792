/*
 * Factory that returns the view stored in a MineUnicornModule, read through provideMineView each
 * time get() is called.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.MineUnicornContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineUnicornModule_ProvideMineViewFactory implements Factory<MineUnicornContract.View> {
  private final MineUnicornModule module;

  public MineUnicornModule_ProvideMineViewFactory(MineUnicornModule module) {
    this.module = module;
  }

  @Override
  public MineUnicornContract.View get() {
    // A null view in the module makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineUnicornContract.View> create(MineUnicornModule module) {
    return new MineUnicornModule_ProvideMineViewFactory(module);
  }

  /** Proxies {@link MineUnicornModule#provideMineView()}. */
  public static MineUnicornContract.View proxyProvideMineView(MineUnicornModule instance) {
    // Returns the same view as get() without the null check.
    return instance.provideMineView();
  }
}
