/*
 * Creates VideoDownloadFinishPresenter instances without an error handler. get() constructs the
 * presenter from the model and view, then writes the Application field and the IWXAPI field
 * through VideoDownloadFinishPresenter_MembersInjector, in that order. Both fields are therefore
 * unset while the constructor runs. create wraps the four providers, and
 * newVideoDownloadFinishPresenter builds the presenter without either field.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.alnolio.pitaya.mvp.contract.VideoDownloadFinishContract;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDownloadFinishPresenter_Factory implements Factory<VideoDownloadFinishPresenter> {
  private final Provider<VideoDownloadFinishContract.Model> modelProvider;

  private final Provider<VideoDownloadFinishContract.View> rootViewProvider;

  /**
   * Used only for field assignment after construction. Unlike most presenters in this package, no
   * RxErrorHandler is supplied, because this presenter makes no model requests.
   */
  private final Provider<Application> mApplicationProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  /**
   * Stores the four providers without resolving any of them.
   */
  public VideoDownloadFinishPresenter_Factory(
      Provider<VideoDownloadFinishContract.Model> modelProvider,
      Provider<VideoDownloadFinishContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  @Override
  public VideoDownloadFinishPresenter get() {
    // Each call resolves the model and view anew and returns a new presenter.
    VideoDownloadFinishPresenter instance = new VideoDownloadFinishPresenter(
        modelProvider.get(),
        rootViewProvider.get());
    // Both writes must follow construction. If either is skipped, wechatShare hands null for that
    // argument to WxHelper.
    VideoDownloadFinishPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    VideoDownloadFinishPresenter_MembersInjector.injectMIwxapi(instance, mIwxapiProvider.get());
    return instance;
  }

  public static Factory<VideoDownloadFinishPresenter> create(
      Provider<VideoDownloadFinishContract.Model> modelProvider,
      Provider<VideoDownloadFinishContract.View> rootViewProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new VideoDownloadFinishPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mApplicationProvider,
        mIwxapiProvider);
  }

  /**
   * Proxies {@link VideoDownloadFinishPresenter#VideoDownloadFinishPresenter(VideoDownloadFinishContract.Model, VideoDownloadFinishContract.View)}
   */
  public static VideoDownloadFinishPresenter newVideoDownloadFinishPresenter(
      VideoDownloadFinishContract.Model model,
      VideoDownloadFinishContract.View rootView) {
    // The returned presenter has a null Application and IWXAPI until they are assigned separately,
    // so wechatShare must not be called before then.
    return new VideoDownloadFinishPresenter(model, rootView);
  }
}
