/*
 * Dagger factory that builds ClerkCoursePresenter from six providers. get() reads each provider
 * once and passes the values to the presenter's constructor in a fixed order, with no field
 * injection afterwards. create() stores the providers in a new factory without calling them, so no
 * dependency is produced until the first get().
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCourseContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkCoursePresenter_Factory implements Factory<ClerkCoursePresenter> {
  /**
   * Each provider is asked again on every get(), so whether model, view and the rest are shared
   * across presenters depends on the providers' scopes.
   */
  private final Provider<ClerkCourseContract.Model> modelProvider;

  private final Provider<ClerkCourseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkCoursePresenter_Factory(Provider<ClerkCourseContract.Model> modelProvider,
      Provider<ClerkCourseContract.View> rootViewProvider,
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
  public ClerkCoursePresenter get() {
    // The argument order must match the constructor: model, view, error handler, application,
    // image loader, app manager.
    return new ClerkCoursePresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Static entry point that takes the same six providers as the constructor and keeps them
   * unchanged.
   */
  public static Factory<ClerkCoursePresenter> create(
      Provider<ClerkCourseContract.Model> modelProvider,
      Provider<ClerkCourseContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ClerkCoursePresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
