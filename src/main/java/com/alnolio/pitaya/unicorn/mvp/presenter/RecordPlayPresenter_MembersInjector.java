/*
 * Fills the five injected fields of an existing RecordPlayPresenter. injectMembers pulls one value
 * from each stored provider and hands it to the matching static setter, which writes the
 * presenter's field directly. RecordPlayPresenter_Factory reuses these same static setters right
 * after it calls the constructor, so both paths fill the fields the same way.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RecordPlayPresenter_MembersInjector implements MembersInjector<RecordPlayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  /**
   * Only stores the providers; none is read until injectMembers runs.
   */
  public RecordPlayPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<RecordPlayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new RecordPlayPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider, mImageLoaderProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(RecordPlayPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  /**
   * The static setters overwrite the field with no check, so a null argument leaves the field
   * null. They assign the field directly, which needs it to be reachable from this package.
   */
  public static void injectMErrorHandler(
      RecordPlayPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(RecordPlayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(RecordPlayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(RecordPlayPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMIwxapi(RecordPlayPresenter instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
