/*
 * Dagger members injector for CouponCourseListActivity. It stores providers for the presenter, a
 * HomeCourseAdapter and a white load-more view. injectMembers sets the presenter through the base
 * activity's setter, then the adapter and the load-more view through the two static setters;
 * create just wraps the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.CouponCourseListPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCourseListActivity_MembersInjector implements MembersInjector<CouponCourseListActivity> {
  private final Provider<CouponCourseListPresenter> mPresenterProvider;

  private final Provider<HomeCourseAdapter> mCourseAdapterProvider;

  /**
   * Typed as CustomLoadMoreViewWhite, so the activity field it fills must accept that type.
   */
  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;

  public CouponCourseListActivity_MembersInjector(
      Provider<CouponCourseListPresenter> mPresenterProvider,
      Provider<HomeCourseAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<CouponCourseListActivity> create(
      Provider<CouponCourseListPresenter> mPresenterProvider,
      Provider<HomeCourseAdapter> mCourseAdapterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider) {
    return new CouponCourseListActivity_MembersInjector(mPresenterProvider, mCourseAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(CouponCourseListActivity instance) {
    // The three fields are filled in this fixed order on each call, each from a new request to its
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * The static setters write one package-visible field each and may be called alone, outside
   * injectMembers.
   */
  public static void injectMCourseAdapter(
      CouponCourseListActivity instance,
      HomeCourseAdapter mCourseAdapter) {
    instance.mCourseAdapter = mCourseAdapter;
  }

  public static void injectMCustomLoadMoreView(
      CouponCourseListActivity instance,
      CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
