/*
 * Writes the four injected fields of an existing SurveyPresenter. injectMembers pulls a value from
 * each stored provider and passes it to the matching static setter. SurveyPresenter_Factory calls
 * those same setters after construction, so either path gives the presenter the same fields.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SurveyPresenter_MembersInjector implements MembersInjector<SurveyPresenter> {
  /**
   * Fixed at construction and read on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public SurveyPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Same as the constructor; a new injector per call.
   */
  public static MembersInjector<SurveyPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new SurveyPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SurveyPresenter instance) {
    // Providers are queried afresh each time, so repeated injection replaces the previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(SurveyPresenter instance, RxErrorHandler mErrorHandler) {
    // Needs package visibility on the target field, because the setter assigns it directly.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(SurveyPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(SurveyPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(SurveyPresenter instance, Application mApplication) {
    // No null check, so a null from the provider ends up in the field.
    instance.mApplication = mApplication;
  }
}
