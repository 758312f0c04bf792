/*
 * Writes the error handler, Application and IWXAPI into a built SpecialColumnDetailPresenter. Each
 * static setter assigns one package-visible field directly, and injectMembers calls all three with
 * values just read from the providers. The presenter factory reuses the same setters after
 * constructing the object.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SpecialColumnDetailPresenter_MembersInjector implements MembersInjector<SpecialColumnDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<IWXAPI> mIWXAPIProvider;

  public SpecialColumnDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mIWXAPIProvider = mIWXAPIProvider;
  }

  public static MembersInjector<SpecialColumnDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<IWXAPI> mIWXAPIProvider) {
    return new SpecialColumnDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mIWXAPIProvider);
  }

  /**
   * Each call reads every provider again, so repeated injection replaces all three fields.
   */
  @Override
  public void injectMembers(SpecialColumnDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMIWXAPI(instance, mIWXAPIProvider.get());
  }

  public static void injectMErrorHandler(
      SpecialColumnDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // No null check here; the presenter's onDestroy later clears this same field.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      SpecialColumnDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The presenter's wechatShare sends through this field, so it must be set before sharing.
   */
  public static void injectMIWXAPI(SpecialColumnDetailPresenter instance, IWXAPI mIWXAPI) {
    instance.mIWXAPI = mIWXAPI;
  }
}
