/*
 * Sets the four injectable fields of an ExPresenter from their Providers. injectMembers fetches a
 * value from each provider and assigns it, and the static setters write a given value straight
 * into the field. ExPresenter_Factory uses the static setters after construction, so both paths
 * fill the same four fields.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExPresenter_MembersInjector implements MembersInjector<ExPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored here; no values are fetched until injectMembers runs.
   */
  public ExPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ExPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(ExPresenter instance) {
    // The order of these assignments doesn't matter, because each one writes a separate field and
    // nothing reads them during injection.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field assignment, which works only because this class shares ExPresenter's package.
   */
  public static void injectMErrorHandler(ExPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ExPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Like the other setters, this does no null check, so a null passed here is stored as is.
   */
  public static void injectMImageLoader(ExPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(ExPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
