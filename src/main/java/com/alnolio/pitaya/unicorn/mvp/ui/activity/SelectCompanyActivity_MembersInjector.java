/*
 * Sets the presenter and the image loader on a SelectCompanyActivity. injectMembers gets one
 * instance from each provider, passes the presenter to the base-activity injector and assigns the
 * image loader directly. create wraps the constructor.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCompanyActivity_MembersInjector implements MembersInjector<SelectCompanyActivity> {
  private final Provider<SelectCompanyPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public SelectCompanyActivity_MembersInjector(
      Provider<SelectCompanyPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SelectCompanyActivity> create(
      Provider<SelectCompanyPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new SelectCompanyActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SelectCompanyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * This is a direct write, so mImageLoader must not be private in the activity. A null from the
   * provider is stored and shows up only when a row that has a logo object binds.
   */
  public static void injectMImageLoader(SelectCompanyActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
