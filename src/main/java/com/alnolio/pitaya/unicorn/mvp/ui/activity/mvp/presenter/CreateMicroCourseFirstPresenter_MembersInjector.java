/*
 * Fills the three field-injected dependencies of an already built CreateMicroCourseFirstPresenter.
 * injectMembers pulls one value from each stored provider. The static inject methods do the actual
 * writes, and CreateMicroCourseFirstPresenter_Factory calls them directly after construction.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateMicroCourseFirstPresenter_MembersInjector implements MembersInjector<CreateMicroCourseFirstPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateMicroCourseFirstPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateMicroCourseFirstPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CreateMicroCourseFirstPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateMicroCourseFirstPresenter instance) {
    // Order is error handler, app manager, then application; each provider is asked once per call,
    // so injecting twice may replace the fields with new objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      CreateMicroCourseFirstPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the field directly, which works because the injector sits in the presenter's package
    // and the field is not private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(
      CreateMicroCourseFirstPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(
      CreateMicroCourseFirstPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
