/*
 * Fills a LogStaticsTabFragment's injectable fields. injectMembers takes one value from the
 * presenter provider and passes it to the shared BaseFragment_MembersInjector helper. It then
 * takes one value from the image-loader provider, which injectMImageLoader writes into
 * mImageLoader. The static create factory and the constructor build the same injector from the two
 * providers.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogStaticsTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogStaticsTabFragment_MembersInjector implements MembersInjector<LogStaticsTabFragment> {
  private final Provider<LogStaticsTabPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public LogStaticsTabFragment_MembersInjector(
      Provider<LogStaticsTabPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<LogStaticsTabFragment> create(
      Provider<LogStaticsTabPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new LogStaticsTabFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(LogStaticsTabFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Static and public, so mImageLoader can be set with any ImageLoader without going through the
   * provider; any earlier value is replaced.
   */
  public static void injectMImageLoader(LogStaticsTabFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
