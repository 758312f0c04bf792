/*
 * Injects a WeekListActivity with two dependencies: the presenter, set through the base activity's
 * injector, and an image loader written straight into the activity's mImageLoader field. Each
 * injectMembers call asks both providers once, presenter first.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.WeekListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekListActivity_MembersInjector implements MembersInjector<WeekListActivity> {
  private final Provider<WeekListPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public WeekListActivity_MembersInjector(
      Provider<WeekListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<WeekListActivity> create(
      Provider<WeekListPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new WeekListActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(WeekListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Both providers are asked on every injection; whether the same loader comes back each time
    // depends on the provider passed to create.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static so a caller can set the loader on an activity without building an injector; it only
   * assigns the field.
   */
  public static void injectMImageLoader(WeekListActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
