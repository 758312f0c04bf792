/*
 * Creates SelectObjectPresenter instances for dependency injection from six providers. The model
 * and view are passed to the constructor; the error handler, Application, image loader and app
 * manager are then written into the presenter's fields through
 * SelectObjectPresenter_MembersInjector. The constructor only stores the providers, and none of
 * them is queried until get() runs.
 */
package com.alnolio.pitaya.mvp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.mvp.contract.SelectObjectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectObjectPresenter_Factory implements Factory<SelectObjectPresenter> {
  /**
   * These two providers supply the constructor arguments, and the remaining four feed field
   * injection.
   */
  private final Provider<SelectObjectContract.Model> modelProvider;

  private final Provider<SelectObjectContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectObjectPresenter_Factory(
      Provider<SelectObjectContract.Model> modelProvider,
      Provider<SelectObjectContract.View> rootViewProvider,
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
  public SelectObjectPresenter get() {
    // The instance must exist before its fields can be injected, so construction comes first. Each
    // get() produces a new presenter and fetches a new value from every provider.
    SelectObjectPresenter instance = new SelectObjectPresenter(modelProvider.get(), rootViewProvider.get());
    SelectObjectPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectObjectPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectObjectPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SelectObjectPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that is equivalent to calling the constructor with the same six providers
   * in the same order.
   */
  public static Factory<SelectObjectPresenter> create(
      Provider<SelectObjectContract.Model> modelProvider,
      Provider<SelectObjectContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectObjectPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the four injected fields remain null on the returned presenter.
   */
  public static SelectObjectPresenter newSelectObjectPresenter(SelectObjectContract.Model model, SelectObjectContract.View rootView) {
    return new SelectObjectPresenter(model, rootView);
  }
}
