package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.PublicCoursePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a PublicCourseFragment's presenter and ImageLoader. injectMembers reads each provider
 * once per call, passes the presenter through the base fragment's injector and sets the loader
 * with injectMImageLoader.
 */
public final class PublicCourseFragment_MembersInjector implements MembersInjector<PublicCourseFragment> {
  private final Provider<PublicCoursePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public PublicCourseFragment_MembersInjector(
      Provider<PublicCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<PublicCourseFragment> create(
      Provider<PublicCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new PublicCourseFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(PublicCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The presenter is injected first and the loader second, each from a fresh provider lookup.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Writes the loader field directly, so any ImageLoader can be set without going through a
   * provider.
   */
  public static void injectMImageLoader(PublicCourseFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
