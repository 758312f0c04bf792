/*
 * Fills a StudyFragment's injected fields from eight providers: the presenter through the
 * base-fragment helper, then six adapters and the image loader by direct assignment. The
 * constructor and create only keep the providers, and nothing is resolved until injectMembers.
 * That method calls get() on each provider once per instance, in a fixed order with the presenter
 * first. The static inject methods each set one field and can be called on their own, which
 * requires those fields to be visible from this package.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.DialogMineCompanyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.DialogWaitCompanyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeBusinessAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeTodayLiveAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.HomeWaitStudyAdapter;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.TaskAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A MembersInjector injects properties into an instance of type T.
 */
public final class StudyFragment_MembersInjector implements MembersInjector<StudyFragment> {
  /**
   * Each provider feeds the field with the same name minus the Provider suffix.
   */
  private final Provider<UserPresenter> mPresenterProvider;
  private final Provider<DialogMineCompanyAdapter> mMineAdapterProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<DialogWaitCompanyAdapter> mWaitAdapterProvider;
  private final Provider<HomeWaitStudyAdapter> mMainCourseAdapterProvider;
  private final Provider<HomeTodayLiveAdapter> mTodayLiveAdapterProvider;
  private final Provider<HomeBusinessAdapter> mBusinessAdapterProvider;
  private final Provider<TaskAdapter> mTaskAdapterProvider;

  public StudyFragment_MembersInjector(Provider<UserPresenter> mPresenterProvider,
      Provider<DialogMineCompanyAdapter> mMineAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DialogWaitCompanyAdapter> mWaitAdapterProvider,
      Provider<HomeWaitStudyAdapter> mMainCourseAdapterProvider,
      Provider<HomeTodayLiveAdapter> mTodayLiveAdapterProvider,
      Provider<HomeBusinessAdapter> mBusinessAdapterProvider,
      Provider<TaskAdapter> mTaskAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMineAdapterProvider = mMineAdapterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mWaitAdapterProvider = mWaitAdapterProvider;
    this.mMainCourseAdapterProvider = mMainCourseAdapterProvider;
    this.mTodayLiveAdapterProvider = mTodayLiveAdapterProvider;
    this.mBusinessAdapterProvider = mBusinessAdapterProvider;
    this.mTaskAdapterProvider = mTaskAdapterProvider;
  }

  /**
   * Static factory identical to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<StudyFragment> create(
      Provider<UserPresenter> mPresenterProvider,
      Provider<DialogMineCompanyAdapter> mMineAdapterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DialogWaitCompanyAdapter> mWaitAdapterProvider,
      Provider<HomeWaitStudyAdapter> mMainCourseAdapterProvider,
      Provider<HomeTodayLiveAdapter> mTodayLiveAdapterProvider,
      Provider<HomeBusinessAdapter> mBusinessAdapterProvider,
      Provider<TaskAdapter> mTaskAdapterProvider) {
    return new StudyFragment_MembersInjector(mPresenterProvider, mMineAdapterProvider, mImageLoaderProvider, mWaitAdapterProvider, mMainCourseAdapterProvider, mTodayLiveAdapterProvider, mBusinessAdapterProvider, mTaskAdapterProvider);
  }

  @Override
  public void injectMembers(StudyFragment instance) {
    // get() runs at injection time, so whether each field receives a new or a shared object
    // depends on how its provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMineAdapter(instance, mMineAdapterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMWaitAdapter(instance, mWaitAdapterProvider.get());
    injectMMainCourseAdapter(instance, mMainCourseAdapterProvider.get());
    injectMTodayLiveAdapter(instance, mTodayLiveAdapterProvider.get());
    injectMBusinessAdapter(instance, mBusinessAdapterProvider.get());
    injectMTaskAdapter(instance, mTaskAdapterProvider.get());
  }

  /**
   * Each helper assigns exactly one field, so calling it after injection replaces only that field.
   */
  public static void injectMMineAdapter(
      StudyFragment instance, DialogMineCompanyAdapter mMineAdapter) {
    instance.mMineAdapter = mMineAdapter;
  }

  public static void injectMImageLoader(StudyFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMWaitAdapter(
      StudyFragment instance, DialogWaitCompanyAdapter mWaitAdapter) {
    instance.mWaitAdapter = mWaitAdapter;
  }

  public static void injectMMainCourseAdapter(
      StudyFragment instance, HomeWaitStudyAdapter mMainCourseAdapter) {
    instance.mMainCourseAdapter = mMainCourseAdapter;
  }

  public static void injectMTodayLiveAdapter(
      StudyFragment instance, HomeTodayLiveAdapter mTodayLiveAdapter) {
    instance.mTodayLiveAdapter = mTodayLiveAdapter;
  }

  public static void injectMBusinessAdapter(
      StudyFragment instance, HomeBusinessAdapter mBusinessAdapter) {
    instance.mBusinessAdapter = mBusinessAdapter;
  }

  public static void injectMTaskAdapter(StudyFragment instance, TaskAdapter mTaskAdapter) {
    instance.mTaskAdapter = mTaskAdapter;
  }
}
