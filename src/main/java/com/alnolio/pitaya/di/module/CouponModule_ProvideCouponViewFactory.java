/*
 * Supplies CouponContract.View by asking CouponModule.provideCouponView for the view stored in the
 * module.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponModule_ProvideCouponViewFactory implements Factory<CouponContract.View> {
  private final CouponModule module;

  public CouponModule_ProvideCouponViewFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponContract.View get() {
    // A module built with a null view makes this throw a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(
        module.provideCouponView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponContract.View> create(CouponModule module) {
    return new CouponModule_ProvideCouponViewFactory(module);
  }

  /** Proxies {@link CouponModule#provideCouponView()}. */
  public static CouponContract.View proxyProvideCouponView(CouponModule instance) {
    // Returns the module's view with no null check.
    return instance.provideCouponView();
  }
}
