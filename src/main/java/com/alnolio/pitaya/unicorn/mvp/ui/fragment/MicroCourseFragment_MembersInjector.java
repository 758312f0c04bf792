/*
 * Injects a MicroCourseFragment's presenter and ImageLoader. Each injectMembers call reads both
 * providers once, hands the presenter to the base fragment's injector and writes the loader
 * through injectMImageLoader.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.MicroCoursePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MicroCourseFragment_MembersInjector implements MembersInjector<MicroCourseFragment> {
  private final Provider<MicroCoursePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public MicroCourseFragment_MembersInjector(
      Provider<MicroCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MicroCourseFragment> create(
      Provider<MicroCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MicroCourseFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MicroCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The loader is written after the presenter, with one provider lookup per call.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Plain field assignment that needs no provider; it is usable on its own with any ImageLoader.
   */
  public static void injectMImageLoader(MicroCourseFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
