/*
 * Builds ComfirmPresenter purely through its constructor. Each get() asks all six providers once,
 * in parameter order, and passes the values straight in, so no member-injection step follows. The
 * factory only stores providers, so dependencies are fetched when get() runs, not when the factory
 * is made. newComfirmPresenter gives the same result from values the caller already holds, because
 * the constructor is the only place these dependencies enter.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ComfirmPresenter_Factory implements Factory<ComfirmPresenter> {
  private final Provider<ComfirmContract.Model> modelProvider;

  private final Provider<ComfirmContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six providers must line up with the constructor's parameters: model, view, error handler,
   * application, image loader, app manager.
   */
  public ComfirmPresenter_Factory(
      Provider<ComfirmContract.Model> modelProvider,
      Provider<ComfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new presenter on every call; any sharing of the model, view or other objects depends
   * only on how their providers are bound.
   */
  @Override
  public ComfirmPresenter get() {
    return new ComfirmPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers.
   */
  public static Factory<ComfirmPresenter> create(
      Provider<ComfirmContract.Model> modelProvider,
      Provider<ComfirmContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ComfirmPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link ComfirmPresenter#ComfirmPresenter(ComfirmContract.Model, ComfirmContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static ComfirmPresenter newComfirmPresenter(
      ComfirmContract.Model model,
      ComfirmContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new ComfirmPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
