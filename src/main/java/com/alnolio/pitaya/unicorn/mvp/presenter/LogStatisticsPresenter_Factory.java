/*
 * Builds LogStatisticsPresenter objects for Dagger in two stages. First the constructor receives
 * the model and view. Then the four framework services (error handler, app manager, image loader,
 * application) are written into the new object through the static setters of
 * LogStatisticsPresenter_MembersInjector. All six dependencies are held as Providers in final
 * fields and are resolved only inside get(), so building the factory builds none of them.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.LogStatisticsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogStatisticsPresenter_Factory implements Factory<LogStatisticsPresenter> {
  private final Provider<LogStatisticsContract.Model> modelProvider;

  private final Provider<LogStatisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers; none of them is queried here.
   */
  public LogStatisticsPresenter_Factory(
      Provider<LogStatisticsContract.Model> modelProvider,
      Provider<LogStatisticsContract.View> rootViewProvider,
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
  public LogStatisticsPresenter get() {
    // Each call builds a new presenter and asks every provider once. Whether a provider hands back
    // a shared object or a fresh one is decided by whoever supplies it.
    LogStatisticsPresenter instance = new LogStatisticsPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // The field setters run only after the constructor returns, so the presenter's constructor
    // sees these four fields still unset and must not depend on them.
    LogStatisticsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogStatisticsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LogStatisticsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LogStatisticsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static Factory<LogStatisticsPresenter> create(
      Provider<LogStatisticsContract.Model> modelProvider,
      Provider<LogStatisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new LogStatisticsPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LogStatisticsPresenter#LogStatisticsPresenter(LogStatisticsContract.Model, LogStatisticsContract.View)}
   */
  public static LogStatisticsPresenter newLogStatisticsPresenter(
      LogStatisticsContract.Model model,
      LogStatisticsContract.View rootView) {
    // Builds the presenter without the field step, so the four injected fields stay unset until
    // the caller fills them, for example with LogStatisticsPresenter_MembersInjector.
    return new LogStatisticsPresenter(model, rootView);
  }
}
