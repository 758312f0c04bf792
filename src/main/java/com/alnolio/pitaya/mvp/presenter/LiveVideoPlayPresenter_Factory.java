package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveVideoPlayPresenter_Factory implements Factory<LiveVideoPlayPresenter> {
  private final Provider<LiveVideoPlayContract.Model> modelProvider;

  private final Provider<LiveVideoPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveVideoPlayPresenter_Factory(
      Provider<LiveVideoPlayContract.Model> modelProvider,
      Provider<LiveVideoPlayContract.View> rootViewProvider,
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
  public LiveVideoPlayPresenter get() {
    LiveVideoPlayPresenter instance = new LiveVideoPlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    LiveVideoPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveVideoPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    LiveVideoPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LiveVideoPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<LiveVideoPlayPresenter> create(
      Provider<LiveVideoPlayContract.Model> modelProvider,
      Provider<LiveVideoPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveVideoPlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link LiveVideoPlayPresenter#LiveVideoPlayPresenter(LiveVideoPlayContract.Model, LiveVideoPlayContract.View)}
   */
  public static LiveVideoPlayPresenter newLiveVideoPlayPresenter(
      LiveVideoPlayContract.Model model,
      LiveVideoPlayContract.View rootView) {
    return new LiveVideoPlayPresenter(model, rootView);
  }
}
