/*
 * Dagger factory for ConfirmOrderPresenter. get runs the constructor with the model and view, then
 * fills five fields, from the error handler to the WeChat API, through the static setters of
 * ConfirmOrderPresenter_MembersInjector. The seven providers are stored by create and read again
 * on every get, so whether instances are shared follows their bindings.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.ConfirmOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  /**
   * Providers are only kept here; each one is queried inside get, once per presenter built.
   */
  private final Provider<ConfirmOrderContract.Model> modelProvider;

  private final Provider<ConfirmOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public ConfirmOrderPresenter_Factory(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  @Override
  public ConfirmOrderPresenter get() {
    // The constructor receives only the model and the view. The other five dependencies arrive
    // afterwards as field writes, so the constructor cannot rely on them.
    ConfirmOrderPresenter instance = new ConfirmOrderPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // All five injections run before get returns, so a presenter from get holds a value from every
    // provider.
    ConfirmOrderPresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  public static Factory<ConfirmOrderPresenter> create(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mWxApiProvider) {
    // The parameters are passed on in the same order the constructor declares them, and no
    // provider is queried here.
    return new ConfirmOrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mWxApiProvider);
  }

  /**
   * Proxies {@link ConfirmOrderPresenter#ConfirmOrderPresenter(ConfirmOrderContract.Model, ConfirmOrderContract.View)}
   */
  public static ConfirmOrderPresenter newConfirmOrderPresenter(
      ConfirmOrderContract.Model model,
      ConfirmOrderContract.View rootView) {
    // This skips the five injections. A presenter made this way keeps mErrorHandler, mAppManager,
    // mApplication, mImageLoader and mWxApi null until they are injected.
    return new ConfirmOrderPresenter(model, rootView);
  }
}
