package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.MinePersonalContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePersonalPresenter_Factory implements Factory<MinePersonalPresenter> {
  private final Provider<MinePersonalContract.Model> modelProvider;

  private final Provider<MinePersonalContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePersonalPresenter_Factory(
      Provider<MinePersonalContract.Model> modelProvider,
      Provider<MinePersonalContract.View> rootViewProvider,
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
  public MinePersonalPresenter get() {
    return new MinePersonalPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<MinePersonalPresenter> create(
      Provider<MinePersonalContract.Model> modelProvider,
      Provider<MinePersonalContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePersonalPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Proxies {@link MinePersonalPresenter#MinePersonalPresenter(MinePersonalContract.Model, MinePersonalContract.View, RxErrorHandler, Application, ImageLoader, AppManager)}
   */
  public static MinePersonalPresenter newMinePersonalPresenter(
      MinePersonalContract.Model model,
      MinePersonalContract.View rootView,
      RxErrorHandler handler,
      Application application,
      ImageLoader imageLoader,
      AppManager appManager) {
    return new MinePersonalPresenter(model, rootView, handler, application, imageLoader, appManager);
  }
}
