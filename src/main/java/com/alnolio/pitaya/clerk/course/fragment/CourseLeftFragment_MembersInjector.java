/*
 * Fills the injected fields of a CourseLeftFragment from the dependency graph. injectMembers first
 * runs the injector for BaseLazyFragment, then sets the presenter, the load-more view and the
 * adapter from their providers. create is the factory the graph uses to build this injector.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.clerk.course.adapter.CourseClerkAdapter;
import com.alnolio.pitaya.clerk.course.presenter.CourseClerkHelper;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseLeftFragment_MembersInjector implements MembersInjector<CourseLeftFragment> {
  private final MembersInjector<BaseLazyFragment> supertypeInjector;
  private final Provider<CourseClerkHelper> mPresenterProvider;
  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;
  private final Provider<CourseClerkAdapter> mAdapterProvider;

  public CourseLeftFragment_MembersInjector(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CourseClerkHelper> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<CourseClerkAdapter> mAdapterProvider) {
    // These checks run only when Java assertions are enabled; otherwise null providers are stored
    // without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mCustomLoadMoreViewProvider != null;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    assert mAdapterProvider != null;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public void injectMembers(CourseLeftFragment instance) {
    // Rejects a null target at once instead of failing partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so they are in place before the subclass fields are
    // set.
    supertypeInjector.injectMembers(instance);
    // Each call takes one value from its provider; whether that is a fresh or shared instance
    // depends on how the graph binds the type.
    instance.mPresenter = mPresenterProvider.get();
    instance.mCustomLoadMoreView = mCustomLoadMoreViewProvider.get();
    instance.mAdapter = mAdapterProvider.get();
  }

  public static MembersInjector<CourseLeftFragment> create(
      MembersInjector<BaseLazyFragment> supertypeInjector,
      Provider<CourseClerkHelper> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<CourseClerkAdapter> mAdapterProvider) {
    return new CourseLeftFragment_MembersInjector(
        supertypeInjector, mPresenterProvider, mCustomLoadMoreViewProvider, mAdapterProvider);
  }
}
