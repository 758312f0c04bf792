/*
 * Builds a UnicornOnlineMsgPresenter for Dagger from six providers. The model and view providers
 * supply the constructor arguments. The error handler, app manager, image loader and application
 * are written into fields afterwards through the static setters of
 * UnicornOnlineMsgPresenter_MembersInjector. The stored providers are read again on every get
 * call, so each call produces a separate presenter with freshly fetched values.
 * newUnicornOnlineMsgPresenter builds one with the constructor only.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlineMsgContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornOnlineMsgPresenter_Factory implements Factory<UnicornOnlineMsgPresenter> {
  private final Provider<UnicornOnlineMsgContract.Model> modelProvider;

  private final Provider<UnicornOnlineMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without calling them; nothing is fetched until get.
   */
  public UnicornOnlineMsgPresenter_Factory(
      Provider<UnicornOnlineMsgContract.Model> modelProvider,
      Provider<UnicornOnlineMsgContract.View> rootViewProvider,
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
  public UnicornOnlineMsgPresenter get() {
    // Construction comes first, so the four injected fields are unset while the presenter's
    // constructor runs and must not be relied on there.
    UnicornOnlineMsgPresenter instance = new UnicornOnlineMsgPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // One get per provider per presenter, in a fixed order: error handler, app manager, image
    // loader, application. A null from a provider is stored without complaint.
    UnicornOnlineMsgPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnicornOnlineMsgPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UnicornOnlineMsgPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UnicornOnlineMsgPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; no provider is read here.
   */
  public static Factory<UnicornOnlineMsgPresenter> create(
      Provider<UnicornOnlineMsgContract.Model> modelProvider,
      Provider<UnicornOnlineMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornOnlineMsgPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UnicornOnlineMsgPresenter#UnicornOnlineMsgPresenter(UnicornOnlineMsgContract.Model, UnicornOnlineMsgContract.View)}
   */
  public static UnicornOnlineMsgPresenter newUnicornOnlineMsgPresenter(
      UnicornOnlineMsgContract.Model model,
      UnicornOnlineMsgContract.View rootView) {
    // Constructor only: the error handler, app manager, image loader and application fields stay
    // unset on the returned presenter.
    return new UnicornOnlineMsgPresenter(model, rootView);
  }
}
