/*
 * Builds ReviewReportPresenter objects from six providers: the model, the view, the Rx error
 * handler, the Application, the image loader and the app manager. The providers are captured once
 * when the factory is made. Every get call pulls a fresh value from each of them and constructs a
 * new presenter, so the factory itself never reuses an instance.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ReviewReportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewReportPresenter_Factory implements Factory<ReviewReportPresenter> {
  /**
   * Kept in the same order as the ReviewReportPresenter constructor parameters, which get passes
   * along unchanged.
   */
  private final Provider<ReviewReportContract.Model> modelProvider;

  private final Provider<ReviewReportContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReviewReportPresenter_Factory(
      Provider<ReviewReportContract.Model> modelProvider,
      Provider<ReviewReportContract.View> rootViewProvider,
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
  public ReviewReportPresenter get() {
    // Each call asks every provider for a value once and builds a new presenter from them.
    return new ReviewReportPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<ReviewReportPresenter> create(
      Provider<ReviewReportContract.Model> modelProvider,
      Provider<ReviewReportContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static entry point that does the same as calling the constructor, typed as Factory.
    return new ReviewReportPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
