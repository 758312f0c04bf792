/*
 * Supplies ClerkContactPresenter instances by holding a Provider for each of the six constructor
 * arguments and resolving them inside get. create and the public constructor only assign the
 * providers to final fields. Every get call reads all six providers and constructs a new presenter
 * with the values in constructor order. Because this class stores no presenter, keeping one per
 * activity depends on the caller holding the object it returns.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkContactContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkContactPresenter_Factory implements Factory<ClerkContactPresenter> {
  /**
   * Resolution is deferred: this provider is read only when get builds a presenter.
   */
  private final Provider<ClerkContactContract.Model> modelProvider;

  private final Provider<ClerkContactContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkContactPresenter_Factory(Provider<ClerkContactContract.Model> modelProvider,
      Provider<ClerkContactContract.View> rootViewProvider,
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
  public ClerkContactPresenter get() {
    // Order matters and follows the presenter's parameters: model, view, handler, application,
    // image loader, app manager.
    return new ClerkContactPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static alternative to the constructor that wraps the same six providers.
   */
  public static Factory<ClerkContactPresenter> create(
      Provider<ClerkContactContract.Model> modelProvider,
      Provider<ClerkContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClerkContactPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
