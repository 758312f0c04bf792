/*
 * Sets the coupon-course list activity's helper and adapter fields after the BaseActivity injector
 * has run. create wraps the supertype injector and two Providers. Each injectMembers call takes
 * one value from each Provider in a fixed order: supertype, helper, adapter.
 */
package com.alnolio.pitaya.view.activity.mine;

import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.HomeCourseAdapter;
import com.alnolio.pitaya.view.activity.mine.presenter.CouponCourseHepler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounponCourseListActivity_MembersInjector implements MembersInjector<CounponCourseListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CouponCourseHepler> mCouponCourseHeplerProvider;
  private final Provider<HomeCourseAdapter> mCourseAdapterProvider;

  public CounponCourseListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CouponCourseHepler> mCouponCourseHeplerProvider,
      Provider<HomeCourseAdapter> mCourseAdapterProvider) {
    // These asserts run only with assertions enabled. Without them, a null Provider is stored and
    // fails when get() is first called.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCouponCourseHeplerProvider != null;
    this.mCouponCourseHeplerProvider = mCouponCourseHeplerProvider;
    assert mCourseAdapterProvider != null;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
  }

  @Override
  public void injectMembers(CounponCourseListActivity instance) {
    // A null instance is rejected before any injector runs, so nothing is injected for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class must be injected first so that its members exist before the subclass fields
    // are filled.
    supertypeInjector.injectMembers(instance);
    instance.mCouponCourseHepler = mCouponCourseHeplerProvider.get();
    instance.mCourseAdapter = mCourseAdapterProvider.get();
  }

  public static MembersInjector<CounponCourseListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CouponCourseHepler> mCouponCourseHeplerProvider,
      Provider<HomeCourseAdapter> mCourseAdapterProvider) {
    return new CounponCourseListActivity_MembersInjector(supertypeInjector, mCouponCourseHeplerProvider, mCourseAdapterProvider);
  }
}
