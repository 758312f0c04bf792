/*
 * Injects the two field dependencies of an existing OrderPresenter: its RxErrorHandler and its
 * IWXAPI. injectMembers pulls both from the stored providers, handler first. The two static
 * methods each set one field from a given value, and OrderPresenter_Factory calls those.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public OrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<OrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new OrderPresenter_MembersInjector(mErrorHandlerProvider, mWxApiProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMWxApi(instance, mWxApiProvider.get());
  }

  public static void injectMErrorHandler(OrderPresenter instance, RxErrorHandler mErrorHandler) {
    // Both setters write fields directly, so those OrderPresenter fields must stay non-private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMWxApi(OrderPresenter instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
