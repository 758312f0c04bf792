/*
 * Fills a ClerkCourseListFragment's three injected fields. The presenter goes through the base
 * fragment's injector, and the load-more view and list adapter are written into the fragment's
 * fields. The providers are queried once each per injectMembers call, in that order: presenter,
 * load-more view, adapter.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.alnolio.pitaya.support.view.CustomLoadMoreView;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkCourseListPresenter;
import com.alnolio.pitaya.clerk.mvp.ui.adapter.CourseClerkAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClerkCourseListFragment_MembersInjector
    implements MembersInjector<ClerkCourseListFragment> {
  private final Provider<ClerkCourseListPresenter> mPresenterProvider;

  private final Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider;

  private final Provider<CourseClerkAdapter> mAdapterProvider;

  public ClerkCourseListFragment_MembersInjector(
      Provider<ClerkCourseListPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<CourseClerkAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ClerkCourseListFragment> create(
      Provider<ClerkCourseListPresenter> mPresenterProvider,
      Provider<CustomLoadMoreView> mCustomLoadMoreViewProvider,
      Provider<CourseClerkAdapter> mAdapterProvider) {
    return new ClerkCourseListFragment_MembersInjector(
        mPresenterProvider, mCustomLoadMoreViewProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ClerkCourseListFragment instance) {
    // All three fields are read when the fragment builds its list in initData, so each provider
    // must supply an instance before then.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Sets only the load-more view; the fragment later passes it to the adapter through
   * setLoadMoreView.
   */
  public static void injectMCustomLoadMoreView(
      ClerkCourseListFragment instance, CustomLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }

  /**
   * Sets only the adapter, which the fragment attaches to its RecyclerView and uses for paging and
   * row clicks.
   */
  public static void injectMAdapter(
      ClerkCourseListFragment instance, CourseClerkAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
