/*
 * Dagger factory that builds ClerkCoursePayPresenter through its constructor alone. Each get()
 * reads all six providers and passes their values in constructor order. No field-injection step
 * follows, matching a presenter that declares no injected fields. create() only wraps the
 * providers in a new factory.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCoursePayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkCoursePayPresenter_Factory implements Factory<ClerkCoursePayPresenter> {
  /**
   * Each provider is asked again on every get(), so whether instances are shared depends on the
   * providers' scopes.
   */
  private final Provider<ClerkCoursePayContract.Model> modelProvider;

  private final Provider<ClerkCoursePayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkCoursePayPresenter_Factory(Provider<ClerkCoursePayContract.Model> modelProvider,
      Provider<ClerkCoursePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ClerkCoursePayPresenter get() {
    // The argument order must match the constructor: model, view, error handler, application,
    // image loader, app manager.
    return new ClerkCoursePayPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling any of them.
   */
  public static Factory<ClerkCoursePayPresenter> create(
      Provider<ClerkCoursePayContract.Model> modelProvider,
      Provider<ClerkCoursePayContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClerkCoursePayPresenter_Factory(
        modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider);
  }
}
