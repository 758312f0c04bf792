/*
 * Builds FunnelCoursePresenter instances in two stages. Each get() reads the model and view
 * providers for the constructor, then sets the four annotated fields through the static setters of
 * FunnelCoursePresenter_MembersInjector. The providers are stored once and read again on every
 * get(), and each call constructs a new presenter object. create wraps the same six providers.
 * newFunnelCoursePresenter builds a presenter from ready values and leaves the field-injected
 * members unset.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.FunnelCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FunnelCoursePresenter_Factory implements Factory<FunnelCoursePresenter> {
  /**
   * Providers are kept rather than their values, so every get() asks each one afresh for the
   * object it supplies.
   */
  private final Provider<FunnelCourseContract.Model> modelProvider;

  private final Provider<FunnelCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public FunnelCoursePresenter_Factory(
      Provider<FunnelCourseContract.Model> modelProvider,
      Provider<FunnelCourseContract.View> rootViewProvider,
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
  public FunnelCoursePresenter get() {
    // The constructor must run first because the field setters need an existing instance. Only the
    // model and view are constructor arguments.
    FunnelCoursePresenter instance = new FunnelCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // These four setters write independent fields, so their order does not matter. They are the
    // same fields that FunnelCoursePresenter.onDestroy later nulls.
    FunnelCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FunnelCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    FunnelCoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    FunnelCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Takes the same six providers in the same order as the constructor and just wraps them, without
   * reading any of them yet.
   */
  public static Factory<FunnelCoursePresenter> create(
      Provider<FunnelCourseContract.Model> modelProvider,
      Provider<FunnelCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new FunnelCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link FunnelCoursePresenter#FunnelCoursePresenter(FunnelCourseContract.Model, FunnelCourseContract.View)}
   */
  public static FunnelCoursePresenter newFunnelCoursePresenter(
      FunnelCourseContract.Model model,
      FunnelCourseContract.View rootView) {
    // Only the constructor runs here, so mErrorHandler, mAppManager, mImageLoader and mApplication
    // stay null until a caller sets them, for example with the MembersInjector.
    return new FunnelCoursePresenter(model, rootView);
  }
}
