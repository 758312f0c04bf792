/*
 * Fills the injected fields of a LiveCourseDetailFragment from four Dagger providers.
 * injectMembers takes one object from each provider in turn and stores it. The presenter goes in
 * through BaseFragment_MembersInjector.injectMPresenter, and the three adapters through this
 * class's own static setters, which can also be called without an injector instance. Those setters
 * assign the fragment's fields directly from this package, so mCourseAdapter, mRecordReviewAdapter
 * and mSingleLessonAdapter must not be private.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import com.alnolio.pitaya.mvp.presenter.LiveCourseDetailFragmentPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CourseCatalogAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveRecommandCourseAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.RecordReviewAdapter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveCourseDetailFragment_MembersInjector implements MembersInjector<LiveCourseDetailFragment> {
  private final Provider<LiveCourseDetailFragmentPresenter> mPresenterProvider;

  private final Provider<LiveRecommandCourseAdapter> mCourseAdapterProvider;

  private final Provider<RecordReviewAdapter> mRecordReviewAdapterProvider;

  /**
   * Supplies a CourseCatalogAdapter, which injectMSingleLessonAdapter stores in the fragment's
   * mSingleLessonAdapter field.
   */
  private final Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider;

  public LiveCourseDetailFragment_MembersInjector(
      Provider<LiveCourseDetailFragmentPresenter> mPresenterProvider,
      Provider<LiveRecommandCourseAdapter> mCourseAdapterProvider,
      Provider<RecordReviewAdapter> mRecordReviewAdapterProvider,
      Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCourseAdapterProvider = mCourseAdapterProvider;
    this.mRecordReviewAdapterProvider = mRecordReviewAdapterProvider;
    this.mSingleLessonAdapterProvider = mSingleLessonAdapterProvider;
  }

  /**
   * Works like the constructor: the providers are only stored here and are not asked for objects
   * until injectMembers runs.
   */
  public static MembersInjector<LiveCourseDetailFragment> create(
      Provider<LiveCourseDetailFragmentPresenter> mPresenterProvider,
      Provider<LiveRecommandCourseAdapter> mCourseAdapterProvider,
      Provider<RecordReviewAdapter> mRecordReviewAdapterProvider,
      Provider<CourseCatalogAdapter> mSingleLessonAdapterProvider) {
    return new LiveCourseDetailFragment_MembersInjector(mPresenterProvider, mCourseAdapterProvider, mRecordReviewAdapterProvider, mSingleLessonAdapterProvider);
  }

  @Override
  public void injectMembers(LiveCourseDetailFragment instance) {
    // The presenter is set first, then the adapters in declaration order. Each get() runs on every
    // injection, so whether two fragments share an adapter depends only on the providers' scopes.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCourseAdapter(instance, mCourseAdapterProvider.get());
    injectMRecordReviewAdapter(instance, mRecordReviewAdapterProvider.get());
    injectMSingleLessonAdapter(instance, mSingleLessonAdapterProvider.get());
  }

  public static void injectMCourseAdapter(
      LiveCourseDetailFragment instance,
      LiveRecommandCourseAdapter mCourseAdapter) {
    instance.mCourseAdapter = mCourseAdapter;
  }

  public static void injectMRecordReviewAdapter(
      LiveCourseDetailFragment instance,
      RecordReviewAdapter mRecordReviewAdapter) {
    instance.mRecordReviewAdapter = mRecordReviewAdapter;
  }

  public static void injectMSingleLessonAdapter(
      LiveCourseDetailFragment instance,
      CourseCatalogAdapter mSingleLessonAdapter) {
    instance.mSingleLessonAdapter = mSingleLessonAdapter;
  }
}
