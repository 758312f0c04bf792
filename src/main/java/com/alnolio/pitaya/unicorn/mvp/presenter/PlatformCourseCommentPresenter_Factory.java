/*
 * Supplies PlatformCourseCommentPresenter objects: each get call invokes the constructor with a
 * model and a view, then assigns four further fields through
 * PlatformCourseCommentPresenter_MembersInjector's static setters. The six providers are captured
 * by the constructor or by create and read anew on every get, so each call yields its own
 * presenter. newPlatformCourseCommentPresenter exposes the bare constructor call, with no field
 * step.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PlatformCourseCommentPresenter_Factory implements Factory<PlatformCourseCommentPresenter> {
  private final Provider<PlatformCourseCommentContract.Model> modelProvider;

  private final Provider<PlatformCourseCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformCourseCommentPresenter_Factory(
      Provider<PlatformCourseCommentContract.Model> modelProvider,
      Provider<PlatformCourseCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PlatformCourseCommentPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right. The
    // presenter's constructor cannot rely on the four injected fields, which are assigned only
    // later.
    PlatformCourseCommentPresenter instance = new PlatformCourseCommentPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Field assignment needs the constructed instance, so it follows the constructor. The order
    // matches injectMembers in the injector, and any null a provider gives is written as is.
    PlatformCourseCommentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PlatformCourseCommentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PlatformCourseCommentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PlatformCourseCommentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<PlatformCourseCommentPresenter> create(
      Provider<PlatformCourseCommentContract.Model> modelProvider,
      Provider<PlatformCourseCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new PlatformCourseCommentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PlatformCourseCommentPresenter#PlatformCourseCommentPresenter(PlatformCourseCommentContract.Model, PlatformCourseCommentContract.View)}
   */
  public static PlatformCourseCommentPresenter newPlatformCourseCommentPresenter(
      PlatformCourseCommentContract.Model model,
      PlatformCourseCommentContract.View rootView) {
    // Fields normally injected by get are left unset here. Set them afterwards, for example
    // through PlatformCourseCommentPresenter_MembersInjector, before relying on them.
    return new PlatformCourseCommentPresenter(model, rootView);
  }
}
