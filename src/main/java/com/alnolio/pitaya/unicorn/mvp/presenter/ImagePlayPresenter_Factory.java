/*
 * Builds ImagePlayPresenter objects for Dagger. It keeps six providers and asks each of them once
 * per get() call. The model and view go to the constructor. The error handler, app manager, image
 * loader and application are then written into the presenter's fields through
 * ImagePlayPresenter_MembersInjector's static setters. create() wraps the providers, and
 * newImagePlayPresenter builds a presenter with those fields left null.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ImagePlayPresenter_Factory implements Factory<ImagePlayPresenter> {
  private final Provider<ImagePlayContract.Model> modelProvider;

  private final Provider<ImagePlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers. Nothing is fetched before get().
   */
  public ImagePlayPresenter_Factory(
      Provider<ImagePlayContract.Model> modelProvider,
      Provider<ImagePlayContract.View> rootViewProvider,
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
  public ImagePlayPresenter get() {
    // The constructor gets only the model and view. The injected fields are still null while it
    // runs.
    ImagePlayPresenter instance = new ImagePlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fields are set in this order: error handler, app manager, image loader, application. The
    // error handler must be present before queryLessonInfo, which passes it to its subscriber.
    ImagePlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ImagePlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ImagePlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ImagePlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each call returns a new presenter with all four fields filled in.
    return instance;
  }

  public static Factory<ImagePlayPresenter> create(
      Provider<ImagePlayContract.Model> modelProvider,
      Provider<ImagePlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are passed on in constructor order.
    return new ImagePlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link ImagePlayPresenter#ImagePlayPresenter(ImagePlayContract.Model, ImagePlayContract.View)}
   */
  public static ImagePlayPresenter newImagePlayPresenter(
      ImagePlayContract.Model model,
      ImagePlayContract.View rootView) {
    // Builds a presenter with no field injection, so its four injected fields stay null.
    return new ImagePlayPresenter(model, rootView);
  }
}
