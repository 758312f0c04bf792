/*
 * Dagger members injector for the search activity. It keeps one Provider per injected member and,
 * in injectMembers, asks each for an instance and assigns it straight into the activity's
 * package-visible fields. The presenter is set through the base activity's injector, and the five
 * adapter and view fields through the static helpers, which the component can also call one at a
 * time.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.SearchCoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HistoryAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.HotwordAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.SearchRelativeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCourseActivity_MembersInjector implements MembersInjector<SearchCourseActivity> {
  private final Provider<SearchCoursePresenter> mPresenterProvider;

  private final Provider<CourseListAdapter> mCourseListAdapterProvider;

  private final Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider;

  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<HotwordAdapter> mHotwordAdapterProvider;

  private final Provider<HistoryAdapter> mHistoryAdapterProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs, so each injection
   * asks the providers anew and gets whatever scope they give.
   */
  public SearchCourseActivity_MembersInjector(
      Provider<SearchCoursePresenter> mPresenterProvider,
      Provider<CourseListAdapter> mCourseListAdapterProvider,
      Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<HotwordAdapter> mHotwordAdapterProvider,
      Provider<HistoryAdapter> mHistoryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseListAdapterProvider = mCourseListAdapterProvider;
    this.mSearchRelativeAdapterProvider = mSearchRelativeAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mHotwordAdapterProvider = mHotwordAdapterProvider;
    this.mHistoryAdapterProvider = mHistoryAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor, letting the generated component build
   * the injector without calling the constructor directly.
   */
  public static MembersInjector<SearchCourseActivity> create(
      Provider<SearchCoursePresenter> mPresenterProvider,
      Provider<CourseListAdapter> mCourseListAdapterProvider,
      Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<HotwordAdapter> mHotwordAdapterProvider,
      Provider<HistoryAdapter> mHistoryAdapterProvider) {
    return new SearchCourseActivity_MembersInjector(
        mPresenterProvider,
        mCourseListAdapterProvider,
        mSearchRelativeAdapterProvider,
        mCustomLoadMoreViewProvider,
        mHotwordAdapterProvider,
        mHistoryAdapterProvider);
  }

  @Override
  public void injectMembers(SearchCourseActivity instance) {
    // The presenter is injected first, then the adapters and the load-more view in field order.
    // Each get() is called once per injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseListAdapter(instance, mCourseListAdapterProvider.get());
    injectMSearchRelativeAdapter(instance, mSearchRelativeAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMHotwordAdapter(instance, mHotwordAdapterProvider.get());
    injectMHistoryAdapter(instance, mHistoryAdapterProvider.get());
  }

  /**
   * Each helper is a plain field write with no check, so whatever the provider returns lands in
   * the field unchanged.
   */
  public static void injectMCourseListAdapter(
      SearchCourseActivity instance, CourseListAdapter mCourseListAdapter) {
    instance.mCourseListAdapter = mCourseListAdapter;
  }

  public static void injectMSearchRelativeAdapter(
      SearchCourseActivity instance, SearchRelativeAdapter mSearchRelativeAdapter) {
    instance.mSearchRelativeAdapter = mSearchRelativeAdapter;
  }

  public static void injectMCustomLoadMoreView(
      SearchCourseActivity instance, CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMHotwordAdapter(
      SearchCourseActivity instance, HotwordAdapter mHotwordAdapter) {
    instance.mHotwordAdapter = mHotwordAdapter;
  }

  public static void injectMHistoryAdapter(
      SearchCourseActivity instance, HistoryAdapter mHistoryAdapter) {
    instance.mHistoryAdapter = mHistoryAdapter;
  }
}
