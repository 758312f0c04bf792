/*
 * Returns the TradeCourseContract.View held by a TradeCourseModule. create() wraps a module, and
 * the static proxy reads the view without the null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.TradeCourseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TradeCourseModule_ProvideTradeCourseViewFactory implements Factory<TradeCourseContract.View> {
  private final TradeCourseModule module;

  public TradeCourseModule_ProvideTradeCourseViewFactory(TradeCourseModule module) {
    this.module = module;
  }

  @Override
  public TradeCourseContract.View get() {
    // A null view stored in the module causes NullPointerException here, at injection time.
    return Preconditions.checkNotNull(
        module.provideTradeCourseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TradeCourseContract.View> create(TradeCourseModule module) {
    return new TradeCourseModule_ProvideTradeCourseViewFactory(module);
  }

  /** Proxies {@link TradeCourseModule#provideTradeCourseView()}. */
  public static TradeCourseContract.View proxyProvideTradeCourseView(TradeCourseModule instance) {
    return instance.provideTradeCourseView();
  }
}
