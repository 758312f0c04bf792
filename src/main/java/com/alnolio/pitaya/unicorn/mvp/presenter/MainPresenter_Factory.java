/*
 * Builds MainPresenter objects for Dagger entirely through the six-argument constructor. get()
 * resolves the model, view, error handler, application, image loader and app manager providers in
 * that order and passes the values straight in. No members injector is involved, because
 * MainPresenter takes every dependency as a constructor argument.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Parameter order mirrors the MainPresenter constructor, not the field order inside
   * MainPresenter.
   */
  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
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
   * Every call yields a new presenter, and each provider is asked once per call.
   */
  @Override
  public MainPresenter get() {
    // All argument types differ, so passing them in the wrong order would not compile.
    return new MainPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static form of the constructor, with the same parameter order.
   */
  public static Factory<MainPresenter> create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link MainPresenter#MainPresenter(MainContract.Model, MainContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static MainPresenter newMainPresenter(
      MainContract.Model model,
      MainContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Works like get() but with ready values; the presenter is complete after construction because
    // it has no injected fields.
    return new MainPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
