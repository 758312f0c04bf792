/*
 * Fills the injectable fields of a SearchCourseActivity from six collaborators stored at
 * construction: a MembersInjector for BaseActivity and five Providers. The constructor and the
 * static create method only store them. injectMembers does the work on each call: it first
 * delegates to the BaseActivity injector, then takes one value per field from the providers. The
 * injector keeps no per-activity state, so one instance can serve any number of activities.
 */
package com.alnolio.pitaya.view.activity.course;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.course.adapter.AllKindAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.CourseListAdapter;
import com.alnolio.pitaya.view.activity.course.adapter.SearchRelativeAdapter;
import com.alnolio.pitaya.view.activity.course.presenter.SearchCourseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchCourseActivity_MembersInjector implements MembersInjector<SearchCourseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SearchCourseHelper> mHelperProvider;
  private final Provider<AllKindAdapter> mAllKindAdapterProvider;
  private final Provider<CourseListAdapter> mCourseListAdapterProvider;
  private final Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider;
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  public SearchCourseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchCourseHelper> mHelperProvider,
      Provider<AllKindAdapter> mAllKindAdapterProvider,
      Provider<CourseListAdapter> mCourseListAdapterProvider,
      Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    // These asserts run only when Java assertions are enabled at runtime. When they are off, a
    // null argument is stored as is and fails only when injectMembers dereferences it.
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
  public void injectMembers(SearchCourseActivity instance) {
    // A null activity is rejected before anything else runs, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are filled before this subclass's own, so whatever the base class
    // receives is already set when the fields below are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mHelper = mHelperProvider.get();
    instance.mAllKindAdapter = mAllKindAdapterProvider.get();
    // The same provider is asked a second time. The two fields hold one object only if that
    // provider returns a shared instance; otherwise each field gets its own adapter.
    instance.mAllKindAdapter2 = mAllKindAdapterProvider.get();
    instance.mCourseListAdapter = mCourseListAdapterProvider.get();
    instance.mSearchRelativeAdapter = mSearchRelativeAdapterProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
  }

  /**
   * Returns a new injector typed as the MembersInjector interface. It adds no checks beyond the
   * constructor's asserts.
   */
  public static MembersInjector<SearchCourseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchCourseHelper> mHelperProvider,
      Provider<AllKindAdapter> mAllKindAdapterProvider,
      Provider<CourseListAdapter> mCourseListAdapterProvider,
      Provider<SearchRelativeAdapter> mSearchRelativeAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    return new SearchCourseActivity_MembersInjector(supertypeInjector, mHelperProvider, mAllKindAdapterProvider, mCourseListAdapterProvider, mSearchRelativeAdapterProvider, mCustomLoadMoreViewProvider);
  }
}
