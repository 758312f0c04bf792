/*
 * Produces MicroCoursePresenter instances. get() calls the two-argument constructor with the
 * resolved model and view, then finishes the object with four field assignments through
 * MicroCoursePresenter_MembersInjector. newMicroCoursePresenter gives the bare constructor call,
 * leaving those fields untouched.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MicroCoursePresenter_Factory implements Factory<MicroCoursePresenter> {
  private final Provider<MicroCourseContract.Model> modelProvider;

  private final Provider<MicroCourseContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Only saves references. Resolution is deferred to get(), so the same factory can serve many
   * requests.
   */
  public MicroCoursePresenter_Factory(
      Provider<MicroCourseContract.Model> modelProvider,
      Provider<MicroCourseContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  /**
   * Resolves the model and view first and uses them for construction. The remaining four providers
   * are resolved only after the object exists, because the static setters write into it. A failure
   * in any provider leaves the partly built presenter unreturned.
   */
  @Override
  public MicroCoursePresenter get() {
    MicroCoursePresenter instance = new MicroCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    MicroCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    MicroCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MicroCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MicroCoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  /**
   * Returns a new factory for the same six providers, typed as Factory rather than the concrete
   * class.
   */
  public static Factory<MicroCoursePresenter> create(
      Provider<MicroCourseContract.Model> modelProvider,
      Provider<MicroCourseContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new MicroCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mErrorHandlerProvider,
        mImageLoaderProvider);
  }

  /**
   * Proxies {@link MicroCoursePresenter#MicroCoursePresenter(MicroCourseContract.Model, MicroCourseContract.View)}
   */
  public static MicroCoursePresenter newMicroCoursePresenter(
      MicroCourseContract.Model model,
      MicroCourseContract.View rootView) {
    // Only the constructor runs here. mAppManager, mApplication, mErrorHandler and mImageLoader
    // get no value from this path.
    return new MicroCoursePresenter(model, rootView);
  }
}
