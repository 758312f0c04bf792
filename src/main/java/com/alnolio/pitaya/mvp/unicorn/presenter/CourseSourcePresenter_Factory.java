/*
 * Builds CourseSourcePresenter instances for Dagger. get() first pulls a model and a root view
 * from their providers to call the constructor. It then fills the error handler, app manager,
 * image loader and application fields through the static setters of
 * CourseSourcePresenter_MembersInjector. Every call to get() builds a new presenter and asks every
 * provider again, so whether dependencies are shared depends on how those providers are scoped.
 */
package com.alnolio.pitaya.mvp.unicorn.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.CourseSourceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CourseSourcePresenter_Factory implements Factory<CourseSourcePresenter> {
  private final Provider<CourseSourceContract.Model> modelProvider;

  private final Provider<CourseSourceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseSourcePresenter_Factory(
      Provider<CourseSourceContract.Model> modelProvider,
      Provider<CourseSourceContract.View> rootViewProvider,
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
  public CourseSourcePresenter get() {
    // Constructor arguments come first, because the four remaining fields can only be set once the
    // instance exists.
    CourseSourcePresenter instance = new CourseSourcePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Same field order as CourseSourcePresenter_MembersInjector.injectMembers; the setters write
    // the presenter's fields directly, so those fields must not be private.
    CourseSourcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CourseSourcePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CourseSourcePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CourseSourcePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers without calling any of them; nothing is built until get() runs.
   */
  public static Factory<CourseSourcePresenter> create(
      Provider<CourseSourceContract.Model> modelProvider,
      Provider<CourseSourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseSourcePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link CourseSourcePresenter#CourseSourcePresenter(CourseSourceContract.Model, CourseSourceContract.View)}
   */
  public static CourseSourcePresenter newCourseSourcePresenter(
      CourseSourceContract.Model model,
      CourseSourceContract.View rootView) {
    // Only the two constructor arguments are passed here; the four injected fields are left for
    // CourseSourcePresenter_MembersInjector to fill.
    return new CourseSourcePresenter(model, rootView);
  }
}
