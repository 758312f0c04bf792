/*
 * Builds StaticsDetailPresenter for Dagger. Each get() creates a new presenter from the model and
 * view providers, then fills its four injected fields through the static setters of
 * StaticsDetailPresenter_MembersInjector. create wraps the six providers in a factory, and
 * newStaticsDetailPresenter builds a presenter with the constructor alone.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StaticsDetailPresenter_Factory implements Factory<StaticsDetailPresenter> {
  /**
   * The factory keeps providers rather than values, so each get() reads fresh values from them at
   * the moment it is called.
   */
  private final Provider<StaticsDetailContract.Model> modelProvider;
  private final Provider<StaticsDetailContract.View> rootViewProvider;
  private final Provider<RxErrorHandler> mErrorHandlerProvider;
  private final Provider<Application> mApplicationProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<AppManager> mAppManagerProvider;

  public StaticsDetailPresenter_Factory(
      Provider<StaticsDetailContract.Model> modelProvider,
      Provider<StaticsDetailContract.View> rootViewProvider,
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
  public StaticsDetailPresenter get() {
    // The constructor runs first and the fields are set second. Between these steps the
    // presenter's injected fields are still null.
    StaticsDetailPresenter instance = new StaticsDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager, the same
    // order MembersInjector.injectMembers uses.
    StaticsDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    StaticsDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    StaticsDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    StaticsDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static Factory<StaticsDetailPresenter> create(
      Provider<StaticsDetailContract.Model> modelProvider,
      Provider<StaticsDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Creates a new factory on each call; the six providers are taken as they are.
    return new StaticsDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. Its mErrorHandler, mApplication, mImageLoader and
   * mAppManager stay null until something injects them, and a request made before that hands a
   * null error handler to the subscriber.
   */
  public static StaticsDetailPresenter newStaticsDetailPresenter(StaticsDetailContract.Model model, StaticsDetailContract.View rootView) {
    return new StaticsDetailPresenter(model, rootView);
  }
}
