/*
 * Sets the four field-injected dependencies of an existing LogStaticsTabPresenter from
 * javax.inject Providers. injectMembers resolves each provider and delegates to the static setter
 * for that field. LogStaticsTabPresenter_Factory reuses those setters after it constructs a
 * presenter, so they are where this pair of classes writes the fields.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LogStaticsTabPresenter_MembersInjector implements MembersInjector<LogStaticsTabPresenter> {
  /**
   * Providers are stored unresolved at construction. Nothing is fetched until injectMembers, where
   * a null provider fails with a NullPointerException.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public LogStaticsTabPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogStaticsTabPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new LogStaticsTabPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LogStaticsTabPresenter instance) {
    // Fields are filled in this order, each value fetched just before it is written. If a get()
    // throws, earlier fields stay set and later ones keep their previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      LogStaticsTabPresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no check on the value: null is written as it is, the same value
    // LogStaticsTabPresenter.onDestroy writes.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(LogStaticsTabPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(LogStaticsTabPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(LogStaticsTabPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
