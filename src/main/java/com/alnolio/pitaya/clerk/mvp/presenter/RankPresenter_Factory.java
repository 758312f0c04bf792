/*
 * Supplies RankPresenter instances by taking one value from each of six providers and passing them
 * to the presenter's constructor. The providers are fixed when the factory is built. Each get call
 * asks all of them again and builds a fresh presenter, so this class keeps no presenter of its
 * own; any scoping has to come from whatever wraps the factory.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.RankContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RankPresenter_Factory implements Factory<RankPresenter> {
  /**
   * The six providers are stored in the same order as the RankPresenter constructor parameters,
   * which get follows when it builds the argument list.
   */
  private final Provider<RankContract.Model> modelProvider;

  private final Provider<RankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RankPresenter_Factory(
      Provider<RankContract.Model> modelProvider,
      Provider<RankContract.View> rootViewProvider,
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
  public RankPresenter get() {
    // Each call invokes every provider once and returns a new RankPresenter; nothing is cached
    // here.
    return new RankPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  public static Factory<RankPresenter> create(
      Provider<RankContract.Model> modelProvider,
      Provider<RankContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Static equivalent of the constructor, with the result typed as the Factory interface.
    return new RankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
