/*
 * Builds IndexPresenter instances for the dependency graph: get() calls the two-argument
 * constructor with the model and view from their providers, then sets the four field dependencies
 * through IndexPresenter_MembersInjector's static setters. Each get() creates a new presenter and
 * asks every provider again; how often get() runs is up to whatever holds this factory.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.IndexContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  /**
   * Providers are stored instead of values, so nothing is resolved until get() runs.
   */
  private final Provider<IndexContract.Model> modelProvider;

  private final Provider<IndexContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IndexPresenter_Factory(
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> rootViewProvider,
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
  public IndexPresenter get() {
    // The constructor runs first, and the fields are filled right after it. They are therefore
    // still null while the constructor runs, and set before the instance is returned.
    IndexPresenter instance =
        new IndexPresenter(modelProvider.get(), rootViewProvider.get());
    IndexPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    IndexPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    IndexPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    IndexPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor, taking the providers in the same order.
   */
  public static Factory<IndexPresenter> create(
      Provider<IndexContract.Model> modelProvider,
      Provider<IndexContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IndexPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /** Proxies {@link IndexPresenter#IndexPresenter(IndexContract.Model, IndexContract.View)}. */
  public static IndexPresenter newIndexPresenter(
      IndexContract.Model model, IndexContract.View rootView) {
    // Builds a presenter with no field injection; its error handler, application, image loader and
    // app manager stay null until they are set separately.
    return new IndexPresenter(model, rootView);
  }
}
