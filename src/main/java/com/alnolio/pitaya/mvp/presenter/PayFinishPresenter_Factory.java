/*
 * Builds PayFinishPresenter instances through the constructor alone. get() passes one model, one
 * view and one error handler from the stored providers, in that order. No field step follows,
 * because the presenter takes the handler as a constructor argument. newPayFinishPresenter does
 * the same from given values.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.PayFinishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PayFinishPresenter_Factory implements Factory<PayFinishPresenter> {
  private final Provider<PayFinishContract.Model> modelProvider;

  private final Provider<PayFinishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public PayFinishPresenter_Factory(
      Provider<PayFinishContract.Model> modelProvider,
      Provider<PayFinishContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public PayFinishPresenter get() {
    return new PayFinishPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get());
  }

  public static Factory<PayFinishPresenter> create(
      Provider<PayFinishContract.Model> modelProvider,
      Provider<PayFinishContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new PayFinishPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Proxies {@link PayFinishPresenter#PayFinishPresenter(PayFinishContract.Model, PayFinishContract.View, RxErrorHandler)}
   */
  public static PayFinishPresenter newPayFinishPresenter(
      PayFinishContract.Model model,
      PayFinishContract.View rootView,
      RxErrorHandler handler) {
    return new PayFinishPresenter(model, rootView, handler);
  }
}
