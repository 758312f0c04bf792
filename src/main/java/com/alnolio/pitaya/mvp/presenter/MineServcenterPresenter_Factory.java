/*
 * Dagger factory that builds a MineServcenterPresenter by constructor injection. It holds one
 * provider per constructor argument; on every get call it asks each provider for a value and
 * passes them in declaration order. create wraps the six providers in a new factory, and
 * newMineServcenterPresenter calls the constructor with values the caller already has. Nothing is
 * cached here, so get returns a new presenter each time.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.MineServcenterContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineServcenterPresenter_Factory implements Factory<MineServcenterPresenter> {
  private final Provider<MineServcenterContract.Model> modelProvider;

  private final Provider<MineServcenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineServcenterPresenter_Factory(
      Provider<MineServcenterContract.Model> modelProvider,
      Provider<MineServcenterContract.View> rootViewProvider,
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
  public MineServcenterPresenter get() {
    // Argument order must match the constructor: model, view, handler, application, image loader,
    // app manager. Every slot has a distinct type, so a mismatch after a constructor change fails
    // to compile instead of silently mixing values.
    return new MineServcenterPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static way to build the factory. It performs no checks, so a null provider is only noticed
   * when get dereferences it.
   */
  public static Factory<MineServcenterPresenter> create(
      Provider<MineServcenterContract.Model> modelProvider,
      Provider<MineServcenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineServcenterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link MineServcenterPresenter#MineServcenterPresenter(MineServcenterContract.Model, MineServcenterContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static MineServcenterPresenter newMineServcenterPresenter(
      MineServcenterContract.Model model,
      MineServcenterContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Unlike get, this takes dependencies that are already resolved, so the caller decides which
    // instance fills each of the six slots.
    return new MineServcenterPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
