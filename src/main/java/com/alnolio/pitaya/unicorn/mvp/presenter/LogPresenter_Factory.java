/*
 * Supplies LogPresenter instances. get() calls the constructor with the model and view from their
 * providers. It then sets the error handler, app manager, image loader and application through the
 * static setters of LogPresenter_MembersInjector. create wraps this factory's constructor, and
 * newLogPresenter constructs a presenter without setting those four fields.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.LogContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogPresenter_Factory implements Factory<LogPresenter> {
  private final Provider<LogContract.Model> modelProvider;

  private final Provider<LogContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public LogPresenter_Factory(
      Provider<LogContract.Model> modelProvider,
      Provider<LogContract.View> rootViewProvider,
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
  public LogPresenter get() {
    // The constructor has to come first because the setters write into the returned instance, so
    // none of the four fields is set while the constructor runs.
    LogPresenter instance = new LogPresenter(modelProvider.get(), rootViewProvider.get());
    LogPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LogPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LogPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each call creates a new presenter and calls get() on all six providers. Two calls therefore
    // give two presenters, even when the providers return shared dependencies.
    return instance;
  }

  public static Factory<LogPresenter> create(
      Provider<LogContract.Model> modelProvider,
      Provider<LogContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new LogPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LogPresenter#LogPresenter(LogContract.Model, LogContract.View)}
   */
  public static LogPresenter newLogPresenter(LogContract.Model model, LogContract.View rootView) {
    // Only the model and view are set; this method does not set the four injected fields. A caller
    // using it must set them before running any request, since each request passes mErrorHandler
    // to its subscriber.
    return new LogPresenter(model, rootView);
  }
}
