/*
 * Fills the Application and IWXAPI fields of a VideoDownloadFinishPresenter that already exists,
 * taking each value from its Provider at injection time. The static inject methods can also be
 * called on their own to set a single field.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDownloadFinishPresenter_MembersInjector implements MembersInjector<VideoDownloadFinishPresenter> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<IWXAPI> mIwxapiProvider;

  public VideoDownloadFinishPresenter_MembersInjector(
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mIwxapiProvider = mIwxapiProvider;
  }

  public static MembersInjector<VideoDownloadFinishPresenter> create(
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIwxapiProvider) {
    return new VideoDownloadFinishPresenter_MembersInjector(mApplicationProvider, mIwxapiProvider);
  }

  @Override
  public void injectMembers(VideoDownloadFinishPresenter instance) {
    // Each get() runs on every injectMembers call, so whether two presenters share one Application
    // or IWXAPI depends on how the providers are scoped.
    injectMApplication(instance, mApplicationProvider.get());
    injectMIwxapi(instance, mIwxapiProvider.get());
  }

  public static void injectMApplication(
      VideoDownloadFinishPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMIwxapi(VideoDownloadFinishPresenter instance, IWXAPI mIwxapi) {
    instance.mIwxapi = mIwxapi;
  }
}
