/*
 * Fills in a CoursePackageFragmentFragment's injected fields. It holds providers for the presenter
 * and the load-more view, and injectMembers assigns one value from each.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.app.widget.CustomFALoadMoreView;
import com.alnolio.pitaya.mvp.presenter.CoursePackageFragmentPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePackageFragmentFragment_MembersInjector implements MembersInjector<CoursePackageFragmentFragment> {
  private final Provider<CoursePackageFragmentPresenter> mPresenterProvider;

  /**
   * Provides the custom load-more footer view that is assigned to the fragment's
   * mCustomLoadMoreView.
   */
  private final Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider;

  public CoursePackageFragmentFragment_MembersInjector(
      Provider<CoursePackageFragmentPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<CoursePackageFragmentFragment> create(
      Provider<CoursePackageFragmentPresenter> mPresenterProvider,
      Provider<CustomFALoadMoreView> mCustomLoadMoreViewProvider) {
    return new CoursePackageFragmentFragment_MembersInjector(mPresenterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(CoursePackageFragmentFragment instance) {
    // The presenter goes through the base fragment injector, because that field is declared on the
    // base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  /**
   * Static, so other generated code can set this one field without building an injector.
   */
  public static void injectMCustomLoadMoreView(
      CoursePackageFragmentFragment instance,
      CustomFALoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
