/*
 * Fills the four field-injected dependencies of a StudyRankPresenter (error handler, app manager,
 * image loader, application) from providers held since construction. injectMembers reads each
 * provider and passes the value to a static setter, and other code can call those setters one
 * field at a time without holding an injector. Each setter writes a single field, so the calls
 * need no order.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudyRankPresenter_MembersInjector implements MembersInjector<StudyRankPresenter> {
  /**
   * One provider per injected field; all four are set once in the constructor and never
   * reassigned.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public StudyRankPresenter_MembersInjector(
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
   * Static counterpart of the constructor that returns a new injector on every call.
   */
  public static MembersInjector<StudyRankPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new StudyRankPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mImageLoaderProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StudyRankPresenter instance) {
    // Every call asks each provider again, so whether two presenters share an instance depends on
    // how that provider is scoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(
      StudyRankPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment needs the field to be visible from this package, so it cannot be private
    // in StudyRankPresenter.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(StudyRankPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMImageLoader(StudyRankPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMApplication(StudyRankPresenter instance, Application mApplication) {
    // No null check: a provider that yields null leaves the field null.
    instance.mApplication = mApplication;
  }
}
