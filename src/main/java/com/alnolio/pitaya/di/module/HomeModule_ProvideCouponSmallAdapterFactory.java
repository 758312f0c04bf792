/*
 * Wraps HomeModule's coupon adapter provider in Dagger's Factory interface. get() asks the module
 * each time and rejects a null result, while the static proxy calls the module with no null check.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.ui.adapter.CouponSmallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideCouponSmallAdapterFactory implements Factory<CouponSmallAdapter> {
  private final HomeModule module;

  public HomeModule_ProvideCouponSmallAdapterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public CouponSmallAdapter get() {
    // The factory itself caches nothing, so every call builds a new adapter; a null from the
    // module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCouponSmallAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponSmallAdapter> create(HomeModule module) {
    return new HomeModule_ProvideCouponSmallAdapterFactory(module);
  }

  /** Proxies {@link HomeModule#provideCouponSmallAdapter()}. */
  public static CouponSmallAdapter proxyProvideCouponSmallAdapter(HomeModule instance) {
    return instance.provideCouponSmallAdapter();
  }
}
