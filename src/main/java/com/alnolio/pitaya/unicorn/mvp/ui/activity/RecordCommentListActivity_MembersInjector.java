/*
 * Sets the presenter and the course review adapter on a RecordCommentListActivity. injectMembers
 * takes one instance from each provider, hands the presenter to the base-activity injector, which
 * owns that field, and writes the adapter directly. create builds the same injector from the two
 * providers.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.mvp.ui.adapter.CourseReviewAdapter;
import com.alnolio.pitaya.unicorn.mvp.presenter.RecordCommentListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordCommentListActivity_MembersInjector implements MembersInjector<RecordCommentListActivity> {
  private final Provider<RecordCommentListPresenter> mPresenterProvider;

  private final Provider<CourseReviewAdapter> mCourseReviewAdapterProvider;

  public RecordCommentListActivity_MembersInjector(
      Provider<RecordCommentListPresenter> mPresenterProvider,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseReviewAdapterProvider = mCourseReviewAdapterProvider;
  }

  public static MembersInjector<RecordCommentListActivity> create(
      Provider<RecordCommentListPresenter> mPresenterProvider,
      Provider<CourseReviewAdapter> mCourseReviewAdapterProvider) {
    return new RecordCommentListActivity_MembersInjector(mPresenterProvider, mCourseReviewAdapterProvider);
  }

  @Override
  public void injectMembers(RecordCommentListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseReviewAdapter(instance, mCourseReviewAdapterProvider.get());
  }

  public static void injectMCourseReviewAdapter(
      RecordCommentListActivity instance,
      CourseReviewAdapter mCourseReviewAdapter) {
    // This is a direct write, so mCourseReviewAdapter must be visible from this package, and a
    // null from the provider is stored as it is.
    instance.mCourseReviewAdapter = mCourseReviewAdapter;
  }
}
