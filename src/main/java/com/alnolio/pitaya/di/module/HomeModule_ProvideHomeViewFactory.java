/*
 * Exposes HomeModule.provideHomeView as a Factory that calls the module on every get(), plus
 * static helpers to create the factory or reach the module directly.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeViewFactory
        implements Factory<HomeContract.View> {
  private final HomeModule module;

  public HomeModule_ProvideHomeViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeContract.View get() {
    // A null from the module stops here with NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.View> create(HomeModule module) {
    return new HomeModule_ProvideHomeViewFactory(module);
  }

  /**
   * Proxies {@link HomeModule#provideHomeView()}.
   */
  public static HomeContract.View proxyProvideHomeView(HomeModule instance) {
    return instance.provideHomeView();
  }
}
