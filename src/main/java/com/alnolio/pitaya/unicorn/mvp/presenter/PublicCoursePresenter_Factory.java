/*
 * Builds a PublicCoursePresenter by calling its constructor with the model and view, then filling
 * its four injected fields through PublicCoursePresenter_MembersInjector's static setters. The six
 * providers are held from construction, and each get() asks every provider again and creates a new
 * presenter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicCoursePresenter_Factory implements Factory<PublicCoursePresenter> {
  private final Provider<PublicCourseContract.Model> modelProvider;

  private final Provider<PublicCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicCoursePresenter_Factory(
      Provider<PublicCourseContract.Model> modelProvider,
      Provider<PublicCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are final, so one factory always draws from the same six providers.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicCoursePresenter get() {
    // Constructor injection comes first; the four fields are still null while the constructor runs
    // and are set only on the lines below.
    PublicCoursePresenter instance = new PublicCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    PublicCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublicCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PublicCoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublicCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Returned only after all four fields are filled.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and resolves
   * nothing until get().
   */
  public static Factory<PublicCoursePresenter> create(
      Provider<PublicCourseContract.Model> modelProvider,
      Provider<PublicCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link PublicCoursePresenter#PublicCoursePresenter(PublicCourseContract.Model, PublicCourseContract.View)}
   */
  public static PublicCoursePresenter newPublicCoursePresenter(
      PublicCourseContract.Model model,
      PublicCourseContract.View rootView) {
    // Builds the presenter without field injection: mErrorHandler, mAppManager, mImageLoader and
    // mApplication stay null unless a members injector is run on it afterwards.
    return new PublicCoursePresenter(model, rootView);
  }
}
