/*
 * Builds ChangeMobilePresenter instances with six constructor dependencies: model, root view,
 * error handler, application, image loader and app manager. The factory keeps one provider for
 * each. On every get() it asks the providers in that order and passes the results straight to the
 * constructor. No field injection follows, so newChangeMobilePresenter() gives an equally complete
 * object. create() is the static way to wrap the six providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeMobilePresenter_Factory implements Factory<ChangeMobilePresenter> {
  private final Provider<ChangeMobileContract.Model> modelProvider;

  private final Provider<ChangeMobileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChangeMobilePresenter_Factory(
      Provider<ChangeMobileContract.Model> modelProvider,
      Provider<ChangeMobileContract.View> rootViewProvider,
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
  public ChangeMobilePresenter get() {
    // Arguments are evaluated left to right, and their order must match the constructor's
    // parameters exactly. Several share nearby positions, so swapping two of the same type would
    // still compile but wire the wrong values.
    return new ChangeMobilePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ChangeMobilePresenter> create(
      Provider<ChangeMobileContract.Model> modelProvider,
      Provider<ChangeMobileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored as given, without null checks, so a null one fails only when get()
    // asks it for a value.
    return new ChangeMobilePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link ChangeMobilePresenter#ChangeMobilePresenter(ChangeMobileContract.Model, ChangeMobileContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static ChangeMobilePresenter newChangeMobilePresenter(
      ChangeMobileContract.Model model,
      ChangeMobileContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // This calls the constructor directly for callers that already hold the six dependencies, and
    // no provider is involved.
    return new ChangeMobilePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
