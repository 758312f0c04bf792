/*
 * Builds GameMapPresenter instances. get() constructs the presenter from the model and view
 * providers, then fills its four annotated fields through GameMapPresenter_MembersInjector's
 * static setters. The providers are kept and read on every get(), so each call returns a new
 * presenter. create wraps the providers, and newGameMapPresenter builds a presenter from plain
 * values without setting those fields.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.GameMapContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameMapPresenter_Factory implements Factory<GameMapPresenter> {
  /**
   * Providers, not values, are stored so that every get() resolves its dependencies again.
   */
  private final Provider<GameMapContract.Model> modelProvider;

  private final Provider<GameMapContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public GameMapPresenter_Factory(
      Provider<GameMapContract.Model> modelProvider,
      Provider<GameMapContract.View> rootViewProvider,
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
  public GameMapPresenter get() {
    // Construction comes first because the field setters below need the instance. Only the model
    // and view go through the constructor.
    GameMapPresenter instance = new GameMapPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters write separate fields and do not depend on one another. These are the
    // fields that GameMapPresenter.onDestroy clears.
    GameMapPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GameMapPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GameMapPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GameMapPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Takes the providers in the constructor's order and wraps them. No provider is read until get()
   * is called.
   */
  public static Factory<GameMapPresenter> create(
      Provider<GameMapContract.Model> modelProvider,
      Provider<GameMapContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new GameMapPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link GameMapPresenter#GameMapPresenter(GameMapContract.Model, GameMapContract.View)}
   */
  public static GameMapPresenter newGameMapPresenter(
      GameMapContract.Model model,
      GameMapContract.View rootView) {
    // Only the constructor runs here, so the error handler, app manager, image loader and
    // application fields stay null unless the caller sets them.
    return new GameMapPresenter(model, rootView);
  }
}
