/*
 * Builds VideoPlayPresenter instances for Dagger from six providers. The constructor only stores
 * them. get passes the model and the view to the presenter constructor. It then writes the error
 * handler, app manager, image loader and application through VideoPlayPresenter_MembersInjector.
 * Each get call queries every provider once and returns a new presenter. Two calls give two
 * presenters with their own provider results. create is a static wrapper. newVideoPlayPresenter
 * skips all four field writes.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final Provider<VideoPlayContract.Model> modelProvider;

  private final Provider<VideoPlayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Nothing is resolved here. A provider that cannot supply its value only fails when get calls
   * it.
   */
  public VideoPlayPresenter_Factory(
      Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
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
  public VideoPlayPresenter get() {
    // The constructor receives only the model and the view. The four remaining dependencies are
    // fields, so they are unset while the constructor body runs.
    VideoPlayPresenter instance = new VideoPlayPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Providers are queried in field order: error handler, app manager, image loader, application.
    // The finished instance is returned only after all four are written.
    VideoPlayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoPlayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    VideoPlayPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    VideoPlayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Factory<VideoPlayPresenter> create(
      Provider<VideoPlayContract.Model> modelProvider,
      Provider<VideoPlayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<Application> mApplicationProvider) {
    return new VideoPlayPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mAppManagerProvider,
        mImageLoaderProvider,
        mApplicationProvider);
  }

  /**
   * Proxies {@link VideoPlayPresenter#VideoPlayPresenter(VideoPlayContract.Model, VideoPlayContract.View)}
   */
  public static VideoPlayPresenter newVideoPlayPresenter(
      VideoPlayContract.Model model,
      VideoPlayContract.View rootView) {
    // Returns a presenter whose four injectable fields are unset. They stay that way until
    // something like VideoPlayPresenter_MembersInjector.injectMembers fills them.
    return new VideoPlayPresenter(model, rootView);
  }
}
