/*
 * Fills the three injected fields of a HomeActivity. The presenter is set through the base
 * activity's injector, and the permissions helper and the coupon adapter through this class's
 * static setters. The providers are kept from construction, and each injectMembers call takes one
 * value from each provider.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.presenter.HomePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponSmallAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<HomePresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  private final Provider<CouponSmallAdapter> mCouponAdapterProvider;

  public HomeActivity_MembersInjector(Provider<HomePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<CouponSmallAdapter> mCouponAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<HomePresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<CouponSmallAdapter> mCouponAdapterProvider) {
    return new HomeActivity_MembersInjector(
        mPresenterProvider, mRxPermissionsProvider, mCouponAdapterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The presenter is set first, then the two view fields, each from its own get() call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMCouponAdapter(instance, mCouponAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private in HomeActivity. The static form
   * lets a single field be set on its own.
   */
  public static void injectMRxPermissions(HomeActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMCouponAdapter(HomeActivity instance,
      CouponSmallAdapter mCouponAdapter) {
    // Replaces any adapter already set, so the list dialog uses whichever adapter was injected
    // last.
    instance.mCouponAdapter = mCouponAdapter;
  }
}
