/*
 * Builds CoopPresenter instances for Dagger in two stages. get() first calls the constructor with
 * the model and view, then fills four fields through the static setters of
 * CoopPresenter_MembersInjector. The six providers are stored unchanged and read only inside
 * get(), so each call creates a new presenter whose dependencies are fetched at that moment.
 * create() is a static shortcut to the constructor, and newCoopPresenter() calls the presenter
 * constructor directly.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.CoopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoopPresenter_Factory implements Factory<CoopPresenter> {
  private final Provider<CoopContract.Model> modelProvider;

  private final Provider<CoopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public CoopPresenter_Factory(
      Provider<CoopContract.Model> modelProvider,
      Provider<CoopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public CoopPresenter get() {
    // The constructor runs before any field is set, so CoopPresenter's constructor must not use
    // the error handler, app manager, application or image loader. This factory has not assigned
    // them yet at that point.
    CoopPresenter instance = new CoopPresenter(modelProvider.get(), rootViewProvider.get());
    CoopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CoopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CoopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CoopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    return instance;
  }

  public static Factory<CoopPresenter> create(
      Provider<CoopContract.Model> modelProvider,
      Provider<CoopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new CoopPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mApplicationProvider,
        mImageLoaderProvider);
  }

  /**
   * Proxies {@link CoopPresenter#CoopPresenter(CoopContract.Model, CoopContract.View)}
   */
  public static CoopPresenter newCoopPresenter(
      CoopContract.Model model,
      CoopContract.View rootView) {
    // Only the constructor runs here, so none of the four fields that get() fills are set. A
    // caller using this method must supply them itself, for example through
    // CoopPresenter_MembersInjector.injectMembers().
    return new CoopPresenter(model, rootView);
  }
}
