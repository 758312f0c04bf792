/*
 * Sets the five framework fields of an already built ConfirmOrderPresenter from Dagger providers.
 * The constructor and create() only store the providers. injectMembers() then calls get() on each
 * provider and passes the value to a matching static setter, which writes it straight into the
 * presenter. Because the setters assign the fields directly, those fields in ConfirmOrderPresenter
 * must stay visible to this package. The static setters can also be called on their own, without
 * injectMembers().
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenter_MembersInjector implements MembersInjector<ConfirmOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public ConfirmOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<ConfirmOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new ConfirmOrderPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider, mWxApiProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderPresenter instance) {
    // Each get() runs at injection time, not when the injector is built, so a provider with an
    // unscoped binding may hand out a different object on every injection. The five writes touch
    // separate fields and do not depend on each other, so their order carries no meaning.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMWxApi(instance, mWxApiProvider.get());
  }

  public static void injectMErrorHandler(
      ConfirmOrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ConfirmOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ConfirmOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(ConfirmOrderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Sets the field that holds the IWXAPI object. It is the one field this injector has beyond the
   * four it shares with CoopPresenter_MembersInjector.
   */
  public static void injectMWxApi(ConfirmOrderPresenter instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
