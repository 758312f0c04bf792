/*
 * Builds WatchImagePresenter instances for Dagger from six providers. The constructor only stores
 * them. get passes the model and the view to the presenter constructor. It then writes the error
 * handler, app manager, image loader and application through WatchImagePresenter_MembersInjector,
 * in that order. Each get call asks every provider once and returns a new presenter. create is a
 * static wrapper. newWatchImagePresenter runs the constructor and skips the four fields.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.WatchImageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WatchImagePresenter_Factory implements Factory<WatchImagePresenter> {
  private final Provider<WatchImageContract.Model> modelProvider;

  private final Provider<WatchImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Providers are only stored here. Resolution and any failure in it happen inside get.
   */
  public WatchImagePresenter_Factory(
      Provider<WatchImageContract.Model> modelProvider,
      Provider<WatchImageContract.View> rootViewProvider,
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
  public WatchImagePresenter get() {
    // Only the model and the view reach the constructor. The four @Inject fields are written
    // afterwards, so they are null while the constructor body runs.
    WatchImagePresenter instance = new WatchImagePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // All four fields are set before the instance leaves get. This matches the fields that
    // onDestroy later clears.
    WatchImagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WatchImagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    WatchImagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WatchImagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<WatchImagePresenter> create(
      Provider<WatchImageContract.Model> modelProvider,
      Provider<WatchImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new WatchImagePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link WatchImagePresenter#WatchImagePresenter(WatchImageContract.Model, WatchImageContract.View)}
   */
  public static WatchImagePresenter newWatchImagePresenter(
      WatchImageContract.Model model,
      WatchImageContract.View rootView) {
    // Returns a presenter whose mErrorHandler, mAppManager, mImageLoader and mApplication stay
    // null until something like WatchImagePresenter_MembersInjector.injectMembers fills them.
    return new WatchImagePresenter(model, rootView);
  }
}
