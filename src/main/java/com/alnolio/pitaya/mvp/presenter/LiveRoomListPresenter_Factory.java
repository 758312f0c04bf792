/*
 * Builds LiveRoomListPresenter instances. The model and root view go into the constructor, after
 * which the error handler, app manager, image loader and application are written into the
 * presenter's fields by LiveRoomListPresenter_MembersInjector's static setters. The six providers
 * are held for the factory's lifetime and read again on each get(). Every call therefore returns a
 * new presenter, and whether the dependencies are shared depends on how each provider is bound.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.LiveRoomListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveRoomListPresenter_Factory implements Factory<LiveRoomListPresenter> {
  private final Provider<LiveRoomListContract.Model> modelProvider;

  private final Provider<LiveRoomListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveRoomListPresenter_Factory(
      Provider<LiveRoomListContract.Model> modelProvider,
      Provider<LiveRoomListContract.View> rootViewProvider,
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

  /**
   * Construction precedes field injection, so the presenter's constructor sees all four injected
   * fields as null. If any provider throws, the exception leaves get() and no presenter is
   * returned.
   */
  @Override
  public LiveRoomListPresenter get() {
    LiveRoomListPresenter instance = new LiveRoomListPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    LiveRoomListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveRoomListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LiveRoomListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveRoomListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, with no caching.
   */
  public static Factory<LiveRoomListPresenter> create(
      Provider<LiveRoomListContract.Model> modelProvider,
      Provider<LiveRoomListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveRoomListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LiveRoomListPresenter#LiveRoomListPresenter(LiveRoomListContract.Model, LiveRoomListContract.View)}
   */
  public static LiveRoomListPresenter newLiveRoomListPresenter(
      LiveRoomListContract.Model model,
      LiveRoomListContract.View rootView) {
    // Bypasses the providers and field injection, leaving mErrorHandler, mAppManager, mImageLoader
    // and mApplication null until something sets them.
    return new LiveRoomListPresenter(model, rootView);
  }
}
