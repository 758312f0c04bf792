/*
 * Builds ClerkBeforeBindPresenter objects from six stored Providers, one for each parameter of the
 * presenter's @Inject constructor. Creating the factory, through create or the constructor, only
 * keeps the providers. get resolves all six in order and returns a new presenter. The presenter
 * class is marked @ActivityScope, but this class caches nothing itself, so reuse within a scope
 * depends on the caller keeping the first result.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBeforeBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkBeforeBindPresenter_Factory implements Factory<ClerkBeforeBindPresenter> {
  /**
   * Each field is read once for every get call. Nothing is resolved while the factory is being
   * built.
   */
  private final Provider<ClerkBeforeBindContract.Model> modelProvider;

  private final Provider<ClerkBeforeBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkBeforeBindPresenter_Factory(Provider<ClerkBeforeBindContract.Model> modelProvider,
      Provider<ClerkBeforeBindContract.View> rootViewProvider,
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
  public ClerkBeforeBindPresenter get() {
    // The argument order matches the presenter constructor: model, view, handler, application,
    // image loader, app manager. The two must change together.
    return new ClerkBeforeBindPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * A static route to the same object the public constructor would build from these providers.
   */
  public static Factory<ClerkBeforeBindPresenter> create(
      Provider<ClerkBeforeBindContract.Model> modelProvider,
      Provider<ClerkBeforeBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClerkBeforeBindPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
