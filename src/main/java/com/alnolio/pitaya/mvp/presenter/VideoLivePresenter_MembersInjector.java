/*
 * Sets the three @Inject fields of an existing VideoLivePresenter (error handler, Application and
 * IWXAPI) from their providers; constructor arguments are handled elsewhere. The static inject
 * methods are shared with VideoLivePresenter_Factory, which calls them straight after
 * construction.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoLivePresenter_MembersInjector implements MembersInjector<VideoLivePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public VideoLivePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<VideoLivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new VideoLivePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(VideoLivePresenter instance) {
    // Each call sets an independent field, so their order does not affect the result; each
    // provider is queried once per injectMembers call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  public static void injectMErrorHandler(
      VideoLivePresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes the package-private field directly, which works only because this class sits in the
    // presenter's package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(VideoLivePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMIwxapi(VideoLivePresenter instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
