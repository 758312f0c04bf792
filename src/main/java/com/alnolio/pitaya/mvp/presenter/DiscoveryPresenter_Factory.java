/*
 * Builds DiscoveryPresenter instances for dependency injection in two steps. The model and view go
 * through the constructor, and then the four helpers are written into fields through
 * DiscoveryPresenter_MembersInjector. Each get call asks every provider for a value and returns a
 * new presenter. create only wraps the six providers, while newDiscoveryPresenter builds a
 * presenter without the field step.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.DiscoveryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DiscoveryPresenter_Factory implements Factory<DiscoveryPresenter> {
  /**
   * Providers are held instead of values, so each get draws its dependencies at the moment it
   * builds a presenter.
   */
  private final Provider<DiscoveryContract.Model> modelProvider;

  private final Provider<DiscoveryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DiscoveryPresenter_Factory(
      Provider<DiscoveryContract.Model> modelProvider,
      Provider<DiscoveryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public DiscoveryPresenter get() {
    // The constructor runs first; the injected fields stay null until the four assignments below
    // finish.
    DiscoveryPresenter instance =
        new DiscoveryPresenter(modelProvider.get(), rootViewProvider.get());
    DiscoveryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DiscoveryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DiscoveryPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DiscoveryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the providers without calling any of them.
   */
  public static Factory<DiscoveryPresenter> create(
      Provider<DiscoveryContract.Model> modelProvider,
      Provider<DiscoveryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DiscoveryPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips member injection, so the returned presenter's handler, application, image loader and app
   * manager stay null until something else assigns them.
   */
  public static DiscoveryPresenter newDiscoveryPresenter(
      DiscoveryContract.Model model, DiscoveryContract.View rootView) {
    return new DiscoveryPresenter(model, rootView);
  }
}
