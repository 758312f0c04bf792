/*
 * Exposes LiveAreaModule.provideLiveAreaView as a Factory that returns the module's stored view on
 * every get(), with static helpers to build the factory or call the module directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.LiveAreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveAreaModule_ProvideLiveAreaViewFactory
    implements Factory<LiveAreaContract.View> {
  private final LiveAreaModule module;

  public LiveAreaModule_ProvideLiveAreaViewFactory(LiveAreaModule module) {
    this.module = module;
  }

  @Override
  public LiveAreaContract.View get() {
    // A null view held by the module surfaces here as NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNull(
        module.provideLiveAreaView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveAreaContract.View> create(LiveAreaModule module) {
    return new LiveAreaModule_ProvideLiveAreaViewFactory(module);
  }

  /**
   * Proxies {@link LiveAreaModule#provideLiveAreaView()}.
   */
  public static LiveAreaContract.View proxyProvideLiveAreaView(LiveAreaModule instance) {
    return instance.provideLiveAreaView();
  }
}
