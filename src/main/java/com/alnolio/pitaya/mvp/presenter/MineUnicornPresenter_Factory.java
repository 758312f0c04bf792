/*
 * Dagger factory for MineUnicornPresenter that uses constructor injection only. It keeps six
 * providers: model, view, error handler, application, image loader and app manager. On each get it
 * pulls one value from every provider and constructs a new presenter with them in that order.
 * create is the static way to build the factory, and newMineUnicornPresenter calls the constructor
 * directly with values the caller supplies.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.MineUnicornContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineUnicornPresenter_Factory implements Factory<MineUnicornPresenter> {
  private final Provider<MineUnicornContract.Model> modelProvider;

  private final Provider<MineUnicornContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineUnicornPresenter_Factory(
      Provider<MineUnicornContract.Model> modelProvider,
      Provider<MineUnicornContract.View> rootViewProvider,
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

  @Override
  public MineUnicornPresenter get() {
    // Providers are queried in parameter order on every call, and nothing is kept in a field, so
    // each get yields a separate presenter.
    return new MineUnicornPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * No validation happens here; a null provider surfaces only when get is later called on the
   * factory.
   */
  public static Factory<MineUnicornPresenter> create(
      Provider<MineUnicornContract.Model> modelProvider,
      Provider<MineUnicornContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineUnicornPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link MineUnicornPresenter#MineUnicornPresenter(MineUnicornContract.Model, MineUnicornContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static MineUnicornPresenter newMineUnicornPresenter(
      MineUnicornContract.Model model,
      MineUnicornContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Bypasses all six providers; the caller is responsible for every dependency, in the same
    // order the constructor declares them.
    return new MineUnicornPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
