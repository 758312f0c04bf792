/*
 * Dagger factory that builds LogDetailPresenter. get constructs the presenter with the model and
 * the view, then sets its four injected fields through LogDetailPresenter_MembersInjector. Each
 * get call asks every provider again and returns a new presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.LogDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogDetailPresenter_Factory implements Factory<LogDetailPresenter> {
  /**
   * The providers are kept rather than their values, so each get pulls the instances current at
   * that moment.
   */
  private final Provider<LogDetailContract.Model> modelProvider;
  
  private final Provider<LogDetailContract.View> rootViewProvider;
  
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  
  private final Provider<Application> mApplicationProvider;
  
  private final Provider<ImageLoader> mImageLoaderProvider;
  
  private final Provider<AppManager> mAppManagerProvider;
  
  public LogDetailPresenter_Factory(Provider<LogDetailContract.Model> modelProvider, Provider<LogDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }
  
  @Override
  public LogDetailPresenter get() {
    // Constructor injection has to come first; the field injections then run on the built
    // instance.
    LogDetailPresenter instance = new LogDetailPresenter(this.modelProvider.get(), this.rootViewProvider.get());
    LogDetailPresenter_MembersInjector.injectMErrorHandler(instance, this.mErrorHandlerProvider.get());
    LogDetailPresenter_MembersInjector.injectMApplication(instance, this.mApplicationProvider.get());
    LogDetailPresenter_MembersInjector.injectMImageLoader(instance, this.mImageLoaderProvider.get());
    LogDetailPresenter_MembersInjector.injectMAppManager(instance, this.mAppManagerProvider.get());
    return instance;
  }
  
  /**
   * Wraps the six providers in a new factory.
   */
  public static Factory<LogDetailPresenter> create(Provider<LogDetailContract.Model> modelProvider, Provider<LogDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new LogDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }
  
  /**
   * Builds the presenter with only the model and the view; the error handler, application, image
   * loader and app manager fields stay null unless they are injected separately.
   */
  public static LogDetailPresenter newLogDetailPresenter(LogDetailContract.Model model, LogDetailContract.View rootView) {
    return new LogDetailPresenter(model, rootView);
  }
}
