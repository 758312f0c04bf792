/*
 * Fills a LogTabFragment's injected members from the providers given at construction.
 * injectMembers pulls a presenter and then an image loader. It passes the presenter to the shared
 * BaseFragment_MembersInjector helper and writes the image loader with injectMImageLoader. The
 * layout matches the other fragment injectors; only the presenter type differs.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogTabPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogTabFragment_MembersInjector implements MembersInjector<LogTabFragment> {
  private final Provider<LogTabPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public LogTabFragment_MembersInjector(Provider<LogTabPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<LogTabFragment> create(
      Provider<LogTabPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new LogTabFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(LogTabFragment instance) {
    // Each call gets fresh values from both providers, so injecting a fragment twice replaces both
    // fields.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Public and static, so mImageLoader can be set with any ImageLoader, not only one from the
   * provider; a null argument is stored as is.
   */
  public static void injectMImageLoader(LogTabFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
