/*
 * Produces ClerkChatPresenter objects by resolving six stored Providers and handing their values
 * to the presenter's constructor. Building the factory, by constructor or create, does no lookups;
 * every lookup happens inside get. Each get call returns a new presenter, and this class keeps no
 * reference to it. So sharing one presenter across an activity depends on the caller keeping the
 * first instance.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkChatContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkChatPresenter_Factory implements Factory<ClerkChatPresenter> {
  /**
   * One provider per constructor parameter, each read once for each get call.
   */
  private final Provider<ClerkChatContract.Model> modelProvider;

  private final Provider<ClerkChatContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkChatPresenter_Factory(Provider<ClerkChatContract.Model> modelProvider,
      Provider<ClerkChatContract.View> rootViewProvider,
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
  public ClerkChatPresenter get() {
    // Arguments follow the presenter constructor: model, view, error handler, application, image
    // loader, app manager. A change to either side needs the other updated.
    return new ClerkChatPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Gives the same factory as the public constructor for these providers.
   */
  public static Factory<ClerkChatPresenter> create(
      Provider<ClerkChatContract.Model> modelProvider,
      Provider<ClerkChatContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClerkChatPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
