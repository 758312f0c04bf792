/*
 * Builds PitayaLoginPresenter instances from six providers. Their values go to the presenter's
 * constructor in this order: model, view, error handler, Application, ImageLoader, AppManager. No
 * field step follows, so every dependency is in place once the constructor returns. create wraps
 * the constructor, and newPitayaLoginPresenter builds one from values already at hand instead of
 * from providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PitayaLoginPresenter_Factory implements Factory<PitayaLoginPresenter> {
  private final Provider<PitayaLoginContract.Model> modelProvider;

  private final Provider<PitayaLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six providers are stored as given and not called here; nothing is resolved until get().
   */
  public PitayaLoginPresenter_Factory(
      Provider<PitayaLoginContract.Model> modelProvider,
      Provider<PitayaLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public PitayaLoginPresenter get() {
    return new PitayaLoginPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        errorHandlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<PitayaLoginPresenter> create(
      Provider<PitayaLoginContract.Model> modelProvider,
      Provider<PitayaLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new PitayaLoginPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link PitayaLoginPresenter#PitayaLoginPresenter(PitayaLoginContract.Model, PitayaLoginContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static PitayaLoginPresenter newPitayaLoginPresenter(
      PitayaLoginContract.Model model,
      PitayaLoginContract.View rootView,
      RxErrorHandler errorHandler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    // Uses the same argument order as get(), without any provider lookups.
    return new PitayaLoginPresenter(model, rootView, errorHandler, application, imageLoader, appManager);
  }
}
