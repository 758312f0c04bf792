/*
 * Factory that builds ExPresenter for Dagger. It takes the model and view through the constructor
 * and then sets the error handler, Application, image loader and app manager fields. It keeps one
 * Provider per dependency, and a value is fetched from each on every get call.
 */
package com.alnolio.pitaya.mvp.mvp.exmodel;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExPresenter_Factory implements Factory<ExPresenter> {
  private final Provider<ExContract.Model> modelProvider;

  private final Provider<ExContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ExPresenter_Factory(
      Provider<ExContract.Model> modelProvider,
      Provider<ExContract.View> rootViewProvider,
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
  public ExPresenter get() {
    // The constructor receives only the model and view; the other four dependencies are not yet
    // set when it returns.
    ExPresenter instance = new ExPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection goes through the members injector's static setters, since those fields are
    // package-private on ExPresenter.
    ExPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ExPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers in a new factory in the same order as the constructor takes them.
   */
  public static Factory<ExPresenter> create(
      Provider<ExContract.Model> modelProvider,
      Provider<ExContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ExPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Calls only the constructor, so mErrorHandler, mApplication, mImageLoader and mAppManager stay
   * null. Any presenter built this way needs injectMembers before listTest or getTask, because
   * both pass mErrorHandler to CloudSubscriber.
   */
  public static ExPresenter newExPresenter(ExContract.Model model, ExContract.View rootView) {
    return new ExPresenter(model, rootView);
  }
}
