/*
 * Fills in a DraftCourseFragment's injected fields. It holds providers for the presenter, a
 * DraftAdapter and a load-more view, and injectMembers assigns one value from each in that order.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.DraftCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.DraftAdapter;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftCourseFragment_MembersInjector implements MembersInjector<DraftCourseFragment> {
  private final Provider<DraftCoursePresenter> mPresenterProvider;

  /**
   * Although the field is named for orders, it provides a DraftAdapter, and injectMOrderAdapter
   * assigns it to mOrderAdapter.
   */
  private final Provider<DraftAdapter> mOrderAdapterProvider;

  /**
   * This load-more view type comes from the support view package, unlike the app widget type used
   * by the daily and course package injectors.
   */
  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  public DraftCourseFragment_MembersInjector(
      Provider<DraftCoursePresenter> mPresenterProvider,
      Provider<DraftAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderAdapterProvider = mOrderAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<DraftCourseFragment> create(
      Provider<DraftCoursePresenter> mPresenterProvider,
      Provider<DraftAdapter> mOrderAdapterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider) {
    return new DraftCourseFragment_MembersInjector(mPresenterProvider, mOrderAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(DraftCourseFragment instance) {
    // The presenter is set through the base fragment injector, then the adapter, then the
    // load-more view.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderAdapter(instance, mOrderAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Static, so other generated code can set the adapter on an existing fragment without an
   * injector instance.
   */
  public static void injectMOrderAdapter(DraftCourseFragment instance, DraftAdapter mOrderAdapter) {
    instance.mOrderAdapter = mOrderAdapter;
  }

  public static void injectMCustomLoadMoreView(
      DraftCourseFragment instance,
      CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
