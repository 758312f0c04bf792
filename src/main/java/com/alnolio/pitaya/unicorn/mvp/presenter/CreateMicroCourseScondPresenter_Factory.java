/*
 * Builds a CreateMicroCourseScondPresenter in two steps. The model and view go to the constructor.
 * CreateMicroCourseScondPresenter_MembersInjector's static setters then write the error handler,
 * application, image loader and app manager into its fields. Every get() asks all six providers
 * once and returns a new presenter, so shared objects come only from how the providers are bound.
 * newCreateMicroCourseScondPresenter performs just the constructor step and leaves the four fields
 * as the constructor left them until the caller injects them.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.CreateMicroCourseScondContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateMicroCourseScondPresenter_Factory implements Factory<CreateMicroCourseScondPresenter> {
  private final Provider<CreateMicroCourseScondContract.Model> modelProvider;

  private final Provider<CreateMicroCourseScondContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds providers only; no dependency is fetched until get() runs.
   */
  public CreateMicroCourseScondPresenter_Factory(
      Provider<CreateMicroCourseScondContract.Model> modelProvider,
      Provider<CreateMicroCourseScondContract.View> rootViewProvider,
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

  /**
   * The constructor has to run before the setters, because they write into the instance it
   * returns. The four setters then run in the order error handler, application, image loader, app
   * manager.
   */
  @Override
  public CreateMicroCourseScondPresenter get() {
    CreateMicroCourseScondPresenter instance = new CreateMicroCourseScondPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    CreateMicroCourseScondPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CreateMicroCourseScondPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CreateMicroCourseScondPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CreateMicroCourseScondPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static Factory<CreateMicroCourseScondPresenter> create(
      Provider<CreateMicroCourseScondContract.Model> modelProvider,
      Provider<CreateMicroCourseScondContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CreateMicroCourseScondPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Proxies {@link CreateMicroCourseScondPresenter#CreateMicroCourseScondPresenter(CreateMicroCourseScondContract.Model, CreateMicroCourseScondContract.View)}
   */
  public static CreateMicroCourseScondPresenter newCreateMicroCourseScondPresenter(
      CreateMicroCourseScondContract.Model model,
      CreateMicroCourseScondContract.View rootView) {
    // Uses neither the field setters nor any provider.
    return new CreateMicroCourseScondPresenter(model, rootView);
  }
}
