/*
 * Builds OrderPresenter instances. get() constructs one with a model and a view, then fills two
 * fields through OrderPresenter_MembersInjector, the error handler first and the IWXAPI second.
 * newOrderPresenter only constructs, leaving both fields unset. create is a static shorthand for
 * the constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.OrderContract;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<IWXAPI> mWxApiProvider;

  public OrderPresenter_Factory(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mWxApiProvider = mWxApiProvider;
  }

  @Override
  public OrderPresenter get() {
    // Neither injected field is set yet while the OrderPresenter constructor runs.
    OrderPresenter instance = new OrderPresenter(modelProvider.get(), rootViewProvider.get());
    OrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // Without this step, sendWxClientRequest would call sendReq on a null mWxApi whenever info is
    // non-null.
    OrderPresenter_MembersInjector.injectMWxApi(instance, mWxApiProvider.get());
    return instance;
  }

  public static Factory<OrderPresenter> create(
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<IWXAPI> mWxApiProvider) {
    return new OrderPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mWxApiProvider);
  }

  /**
   * Proxies {@link OrderPresenter#OrderPresenter(OrderContract.Model, OrderContract.View)}
   */
  public static OrderPresenter newOrderPresenter(
      OrderContract.Model model,
      OrderContract.View rootView) {
    // The result still needs both fields injected before its request methods or
    // sendWxClientRequest are used.
    return new OrderPresenter(model, rootView);
  }
}
