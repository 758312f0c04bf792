/*
 * Creates ClerkBindSearchPresenter instances for the injector from six Providers held in final
 * fields. The constructor and create only record the providers. get pulls one value from each and
 * calls the presenter constructor, so each call produces a separate presenter. Keeping one
 * presenter per activity is not done here; it relies on the caller holding the returned object,
 * since this factory keeps no instance.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBindSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClerkBindSearchPresenter_Factory implements Factory<ClerkBindSearchPresenter> {
  /**
   * Held as providers so that the model, view and other objects are fetched at get time rather
   * than when the factory is built.
   */
  private final Provider<ClerkBindSearchContract.Model> modelProvider;

  private final Provider<ClerkBindSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ClerkBindSearchPresenter_Factory(Provider<ClerkBindSearchContract.Model> modelProvider,
      Provider<ClerkBindSearchContract.View> rootViewProvider,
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
  public ClerkBindSearchPresenter get() {
    // The order follows the presenter's constructor exactly (model, view, handler, application,
    // image loader, app manager). A swapped pair of the same type would not be caught.
    return new ClerkBindSearchPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get(),
        applicationProvider.get(),
        imageLoaderProvider.get(),
        appManagerProvider.get());
  }

  /**
   * Builds the factory from the same six providers the constructor takes.
   */
  public static Factory<ClerkBindSearchPresenter> create(
      Provider<ClerkBindSearchContract.Model> modelProvider,
      Provider<ClerkBindSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ClerkBindSearchPresenter_Factory(
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
