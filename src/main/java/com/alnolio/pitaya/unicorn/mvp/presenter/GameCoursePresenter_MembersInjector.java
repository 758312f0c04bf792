/*
 * Writes the four injected fields of an existing GameCoursePresenter: error handler, app manager,
 * image loader and application. injectMembers takes one value from each stored provider and hands
 * it to the matching static setter. The factory calls the same setters right after construction.
 * The setters assign the presenter's fields by name, so those fields must stay visible within this
 * package.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameCoursePresenter_MembersInjector implements MembersInjector<GameCoursePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Holds the providers only. They are read each time injectMembers runs.
   */
  public GameCoursePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GameCoursePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Returns a new injector holding the four providers in constructor order.
    return new GameCoursePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GameCoursePresenter instance) {
    // Every call replaces the current field values with fresh ones from the providers, including
    // fields that onDestroy had nulled.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      GameCoursePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the value exactly as given, null included. No check is made.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(GameCoursePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(GameCoursePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(GameCoursePresenter instance, Application mApplication) {
    // The application is written last here and in the factory.
    instance.mApplication = mApplication;
  }
}
