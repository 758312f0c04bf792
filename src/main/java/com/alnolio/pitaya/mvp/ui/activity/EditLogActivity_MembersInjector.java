/*
 * Fills EditLogActivity's injected members from three providers. The presenter goes through the
 * base activity's injector, while the image loader and permission helper are set directly. Each
 * injectMembers call asks every provider again, so whether instances are shared depends on how
 * those providers are scoped.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.mvp.presenter.EditLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLogActivity_MembersInjector implements MembersInjector<EditLogActivity> {
  private final Provider<EditLogPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public EditLogActivity_MembersInjector(
      Provider<EditLogPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<EditLogActivity> create(
      Provider<EditLogPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new EditLogActivity_MembersInjector(
        mPresenterProvider, mImageLoaderProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(EditLogActivity instance) {
    // The presenter field belongs to the base activity, so its setter lives in the base injector
    // rather than here.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
  }

  /**
   * Static setters let a single member be set without building the injector.
   */
  public static void injectMImageLoader(EditLogActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMRxPermissions(EditLogActivity instance, RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }
}
