/*
 * Dagger MembersInjector for ComfirmActivity that fills three members in a fixed order: the
 * ComfirmPresenter through BaseActivity_MembersInjector, then a SelectCompanyPresenter and an
 * ImageLoader through its own static setters. The providers are kept at construction and only read
 * when an activity is injected. Whether two activities share an instance therefore depends on how
 * those providers are bound.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.ComfirmPresenter;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComfirmActivity_MembersInjector implements MembersInjector<ComfirmActivity> {
  private final Provider<ComfirmPresenter> mPresenterProvider;

  private final Provider<SelectCompanyPresenter> mCompanyPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public ComfirmActivity_MembersInjector(
      Provider<ComfirmPresenter> mPresenterProvider,
      Provider<SelectCompanyPresenter> mCompanyPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mCompanyPresenterProvider = mCompanyPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<ComfirmActivity> create(
      Provider<ComfirmPresenter> mPresenterProvider,
      Provider<SelectCompanyPresenter> mCompanyPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new ComfirmActivity_MembersInjector(mPresenterProvider, mCompanyPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(ComfirmActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMCompanyPresenter(instance, mCompanyPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * Assigns only mCompanyPresenter, so the activity holds this second presenter alongside
   * mPresenter.
   */
  public static void injectMCompanyPresenter(
      ComfirmActivity instance,
      SelectCompanyPresenter mCompanyPresenter) {
    instance.mCompanyPresenter = mCompanyPresenter;
  }

  public static void injectMImageLoader(ComfirmActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
