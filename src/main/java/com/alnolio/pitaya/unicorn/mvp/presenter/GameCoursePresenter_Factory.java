/*
 * Builds GameCoursePresenter objects for Dagger. It keeps six providers and asks each of them once
 * per get() call. The model and view go to the constructor. The error handler, app manager, image
 * loader and application are then written into the presenter's fields through
 * GameCoursePresenter_MembersInjector's static setters. create() wraps the providers, and
 * newGameCoursePresenter builds a presenter with those fields left null.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.GameCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GameCoursePresenter_Factory implements Factory<GameCoursePresenter> {
  private final Provider<GameCourseContract.Model> modelProvider;

  private final Provider<GameCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only stores the providers. Values are fetched later, inside get().
   */
  public GameCoursePresenter_Factory(
      Provider<GameCourseContract.Model> modelProvider,
      Provider<GameCourseContract.View> rootViewProvider,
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
  public GameCoursePresenter get() {
    // The constructor receives the model and view only. mPage starts at 1 from its field
    // initializer, and the injected fields are still null at this point.
    GameCoursePresenter instance = new GameCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fields are set in this order: error handler, app manager, image loader, application. The
    // error handler must be in place before queryMapInfo runs, because each request hands it to
    // the subscriber.
    GameCoursePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GameCoursePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GameCoursePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GameCoursePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Every call returns a new, fully injected presenter.
    return instance;
  }

  public static Factory<GameCoursePresenter> create(
      Provider<GameCourseContract.Model> modelProvider,
      Provider<GameCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are passed on in constructor order.
    return new GameCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link GameCoursePresenter#GameCoursePresenter(GameCourseContract.Model, GameCourseContract.View)}
   */
  public static GameCoursePresenter newGameCoursePresenter(
      GameCourseContract.Model model,
      GameCourseContract.View rootView) {
    // Builds a presenter without injection. queryMapInfo would then pass a null error handler to
    // its subscriber.
    return new GameCoursePresenter(model, rootView);
  }
}
