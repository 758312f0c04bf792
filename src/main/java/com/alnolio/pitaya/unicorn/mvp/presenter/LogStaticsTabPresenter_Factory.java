/*
 * Creates LogStaticsTabPresenter objects. get() builds one from the model and view providers, then
 * fills the error handler, app manager, image loader and application. It does this with the static
 * setters of LogStaticsTabPresenter_MembersInjector, each fed from its own provider. create is a
 * static form of this factory's constructor, and newLogStaticsTabPresenter runs the presenter
 * constructor alone. The field steps mirror injectMembers in the members injector but use this
 * factory's providers, so the two lists must stay in step when a field is added or removed.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.LogStaticsTabContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogStaticsTabPresenter_Factory implements Factory<LogStaticsTabPresenter> {
  private final Provider<LogStaticsTabContract.Model> modelProvider;

  private final Provider<LogStaticsTabContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public LogStaticsTabPresenter_Factory(
      Provider<LogStaticsTabContract.Model> modelProvider,
      Provider<LogStaticsTabContract.View> rootViewProvider,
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
  public LogStaticsTabPresenter get() {
    // The presenter is constructed before any field is set, so its constructor cannot use the four
    // injected fields.
    LogStaticsTabPresenter instance = new LogStaticsTabPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    LogStaticsTabPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LogStaticsTabPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LogStaticsTabPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LogStaticsTabPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Every call returns a new presenter and resolves all six providers afresh.
    return instance;
  }

  public static Factory<LogStaticsTabPresenter> create(
      Provider<LogStaticsTabContract.Model> modelProvider,
      Provider<LogStaticsTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new LogStaticsTabPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LogStaticsTabPresenter#LogStaticsTabPresenter(LogStaticsTabContract.Model, LogStaticsTabContract.View)}
   */
  public static LogStaticsTabPresenter newLogStaticsTabPresenter(
      LogStaticsTabContract.Model model,
      LogStaticsTabContract.View rootView) {
    // This skips field injection: the presenter it returns has its four injected fields unset by
    // this method. Its requests still hand mErrorHandler to each CloudSubscriber.
    return new LogStaticsTabPresenter(model, rootView);
  }
}
