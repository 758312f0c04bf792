/*
 * Builds SecKillPresenter instances for Dagger. get() constructs the presenter from the model and
 * view providers. It then sets the error handler, application, image loader and app manager
 * fields, in that order, through the static helpers of SecKillPresenter_MembersInjector. Each of
 * the six providers is queried once per get(), and no instance is cached here, so every get()
 * yields a new presenter.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.SecKillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SecKillPresenter_Factory implements Factory<SecKillPresenter> {
  private final Provider<SecKillContract.Model> modelProvider;
  private final Provider<SecKillContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public SecKillPresenter_Factory(
      Provider<SecKillContract.Model> modelProvider,
      Provider<SecKillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The presenter must be constructed before its fields can be injected; callers only see it after
   * all four fields are set.
   */
  @Override
  public SecKillPresenter get() {
    SecKillPresenter result = newSecKillPresenter(modelProvider.get(), rootViewProvider.get());
    SecKillPresenter_MembersInjector.injectMErrorHandler(result, mErrorHandlerProvider.get());
    SecKillPresenter_MembersInjector.injectMApplication(result, mApplicationProvider.get());
    SecKillPresenter_MembersInjector.injectMImageLoader(result, mImageLoaderProvider.get());
    SecKillPresenter_MembersInjector.injectMAppManager(result, mAppManagerProvider.get());
    return result;
  }

  /**
   * Static entry point that just stores the six providers; no dependency is resolved until get()
   * runs.
   */
  public static Factory<SecKillPresenter> create(
      Provider<SecKillContract.Model> modelProvider,
      Provider<SecKillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SecKillPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static SecKillPresenter newSecKillPresenter(
      SecKillContract.Model model, SecKillContract.View rootView) {
    return new SecKillPresenter(model, rootView);
  }
}
