/*
 * Builds HomeWorkListPresenter objects for Dagger. It keeps six providers and asks each of them
 * once per get() call. The model and view go to the constructor. The error handler, app manager,
 * image loader and application are then written into the presenter's fields through
 * HomeWorkListPresenter_MembersInjector's static setters. create() wraps the providers, and
 * newHomeWorkListPresenter builds a presenter whose injected fields stay null.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.HomeWorkListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeWorkListPresenter_Factory implements Factory<HomeWorkListPresenter> {
  private final Provider<HomeWorkListContract.Model> modelProvider;

  private final Provider<HomeWorkListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stores the providers without reading them. Values are fetched in get().
   */
  public HomeWorkListPresenter_Factory(
      Provider<HomeWorkListContract.Model> modelProvider,
      Provider<HomeWorkListContract.View> rootViewProvider,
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
  public HomeWorkListPresenter get() {
    // The constructor sees only the model and view. The four fields are filled in after it
    // returns.
    HomeWorkListPresenter instance = new HomeWorkListPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fields are set in this order: error handler, app manager, image loader, application.
    // queryCourseWork relies on the error handler being set, because it hands that handler to each
    // subscriber.
    HomeWorkListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeWorkListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeWorkListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeWorkListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each call yields a new presenter with all four fields set.
    return instance;
  }

  public static Factory<HomeWorkListPresenter> create(
      Provider<HomeWorkListContract.Model> modelProvider,
      Provider<HomeWorkListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are kept in the same order as this factory's constructor parameters.
    return new HomeWorkListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link HomeWorkListPresenter#HomeWorkListPresenter(HomeWorkListContract.Model, HomeWorkListContract.View)}
   */
  public static HomeWorkListPresenter newHomeWorkListPresenter(
      HomeWorkListContract.Model model,
      HomeWorkListContract.View rootView) {
    // Constructs without injection, so mErrorHandler and the other three fields remain null.
    return new HomeWorkListPresenter(model, rootView);
  }
}
