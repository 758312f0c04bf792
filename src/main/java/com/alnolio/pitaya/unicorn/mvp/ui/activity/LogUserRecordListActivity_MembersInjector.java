/*
 * Sets a LogUserRecordListActivity's presenter and image loader from two providers. The presenter
 * is a StaticsDetailPresenter and goes through the base-activity injector, while the image loader
 * is written directly to the activity's field. Both providers are stored unchanged and read once
 * for each injectMembers call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.StaticsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogUserRecordListActivity_MembersInjector implements MembersInjector<LogUserRecordListActivity> {
  private final Provider<StaticsDetailPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public LogUserRecordListActivity_MembersInjector(
      Provider<StaticsDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<LogUserRecordListActivity> create(
      Provider<StaticsDetailPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new LogUserRecordListActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(LogUserRecordListActivity instance) {
    // The presenter is set first through the base injector, and the activity's own image loader
    // field after it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static, so the loader field can be set on its own without an injector instance.
   */
  public static void injectMImageLoader(LogUserRecordListActivity instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
