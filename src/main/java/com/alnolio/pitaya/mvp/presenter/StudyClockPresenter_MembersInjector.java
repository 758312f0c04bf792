/*
 * Fills five fields of an already built StudyClockPresenter: error handler, app manager, image
 * loader, Application and WeChat API. injectMembers reads each stored Provider once and passes the
 * value to a static setter that assigns the presenter's package-visible field directly.
 * StudyClockPresenter_Factory uses the same setters right after construction, so renaming a
 * presenter field means changing both its setter here and the call there.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyClockPresenter_MembersInjector implements MembersInjector<StudyClockPresenter> {
  /**
   * Read on every injectMembers call; the value is not cached here.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public StudyClockPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<StudyClockPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    // Passes the providers in the same order as the constructor parameters.
    return new StudyClockPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(StudyClockPresenter instance) {
    // Calling this again replaces all five fields with whatever the providers now return.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  public static void injectMErrorHandler(
      StudyClockPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Plain assignment with no null check; the setters below work the same way.
   */
  public static void injectMAppManager(StudyClockPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(StudyClockPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(StudyClockPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Spelled mIwxapi here, unlike the mIWXAPI field of the special-column presenters.
   */
  public static void injectMIwxapi(StudyClockPresenter instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
