/*
 * Builds QRcodeResultPresenter for Dagger entirely through its six-argument constructor, with no
 * separate field injection step. Each of the six stored providers is read once per get(), so every
 * call yields a new presenter built from the providers' current values. create and
 * newQRcodeResultPresenter are static entry points: one wraps providers in a factory, the other
 * takes ready values.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class QRcodeResultPresenter_Factory implements Factory<QRcodeResultPresenter> {
  private final Provider<QRcodeResultContract.Model> modelProvider;

  private final Provider<QRcodeResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public QRcodeResultPresenter_Factory(
      Provider<QRcodeResultContract.Model> modelProvider,
      Provider<QRcodeResultContract.View> rootViewProvider,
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
  public QRcodeResultPresenter get() {
    // Arguments follow the constructor's parameter order; all six types differ, so a change to
    // that order surfaces as a compile error here rather than as silently swapped values.
    return new QRcodeResultPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<QRcodeResultPresenter> create(
      Provider<QRcodeResultContract.Model> modelProvider,
      Provider<QRcodeResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Plain wrapper over the constructor, kept static so callers need no existing factory to
    // obtain one.
    return new QRcodeResultPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link QRcodeResultPresenter#QRcodeResultPresenter(QRcodeResultContract.Model, QRcodeResultContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static QRcodeResultPresenter newQRcodeResultPresenter(
      QRcodeResultContract.Model model,
      QRcodeResultContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Every dependency is a constructor argument, so an instance from this method is fully set up,
    // unlike presenters whose error handler is injected into a field afterwards.
    return new QRcodeResultPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
