/*
 * Sets a CoursePayActivity's injected fields from two providers: the presenter through the base
 * activity's injector and the coupon adapter through the static setter below. Each injectMembers
 * call asks both providers anew, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.mvp.presenter.CoursePayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePayActivity_MembersInjector implements MembersInjector<CoursePayActivity> {
  private final Provider<CoursePayPresenter> mPresenterProvider;

  private final Provider<CouponListAdapter> mCouponAdapterProvider;

  public CoursePayActivity_MembersInjector(Provider<CoursePayPresenter> mPresenterProvider, Provider<CouponListAdapter> mCouponAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  public static MembersInjector<CoursePayActivity> create(Provider<CoursePayPresenter> mPresenterProvider, Provider<CouponListAdapter> mCouponAdapterProvider) {
    return new CoursePayActivity_MembersInjector(mPresenterProvider, mCouponAdapterProvider);
  }

  @Override
  public void injectMembers(CoursePayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCouponAdapter(instance, mCouponAdapterProvider.get());
  }

  /**
   * Assigns the field directly with no checks, so it also works for a value obtained without a
   * provider.
   */
  public static void injectMCouponAdapter(CoursePayActivity instance,
      CouponListAdapter mCouponAdapter) {
    instance.mCouponAdapter = mCouponAdapter;
  }
}
