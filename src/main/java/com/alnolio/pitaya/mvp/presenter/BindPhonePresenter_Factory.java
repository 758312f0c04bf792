/*
 * Builds BindPhonePresenter instances with all six dependencies passed through the constructor:
 * model, root view, error handler, application, image loader and app manager. The factory captures
 * the six providers once. On every get() it asks each provider in that fixed order and forwards
 * the results. Because no field is set afterwards, newBindPhonePresenter() produces an object as
 * complete as one from get(). create() is the static entry point that wraps the providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  private final Provider<BindPhoneContract.Model> modelProvider;

  private final Provider<BindPhoneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BindPhonePresenter_Factory(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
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
  public BindPhonePresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked first and the app
    // manager provider last.
    return new BindPhonePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<BindPhonePresenter> create(
      Provider<BindPhoneContract.Model> modelProvider,
      Provider<BindPhoneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are forwarded unchanged, and nothing here checks them for null, so a null
    // provider fails only when get() calls it.
    return new BindPhonePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link BindPhonePresenter#BindPhonePresenter(BindPhoneContract.Model, BindPhoneContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static BindPhonePresenter newBindPhonePresenter(
      BindPhoneContract.Model model,
      BindPhoneContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // This constructor proxy serves callers that already hold the six values, and no provider is
    // involved.
    return new BindPhonePresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
