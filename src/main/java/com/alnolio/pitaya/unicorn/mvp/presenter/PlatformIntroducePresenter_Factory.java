/*
 * Builds PlatformIntroducePresenter objects in two steps: the constructor receives a model and a
 * view, then the four package-private fields are set through
 * PlatformIntroducePresenter_MembersInjector's static setters. Every provider is kept from
 * construction and read once per get call, so each call returns a new presenter. The static
 * newPlatformIntroducePresenter performs only the constructor step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformIntroduceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlatformIntroducePresenter_Factory implements Factory<PlatformIntroducePresenter> {
  private final Provider<PlatformIntroduceContract.Model> modelProvider;

  private final Provider<PlatformIntroduceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformIntroducePresenter_Factory(
      Provider<PlatformIntroduceContract.Model> modelProvider,
      Provider<PlatformIntroduceContract.View> rootViewProvider,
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
  public PlatformIntroducePresenter get() {
    // The model provider is called before the view provider. While the constructor runs, the error
    // handler, app manager, image loader and application are still null.
    PlatformIntroducePresenter instance = new PlatformIntroducePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Setting fields after construction matches how the presenter declares them. Each provider
    // value, null included, is stored unchecked, and onDestroy later nulls these fields again.
    PlatformIntroducePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlatformIntroducePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PlatformIntroducePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlatformIntroducePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformIntroducePresenter> create(
      Provider<PlatformIntroduceContract.Model> modelProvider,
      Provider<PlatformIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformIntroducePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformIntroducePresenter#PlatformIntroducePresenter(PlatformIntroduceContract.Model, PlatformIntroduceContract.View)}
   */
  public static PlatformIntroducePresenter newPlatformIntroducePresenter(
      PlatformIntroduceContract.Model model,
      PlatformIntroduceContract.View rootView) {
    // The presenter returned here has its four injected fields still null. Assign them afterwards
    // before any code depends on them.
    return new PlatformIntroducePresenter(model, rootView);
  }
}
