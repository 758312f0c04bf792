/*
 * Gives a MainCourseFragment its presenter and an ImageLoader. injectMembers takes one object from
 * each provider per call: the presenter goes through the base fragment's injector, and the loader
 * goes to the static setter below.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import com.alnolio.pitaya.unicorn.mvp.presenter.MainCoursePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCourseFragment_MembersInjector implements MembersInjector<MainCourseFragment> {
  private final Provider<MainCoursePresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public MainCourseFragment_MembersInjector(
      Provider<MainCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MainCourseFragment> create(
      Provider<MainCoursePresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MainCourseFragment_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(MainCourseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The loader is set after the presenter; each call takes a new get() from the provider.
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns the field directly; a caller that holds its own ImageLoader can use it without a
   * provider.
   */
  public static void injectMImageLoader(MainCourseFragment instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
