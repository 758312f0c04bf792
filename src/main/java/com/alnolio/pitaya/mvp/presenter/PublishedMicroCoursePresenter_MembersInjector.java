/*
 * Writes the error handler, app manager and application into a PublishedMicroCoursePresenter that
 * already exists. injectMembers pulls one value from each stored provider and hands it to the
 * matching static setter. PublishedMicroCoursePresenter_Factory calls those same static setters
 * directly, so field injection lives in one place for both paths.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublishedMicroCoursePresenter_MembersInjector implements MembersInjector<PublishedMicroCoursePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishedMicroCoursePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublishedMicroCoursePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishedMicroCoursePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublishedMicroCoursePresenter instance) {
    // Each call asks the providers again, so injecting the same presenter twice replaces all three
    // fields with whatever the providers return the second time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be visible from this package; a
   * private field would not compile here.
   */
  public static void injectMErrorHandler(
      PublishedMicroCoursePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      PublishedMicroCoursePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      PublishedMicroCoursePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
