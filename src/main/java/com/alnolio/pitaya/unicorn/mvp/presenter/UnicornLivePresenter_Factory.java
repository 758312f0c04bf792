/*
 * Builds a UnicornLivePresenter for Dagger from six providers. The model and view providers feed
 * the constructor. The error handler, app manager, image loader and application are then written
 * into the new object's fields through the static setters of UnicornLivePresenter_MembersInjector.
 * The providers are stored once and read again on every get call, so each call yields a new
 * presenter. newUnicornLivePresenter offers the constructor alone, without the field step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornLivePresenter_Factory implements Factory<UnicornLivePresenter> {
  private final Provider<UnicornLiveContract.Model> modelProvider;

  private final Provider<UnicornLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the providers; none is read here, so a provider whose value cannot be produced yet
   * can still be passed in.
   */
  public UnicornLivePresenter_Factory(
      Provider<UnicornLiveContract.Model> modelProvider,
      Provider<UnicornLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UnicornLivePresenter get() {
    // The constructor runs before any field is injected, so inside the presenter's constructor
    // mErrorHandler, mAppManager, mImageLoader and mApplication are still unset.
    UnicornLivePresenter instance = new UnicornLivePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Each provider's get is called once per presenter, in the order error handler, app manager,
    // image loader, application. Whatever a provider returns, null included, is stored as is.
    UnicornLivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnicornLivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UnicornLivePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UnicornLivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the providers without reading them.
   */
  public static Factory<UnicornLivePresenter> create(
      Provider<UnicornLiveContract.Model> modelProvider,
      Provider<UnicornLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UnicornLivePresenter#UnicornLivePresenter(UnicornLiveContract.Model, UnicornLiveContract.View)}
   */
  public static UnicornLivePresenter newUnicornLivePresenter(
      UnicornLiveContract.Model model,
      UnicornLiveContract.View rootView) {
    // Skips field injection entirely: the returned presenter keeps its four injected fields unset
    // until something else fills them.
    return new UnicornLivePresenter(model, rootView);
  }
}
