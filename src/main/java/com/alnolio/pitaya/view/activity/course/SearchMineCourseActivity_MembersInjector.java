/*
 * Fills the injectable fields of a SearchMineCourseActivity from a BaseActivity injector and five
 * Providers passed to the constructor or to create. Each injectMembers call first lets the
 * BaseActivity injector fill the inherited fields. It then sets the helper, two kind adapters, the
 * result adapter, the relative adapter and the load-more view from their providers. The sequence
 * matches the SearchCourseActivity injector, except that the result-list field is fed by a
 * MineCourseSearchCourseAdapter provider.
 */
package com.alnolio.pitaya.view.activity.course;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.MineCourseSearchCourseAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.SearchRelativeAdapter;
import com.alnolio.pitaya.view.activity.course.presenter.SearchCourseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMineCourseActivity_MembersInjector implements MembersInjector<SearchMineCourseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SearchCourseHelper> mHelperProvider;
  private final Provider<AllKindAdapter> mAllKindAdapterProvider;
  /**
   * This provider supplies MineCourseSearchCourseAdapter instances, which injectMembers stores in
   * the activity's mCourseListAdapter field.
   */
  private final Provider<MineCourseSearchCourseAdapter> mCourseListAdapterProvider;
  private final Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider;
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  public SearchMineCourseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchCourseHelper> mHelperProvider,
      Provider<AllKindAdapter> mAllKindAdapterProvider,
      Provider<MineCourseSearchCourseAdapter> mCourseListAdapterProvider,
      Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    // These asserts are checked only when Java assertions are enabled. With them off, a null
    // provider is accepted here and fails later at its get call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert mAllKindAdapterProvider != null;
    this.mAllKindAdapterProvider = mAllKindAdapterProvider;
    assert mCourseListAdapterProvider != null;
    this.mCourseListAdapterProvider = mCourseListAdapterProvider;
    assert mSearchRelativeAdapterProvider != null;
    this.mSearchRelativeAdapterProvider = mSearchRelativeAdapterProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  @Override
  public void injectMembers(SearchMineCourseActivity instance) {
    // Throws before the supertype injector or any provider runs, so a null activity causes no side
    // effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseActivity fields are set first, and the subclass fields below follow.
    supertypeInjector.injectMembers(instance);
    instance.mHelper = mHelperProvider.get();
    instance.mAllKindAdapter = mAllKindAdapterProvider.get();
    // The kind-adapter provider is called twice. mAllKindAdapter and mAllKindAdapter2 share one
    // object only if that provider returns a shared instance.
    instance.mAllKindAdapter2 = mAllKindAdapterProvider.get();
    instance.mCourseListAdapter = mCourseListAdapterProvider.get();
    instance.mSearchRelativeAdapter = mSearchRelativeAdapterProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
  }

  /**
   * Builds an injector through the same constructor, so the same assert-only null checks apply.
   */
  public static MembersInjector<SearchMineCourseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchCourseHelper> mHelperProvider,
      Provider<AllKindAdapter> mAllKindAdapterProvider,
      Provider<MineCourseSearchCourseAdapter> mCourseListAdapterProvider,
      Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    return new SearchMineCourseActivity_MembersInjector(supertypeInjector, mHelperProvider, mAllKindAdapterProvider, mCourseListAdapterProvider, mSearchRelativeAdapterProvider, mCustomLoadMoreViewProvider);
  }
}
