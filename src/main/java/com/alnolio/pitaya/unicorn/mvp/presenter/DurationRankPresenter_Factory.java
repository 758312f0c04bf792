/*
 * Builds DurationRankPresenter objects for Dagger. It holds six providers, one for each
 * dependency. Each get() call asks every provider once, passes the model and view to the
 * constructor, and then writes the other four values straight into the new presenter's fields.
 * Those writes go through the static setters of DurationRankPresenter_MembersInjector, so the
 * factory and the injector share one place where the fields are assigned. create() wraps the
 * providers for wiring, and newDurationRankPresenter builds a presenter with no field step at all.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.DurationRankContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DurationRankPresenter_Factory implements Factory<DurationRankPresenter> {
  private final Provider<DurationRankContract.Model> modelProvider;

  private final Provider<DurationRankContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until get() runs, so a provider
   * that is not ready yet does no harm here.
   */
  public DurationRankPresenter_Factory(
      Provider<DurationRankContract.Model> modelProvider,
      Provider<DurationRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DurationRankPresenter get() {
    // Model and view go in first, through the constructor. The four field values arrive only after
    // the constructor returns, so the constructor body cannot use mErrorHandler, mAppManager,
    // mImageLoader or mApplication.
    DurationRankPresenter instance = new DurationRankPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Fields are set in this order: error handler, app manager, image loader, application. Each
    // call to get() fetches fresh values from these providers for the new presenter.
    DurationRankPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DurationRankPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DurationRankPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DurationRankPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The presenter is returned only once all four fields are filled in, so callers of get() never
    // see it half injected.
    return instance;
  }

  public static Factory<DurationRankPresenter> create(
      Provider<DurationRankContract.Model> modelProvider,
      Provider<DurationRankContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    // Each call returns a new factory holding the six providers in the same order as the
    // constructor's parameters.
    return new DurationRankPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link DurationRankPresenter#DurationRankPresenter(DurationRankContract.Model, DurationRankContract.View)}
   */
  public static DurationRankPresenter newDurationRankPresenter(
      DurationRankContract.Model model,
      DurationRankContract.View rootView) {
    // Skips the four field setters. A presenter built here keeps those reference fields null until
    // something else injects them.
    return new DurationRankPresenter(model, rootView);
  }
}
