/*
 * Builds UnicornLivePlayPresenter instances in two steps. It first constructs the presenter from
 * the model and view, then sets four fields through UnicornLivePlayPresenter_MembersInjector:
 * error handler, app manager, image loader and application, in that order. None of these fields is
 * available inside the presenter's constructor. create wraps the six providers, and
 * newUnicornLivePlayPresenter performs only the construction step.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UnicornLivePlayPresenter_Factory implements Factory<UnicornLivePlayPresenter> {
  private final Provider<UnicornLivePlayContract.Model> modelProvider;

  private final Provider<UnicornLivePlayContract.View> rootViewProvider;

  /**
   * This provider and the three after it are used only for field assignment after construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Parameter order puts the app manager before the image loader and the application, and create
   * has to pass the providers in this same sequence.
   */
  public UnicornLivePlayPresenter_Factory(
      Provider<UnicornLivePlayContract.Model> modelProvider,
      Provider<UnicornLivePlayContract.View> rootViewProvider,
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
  public UnicornLivePlayPresenter get() {
    // Each get() call resolves the model and view again and creates a new presenter.
    UnicornLivePlayPresenter instance = new UnicornLivePlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fields are set one per call. If a later provider throws, the instance is dropped with the
    // earlier fields already written.
    UnicornLivePlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UnicornLivePlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    UnicornLivePlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UnicornLivePlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Returned only once all four fields have been assigned.
    return instance;
  }

  public static Factory<UnicornLivePlayPresenter> create(
      Provider<UnicornLivePlayContract.Model> modelProvider,
      Provider<UnicornLivePlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new UnicornLivePlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link UnicornLivePlayPresenter#UnicornLivePlayPresenter(UnicornLivePlayContract.Model, UnicornLivePlayContract.View)}
   */
  public static UnicornLivePlayPresenter newUnicornLivePlayPresenter(
      UnicornLivePlayContract.Model model,
      UnicornLivePlayContract.View rootView) {
    // All four injected fields remain null on the returned presenter until an injector is applied
    // to it.
    return new UnicornLivePlayPresenter(model, rootView);
  }
}
