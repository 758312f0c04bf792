/*
 * Fills the four injected fields of an existing AllOrderPresenter. injectMembers asks each held
 * provider for one value and passes it to the matching static setter. AllOrderPresenter_Factory
 * calls the same setters right after construction, so both paths assign the fields the same way.
 * Each setter writes a package-visible field directly without checks, so a null from a provider is
 * stored as null.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllOrderPresenter_MembersInjector implements MembersInjector<AllOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AllOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AllOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AllOrderPresenter_MembersInjector(mErrorHandlerProvider, mImageLoaderProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AllOrderPresenter instance) {
    // Each provider is asked once per call, and calling this again on the same presenter
    // overwrites all four fields with new provider results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(AllOrderPresenter instance, RxErrorHandler mErrorHandler) {
    // This is a plain assignment, and a later call replaces the earlier handler.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMImageLoader(AllOrderPresenter instance, ImageLoader mImageLoader) {
    // The same direct-write pattern is used for the image loader, app manager and application
    // setters below.
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(AllOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AllOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
