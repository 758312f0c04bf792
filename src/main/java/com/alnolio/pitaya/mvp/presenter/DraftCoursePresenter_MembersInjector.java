/*
 * Fills the three injected fields of a DraftCoursePresenter that already exists. injectMembers
 * reads one value from each provider and hands it to the matching static inject method.
 * DraftCoursePresenter_Factory calls the same static methods right after it constructs a
 * presenter, so both paths set the fields the same way.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DraftCoursePresenter_MembersInjector implements MembersInjector<DraftCoursePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public DraftCoursePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DraftCoursePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DraftCoursePresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DraftCoursePresenter instance) {
    // Every provider is read on each call, so injecting the same presenter twice replaces all
    // three references. The order of the writes does not matter.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      DraftCoursePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Each static method writes a package-private field directly, which requires this class to
    // stay in the presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(DraftCoursePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(DraftCoursePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
