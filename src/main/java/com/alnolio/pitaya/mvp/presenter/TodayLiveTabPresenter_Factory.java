/*
 * Builds TodayLiveTabPresenter for Dagger. get first calls the two-argument constructor with the
 * model and view. It then fills the four package-private fields through the static inject methods
 * of TodayLiveTabPresenter_MembersInjector. Every get call creates a new presenter and calls get
 * once on each of the six providers.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.alnolio.pitaya.mvp.contract.TodayLiveTabContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TodayLiveTabPresenter_Factory implements Factory<TodayLiveTabPresenter> {
  private final Provider<TodayLiveTabContract.Model> modelProvider;

  private final Provider<TodayLiveTabContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TodayLiveTabPresenter_Factory(
      Provider<TodayLiveTabContract.Model> modelProvider,
      Provider<TodayLiveTabContract.View> rootViewProvider,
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
  public TodayLiveTabPresenter get() {
    // The constructor runs first, so the injected fields are still null while it executes.
    TodayLiveTabPresenter instance =
        new TodayLiveTabPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set in this order: error handler, application, image loader, app manager. The
    // same order is used by injectMembers.
    TodayLiveTabPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TodayLiveTabPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TodayLiveTabPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    TodayLiveTabPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static factory that only wraps the six providers; it does no lookup at construction time.
   */
  public static Factory<TodayLiveTabPresenter> create(
      Provider<TodayLiveTabContract.Model> modelProvider,
      Provider<TodayLiveTabContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TodayLiveTabPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /** Proxies {@link TodayLiveTabPresenter#TodayLiveTabPresenter(TodayLiveTabContract.Model, TodayLiveTabContract.View)} */
  public static TodayLiveTabPresenter newTodayLiveTabPresenter(
      TodayLiveTabContract.Model model, TodayLiveTabContract.View rootView) {
    // This path skips field injection, so the four @Inject fields remain null unless the caller
    // injects them separately.
    return new TodayLiveTabPresenter(model, rootView);
  }
}
