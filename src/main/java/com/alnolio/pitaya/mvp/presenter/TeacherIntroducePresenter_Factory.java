/*
 * Supplies TeacherIntroducePresenter instances whose six dependencies all go through the
 * constructor: model, view, error handler, application, image loader and app manager. There is no
 * later field step, so the presenter has every dependency as soon as it exists. get() resolves
 * each provider once per call in the constructor's parameter order. create wraps the providers,
 * and newTeacherIntroducePresenter takes values that are already resolved.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.TeacherIntroduceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherIntroducePresenter_Factory implements Factory<TeacherIntroducePresenter> {
  private final Provider<TeacherIntroduceContract.Model> modelProvider;

  private final Provider<TeacherIntroduceContract.View> rootViewProvider;

  /**
   * Passed as a constructor argument here, unlike the presenters in this package that receive the
   * handler by field assignment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory never asks for a
   * dependency.
   */
  public TeacherIntroducePresenter_Factory(
      Provider<TeacherIntroduceContract.Model> modelProvider,
      Provider<TeacherIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TeacherIntroducePresenter get() {
    // Every parameter type is distinct, so if the presenter's constructor changes order this call
    // fails to compile instead of silently swapping arguments. Each call returns a new presenter
    // with freshly resolved values.
    return new TeacherIntroducePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        mErrorHandlerProvider.get(),
        mApplicationProvider.get(),
        mImageLoaderProvider.get(),
        mAppManagerProvider.get());
  }

  public static Factory<TeacherIntroducePresenter> create(
      Provider<TeacherIntroduceContract.Model> modelProvider,
      Provider<TeacherIntroduceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Returns the same factory type the constructor builds, with the providers kept in the order
    // they were given.
    return new TeacherIntroducePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Proxies {@link TeacherIntroducePresenter#TeacherIntroducePresenter(TeacherIntroduceContract.Model, TeacherIntroduceContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static TeacherIntroducePresenter newTeacherIntroducePresenter(
      TeacherIntroduceContract.Model model,
      TeacherIntroduceContract.View rootView,
      RxErrorHandler mErrorHandler,
      Application mApplication,
      ImageLoader mImageLoader,
      AppManager mAppManager) {
    // Argument order matches get(), and because there is no field injection the returned presenter
    // is complete.
    return new TeacherIntroducePresenter(model, rootView, mErrorHandler, mApplication, mImageLoader, mAppManager);
  }
}
