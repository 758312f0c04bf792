/*
 * Builds a VideoLivePresenter in two steps. First it calls the constructor with the model and
 * view, then it injects the error handler, Application and IWXAPI through the static setters of
 * VideoLivePresenter_MembersInjector. Each get() asks every provider afresh and returns a new
 * presenter. create is the static entry point, and newVideoLivePresenter only runs the
 * constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.VideoLiveContract;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoLivePresenter_Factory implements Factory<VideoLivePresenter> {
  private final Provider<VideoLiveContract.Model> modelProvider;

  private final Provider<VideoLiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public VideoLivePresenter_Factory(
      Provider<VideoLiveContract.Model> modelProvider,
      Provider<VideoLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public VideoLivePresenter get() {
    // The constructor runs first, and the three fields stay null until the lines below, so nothing
    // in the constructor can rely on them.
    VideoLivePresenter instance = new VideoLivePresenter(
        modelProvider.get(),
        rootViewProvider.get());
    VideoLivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    VideoLivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoLivePresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  public static Factory<VideoLivePresenter> create(
      Provider<VideoLiveContract.Model> modelProvider,
      Provider<VideoLiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new VideoLivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link VideoLivePresenter#VideoLivePresenter(VideoLiveContract.Model, VideoLiveContract.View)}
   */
  public static VideoLivePresenter newVideoLivePresenter(
      VideoLiveContract.Model model,
      VideoLiveContract.View rootView) {
    // mErrorHandler, mApplication and mIwxapi are left unset here; the caller must inject them
    // before getCourseIntro, getShareInfoFromServer or wechatShare use them.
    return new VideoLivePresenter(model, rootView);
  }
}
