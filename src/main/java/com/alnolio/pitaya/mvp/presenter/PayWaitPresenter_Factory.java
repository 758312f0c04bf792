/*
 * Builds PayWaitPresenter instances through the constructor alone. Each get() call passes a model,
 * a view and an error handler from the stored providers, and no field injection follows.
 * newPayWaitPresenter builds one from values the caller already has, and create wraps the
 * constructor.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.PayWaitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayWaitPresenter_Factory implements Factory<PayWaitPresenter> {
  private final Provider<PayWaitContract.Model> modelProvider;

  private final Provider<PayWaitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public PayWaitPresenter_Factory(
      Provider<PayWaitContract.Model> modelProvider,
      Provider<PayWaitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayWaitPresenter get() {
    // Returns a new presenter on every call, so each has its own mStart.
    return new PayWaitPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
  }

  public static Factory<PayWaitPresenter> create(
      Provider<PayWaitContract.Model> modelProvider,
      Provider<PayWaitContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new PayWaitPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Proxies {@link PayWaitPresenter#PayWaitPresenter(PayWaitContract.Model, PayWaitContract.View, RxErrorHandler)}
   */
  public static PayWaitPresenter newPayWaitPresenter(
      PayWaitContract.Model model,
      PayWaitContract.View rootView,
      RxErrorHandler handler) {
    return new PayWaitPresenter(model, rootView, handler);
  }
}
