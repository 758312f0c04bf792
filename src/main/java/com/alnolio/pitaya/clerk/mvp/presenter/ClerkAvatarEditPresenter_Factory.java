/*
 * Supplies ClerkAvatarEditPresenter objects by keeping one Provider for each constructor argument
 * and resolving them only when an instance is asked for. The public constructor and the static
 * create method just store the six providers. Each get call reads every provider once and passes
 * the values straight to the presenter constructor. Each call returns a new presenter, so any
 * reuse depends on whoever calls get holding on to the result.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAvatarEditContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkAvatarEditPresenter_Factory implements Factory<ClerkAvatarEditPresenter> {
  /**
   * Providers are stored instead of values, so each dependency is looked up at get time and the
   * injector's own bindings decide whether that value is shared or fresh.
   */
  private final Provider<ClerkAvatarEditContract.Model> modelProvider;

  private final Provider<ClerkAvatarEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkAvatarEditPresenter_Factory(Provider<ClerkAvatarEditContract.Model> modelProvider,
      Provider<ClerkAvatarEditContract.View> rootViewProvider,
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
  public ClerkAvatarEditPresenter get() {
    // The providers are read in the presenter constructor's parameter order: model, view, error
    // handler, application, image loader, app manager. Any change to that signature has to be
    // matched here.
    return new ClerkAvatarEditPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Same result as calling the constructor with the same six providers.
   */
  public static Factory<ClerkAvatarEditPresenter> create(
      Provider<ClerkAvatarEditContract.Model> modelProvider,
      Provider<ClerkAvatarEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClerkAvatarEditPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
