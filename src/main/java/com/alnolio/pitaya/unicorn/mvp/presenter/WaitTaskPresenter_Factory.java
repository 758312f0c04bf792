/*
 * Builds WaitTaskPresenter instances for dependency injection. It keeps one Provider per
 * dependency. Each get() constructs a presenter from the model and view, then fills its four
 * injected fields through WaitTaskPresenter_MembersInjector. create is the static way to build the
 * factory, and newWaitTaskPresenter builds a presenter with the constructor alone.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.WaitTaskContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitTaskPresenter_Factory implements Factory<WaitTaskPresenter> {
  /**
   * Providers are stored rather than their values, so every get() asks each provider again for the
   * instance it hands out.
   */
  private final Provider<WaitTaskContract.Model> modelProvider;

  private final Provider<WaitTaskContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitTaskPresenter_Factory(
      Provider<WaitTaskContract.Model> modelProvider,
      Provider<WaitTaskContract.View> rootViewProvider,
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
  public WaitTaskPresenter get() {
    // The constructor runs first and the four field injections follow. The injected fields are
    // therefore null until these calls finish, and the presenter is only complete once get()
    // returns.
    WaitTaskPresenter instance = new WaitTaskPresenter(modelProvider.get(), rootViewProvider.get());
    WaitTaskPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitTaskPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitTaskPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WaitTaskPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the same order as the constructor: model, view, error handler,
   * application, image loader, app manager.
   */
  public static Factory<WaitTaskPresenter> create(
      Provider<WaitTaskContract.Model> modelProvider,
      Provider<WaitTaskContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitTaskPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its mErrorHandler, mApplication, mImageLoader
   * and mAppManager stay null until they are set separately.
   */
  public static WaitTaskPresenter newWaitTaskPresenter(
      WaitTaskContract.Model model, WaitTaskContract.View rootView) {
    return new WaitTaskPresenter(model, rootView);
  }
}
