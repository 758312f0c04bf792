/*
 * Builds a PlatformCatalogPresenter in two steps: it constructs one from a model and a view, then
 * sets four more fields through the static setters of PlatformCatalogPresenter_MembersInjector.
 * All six inputs come from providers kept since construction and are read again on every get call,
 * so each call produces a new presenter. The static newPlatformCatalogPresenter performs only the
 * first step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCatalogContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlatformCatalogPresenter_Factory implements Factory<PlatformCatalogPresenter> {
  private final Provider<PlatformCatalogContract.Model> modelProvider;

  private final Provider<PlatformCatalogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCatalogPresenter_Factory(
      Provider<PlatformCatalogContract.Model> modelProvider,
      Provider<PlatformCatalogContract.View> rootViewProvider,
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
  public PlatformCatalogPresenter get() {
    // Java evaluates arguments left to right, so the model is fetched before the view. Both reach
    // the constructor before any field is set, so inside the constructor the four injected fields
    // still hold their defaults.
    PlatformCatalogPresenter instance = new PlatformCatalogPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The setters run only after construction, in a fixed order. Each pulls its own provider
    // value, and a null from a provider is stored as is.
    PlatformCatalogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlatformCatalogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PlatformCatalogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlatformCatalogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCatalogPresenter> create(
      Provider<PlatformCatalogContract.Model> modelProvider,
      Provider<PlatformCatalogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCatalogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCatalogPresenter#PlatformCatalogPresenter(PlatformCatalogContract.Model, PlatformCatalogContract.View)}
   */
  public static PlatformCatalogPresenter newPlatformCatalogPresenter(
      PlatformCatalogContract.Model model,
      PlatformCatalogContract.View rootView) {
    // Unlike get, this leaves the error handler, app manager, image loader and application unset.
    // A caller that uses it must assign them itself, for example through the injector's static
    // setters.
    return new PlatformCatalogPresenter(model, rootView);
  }
}
