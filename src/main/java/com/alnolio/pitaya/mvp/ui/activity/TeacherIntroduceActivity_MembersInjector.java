/*
 * Fills three members of a TeacherIntroduceActivity (its presenter, its course list adapter and
 * its white load-more view) from the providers given to create() or the constructor. Each
 * injectMembers() call takes one value from each provider in that order. The two static inject
 * methods let a single field be set on its own.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.support.view.CustomWhiteLoadMoreView;
import com.alnolio.pitaya.mvp.presenter.TeacherIntroducePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TeacherCourseListAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherIntroduceActivity_MembersInjector implements MembersInjector<TeacherIntroduceActivity> {
  private final Provider<TeacherIntroducePresenter> mPresenterProvider;

  private final Provider<TeacherCourseListAdapter> mAdapterProvider;

  /**
   * Source of the load-more view that initData later hands to the adapter.
   */
  private final Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider;

  public TeacherIntroduceActivity_MembersInjector(
      Provider<TeacherIntroducePresenter> mPresenterProvider,
      Provider<TeacherCourseListAdapter> mAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mCustomLoadMoreViewProvider = mCustomLoadMoreViewProvider;
  }

  public static MembersInjector<TeacherIntroduceActivity> create(
      Provider<TeacherIntroducePresenter> mPresenterProvider,
      Provider<TeacherCourseListAdapter> mAdapterProvider,
      Provider<CustomWhiteLoadMoreView> mCustomLoadMoreViewProvider) {
    return new TeacherIntroduceActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mCustomLoadMoreViewProvider);
  }

  @Override
  public void injectMembers(TeacherIntroduceActivity instance) {
    // The presenter is passed to the base activity's injector; the other two fields are assigned
    // directly by the methods below.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMCustomLoadMoreView(instance, mCustomLoadMoreViewProvider.get());
  }

  public static void injectMAdapter(
      TeacherIntroduceActivity instance,
      TeacherCourseListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Assigns the view as given, with no null check; the activity needs it before initData calls
   * setLoadMoreView.
   */
  public static void injectMCustomLoadMoreView(
      TeacherIntroduceActivity instance,
      CustomWhiteLoadMoreView mCustomLoadMoreView) {
    instance.mCustomLoadMoreView = mCustomLoadMoreView;
  }
}
