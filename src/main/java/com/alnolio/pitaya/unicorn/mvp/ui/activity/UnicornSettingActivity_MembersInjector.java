/*
 * Fills a UnicornSettingActivity's injected members: presenter, image loader, permission helper
 * and IWXAPI instance. injectMembers takes one instance from each of the four providers, in that
 * order, and assigns it. The presenter goes through the base activity's setter, and the other
 * three go straight into the activity's fields through the static setters below.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import com.alnolio.pitaya.unicorn.mvp.presenter.SettingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnicornSettingActivity_MembersInjector implements MembersInjector<UnicornSettingActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  /**
   * Like the other providers, it is held and only asked for an instance inside injectMembers, not
   * at construction.
   */
  private final Provider<IWXAPI> mIWXAPIProvider;

  public UnicornSettingActivity_MembersInjector(
      Provider<SettingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  /**
   * Gives the same result as the constructor, typed as MembersInjector for callers that only need
   * the interface.
   */
  public static MembersInjector<UnicornSettingActivity> create(
      Provider<SettingPresenter> mPresenterProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<RxPermissions> mRxPermissionsProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new UnicornSettingActivity_MembersInjector(mPresenterProvider, mImageLoaderProvider, mRxPermissionsProvider, mIWXAPIProvider);
  }

  @Override
  public void injectMembers(UnicornSettingActivity instance) {
    // Each call of injectMembers asks every provider again, so injecting twice may replace members
    // with other instances, depending on the providers' scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMRxPermissions(instance, mRxPermissionsProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  /**
   * The static setters let a component assign a single member without building this injector. They
   * write the value as given, with no null check.
   */
  public static void injectMImageLoader(UnicornSettingActivity instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMRxPermissions(
      UnicornSettingActivity instance,
      RxPermissions mRxPermissions) {
    instance.mRxPermissions = mRxPermissions;
  }

  public static void injectMIWXAPI(UnicornSettingActivity instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
