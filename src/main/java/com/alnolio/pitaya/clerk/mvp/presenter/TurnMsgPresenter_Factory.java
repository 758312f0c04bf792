/*
 * Creates TurnMsgPresenter objects for dependency injection by reading the model, view, error
 * handler, Application, image loader and app manager from six providers. The providers are set
 * once in the constructor. A new presenter is constructed on every get call, with each provider
 * queried again, so no instance is held between calls.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.TurnMsgContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TurnMsgPresenter_Factory implements Factory<TurnMsgPresenter> {
  /**
   * Stored in the order TurnMsgPresenter's constructor expects its arguments, the order get uses.
   */
  private final Provider<TurnMsgContract.Model> modelProvider;

  private final Provider<TurnMsgContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TurnMsgPresenter_Factory(
      Provider<TurnMsgContract.Model> modelProvider,
      Provider<TurnMsgContract.View> rootViewProvider,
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
  public TurnMsgPresenter get() {
    // Every call asks each provider once and returns a new presenter; nothing is cached here.
    return new TurnMsgPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<TurnMsgPresenter> create(
      Provider<TurnMsgContract.Model> modelProvider,
      Provider<TurnMsgContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static factory method that does the same as the constructor, returning the Factory type.
    return new TurnMsgPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
