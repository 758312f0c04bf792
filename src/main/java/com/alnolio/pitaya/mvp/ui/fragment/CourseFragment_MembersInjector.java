/*
 * Fills CourseFragment's injected fields from three providers. The presenter goes through the base
 * fragment's injector; the load-more view and the adapter are assigned directly. create builds an
 * instance from the providers, and injectMembers takes one value from each provider per call.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.support.view.CustomLoadMoreViewWhite;
import com.alnolio.pitaya.mvp.presenter.CoursePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.HomeCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "ConstantConditions"})
public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  // Providers are kept instead of values, so each injectMembers call asks every provider again.
  private final Provider<CoursePresenter> mPresenterProvider;
  private final Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider;
  private final Provider<HomeCourseAdapter> mHomeCourseAdapterProvider;

  public CourseFragment_MembersInjector(
      Provider<CoursePresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<HomeCourseAdapter> mHomeCourseAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mHomeCourseAdapterProvider = mHomeCourseAdapterProvider;
  }

  public static MembersInjector<CourseFragment> create(
      Provider<CoursePresenter> mPresenterProvider,
      Provider<CustomLoadMoreViewWhite> mCustomLoadMoreViewProvider,
      Provider<HomeCourseAdapter> mHomeCourseAdapterProvider) {
    return new CourseFragment_MembersInjector(
        mPresenterProvider, mCustomLoadMoreViewProvider, mHomeCourseAdapterProvider);
  }

  // Sets the presenter first through BaseFragment_MembersInjector, then the two fields declared on
  // CourseFragment.
  @Override
  public void injectMembers(CourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMHomeCourseAdapter(instance, mHomeCourseAdapterProvider.get());
  }

  // Writes the field directly from the same package, which is why the fragment's injected fields
  // are not private.
  public static void injectMCustomLoadMoreView(
      CourseFragment instance, CustomLoadMoreViewWhite mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  public static void injectMHomeCourseAdapter(
      CourseFragment instance, HomeCourseAdapter mHomeCourseAdapter) {
    instance.mHomeCourseAdapter = mHomeCourseAdapter;
  }
}
