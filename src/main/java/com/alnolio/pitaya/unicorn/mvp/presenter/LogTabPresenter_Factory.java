/*
 * Supplies LogTabPresenter objects for Dagger. get() constructs one from the model and view
 * providers, then sets its four @Inject fields (error handler, app manager, image loader,
 * application) through LogTabPresenter_MembersInjector. The providers are stored at construction
 * and queried only in get().
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.LogTabContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogTabPresenter_Factory implements Factory<LogTabPresenter> {
  private final Provider<LogTabContract.Model> modelProvider;

  private final Provider<LogTabContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Provider order here matches create(); nothing is resolved yet.
   */
  public LogTabPresenter_Factory(
      Provider<LogTabContract.Model> modelProvider,
      Provider<LogTabContract.View> rootViewProvider,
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
  public LogTabPresenter get() {
    // LogTabPresenter's constructor only passes the model and view to BasePresenter, so it does
    // not matter that the fields below are still null at this point.
    LogTabPresenter instance = new LogTabPresenter(modelProvider.get(), rootViewProvider.get());
    // This must happen before the presenter issues requests, because queryWorkLog and parise pass
    // mErrorHandler to each CloudSubscriber they create.
    LogTabPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogTabPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LogTabPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LogTabPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<LogTabPresenter> create(
      Provider<LogTabContract.Model> modelProvider,
      Provider<LogTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new LogTabPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LogTabPresenter#LogTabPresenter(LogTabContract.Model, LogTabContract.View)}
   */
  public static LogTabPresenter newLogTabPresenter(
      LogTabContract.Model model,
      LogTabContract.View rootView) {
    // Skips field injection, so the four fields stay null until LogTabPresenter_MembersInjector or
    // its static setters fill them.
    return new LogTabPresenter(model, rootView);
  }
}
