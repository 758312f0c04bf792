/*
 * Supplies CouponCourseListContract.View by calling
 * CouponCourseListModule.provideCouponCourseListView, which returns the view the module was
 * constructed with.
 */
package com.alnolio.pitaya.di.module;

import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponCourseListModule_ProvideCouponCourseListViewFactory implements Factory<CouponCourseListContract.View> {
  private final CouponCourseListModule module;

  public CouponCourseListModule_ProvideCouponCourseListViewFactory(CouponCourseListModule module) {
    this.module = module;
  }

  @Override
  public CouponCourseListContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException when the view
    // is requested, not when the module is constructed.
    return Preconditions.checkNotNull(
        module.provideCouponCourseListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponCourseListContract.View> create(CouponCourseListModule module) {
    return new CouponCourseListModule_ProvideCouponCourseListViewFactory(module);
  }

  /** Proxies {@link CouponCourseListModule#provideCouponCourseListView()}. */
  public static CouponCourseListContract.View proxyProvideCouponCourseListView(
      CouponCourseListModule instance) {
    // No null check on this path.
    return instance.provideCouponCourseListView();
  }
}
