/*
 * Builds IdeaPlusPresenter instances. The presenter takes all six of its dependencies through the
 * constructor, so get() is a single constructor call with no field-setting step after it. Each
 * get() reads every provider once and returns a new presenter. create wraps the providers, and
 * newIdeaPlusPresenter builds a presenter from values the caller already holds.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.IdeaPlusContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdeaPlusPresenter_Factory implements Factory<IdeaPlusPresenter> {
  /**
   * Providers, not values, are stored, so each get() resolves every dependency again.
   */
  private final Provider<IdeaPlusContract.Model> modelProvider;

  private final Provider<IdeaPlusContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdeaPlusPresenter_Factory(
      Provider<IdeaPlusContract.Model> modelProvider,
      Provider<IdeaPlusContract.View> rootViewProvider,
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
  public IdeaPlusPresenter get() {
    // The arguments are passed in the constructor's parameter order. A presenter built here is
    // complete as soon as the constructor returns.
    return new IdeaPlusPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Takes the six providers in the same order as the constructor and wraps them without reading
   * any.
   */
  public static Factory<IdeaPlusPresenter> create(
      Provider<IdeaPlusContract.Model> modelProvider,
      Provider<IdeaPlusContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdeaPlusPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link IdeaPlusPresenter#IdeaPlusPresenter(IdeaPlusContract.Model, IdeaPlusContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static IdeaPlusPresenter newIdeaPlusPresenter(
      IdeaPlusContract.Model model,
      IdeaPlusContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Because every dependency goes through the constructor, this gives the same fully set up
    // presenter that get() would build from the same values.
    return new IdeaPlusPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
