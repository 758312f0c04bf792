/*
 * Sets the framework fields of an existing MicroCoursePlayPresenter. The instance form
 * (injectMembers) resolves its stored providers, and the static setters let
 * MicroCoursePlayPresenter_Factory assign values it has already resolved. The object passes
 * through unchanged apart from the four field writes.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MicroCoursePlayPresenter_MembersInjector implements MembersInjector<MicroCoursePlayPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Holds the providers until injection time. No provider is called here, so building the injector
   * has no side effects.
   */
  public MicroCoursePlayPresenter_MembersInjector(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<MicroCoursePlayPresenter> create(
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MicroCoursePlayPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider, mImageLoaderProvider);
  }

  /**
   * Resolves each provider once per call and writes the results in a fixed order: app manager,
   * application, error handler, image loader. Calling it twice replaces all four fields with
   * whatever the providers return the second time.
   */
  @Override
  public void injectMembers(MicroCoursePlayPresenter instance) {
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
  }

  /**
   * A direct field write, so the presenter's mAppManager must be visible within this package. A
   * null argument is stored as is, without a check.
   */
  public static void injectMAppManager(MicroCoursePlayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      MicroCoursePlayPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(
      MicroCoursePlayPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(
      MicroCoursePlayPresenter instance,
      ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }
}
