/*
 * Creates CouponPresenter instances for Dagger through the constructor only. get() reads the
 * model, view and error handler from their providers and passes them in the constructor's order,
 * with no field injection afterwards. create() builds a factory from the three providers.
 * newCouponPresenter() calls the constructor with values the caller already has and yields the
 * same kind of object as get().
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.CouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public CouponPresenter_Factory(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CouponPresenter get() {
    // The providers are read at call time, so each get() returns a new presenter.
    return new CouponPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get());
  }

  public static Factory<CouponPresenter> create(
      Provider<CouponContract.Model> modelProvider,
      Provider<CouponContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new CouponPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Proxies {@link CouponPresenter#CouponPresenter(CouponContract.Model, CouponContract.View, RxErrorHandler)}
   */
  public static CouponPresenter newCouponPresenter(
      CouponContract.Model model,
      CouponContract.View rootView,
      RxErrorHandler handler) {
    return new CouponPresenter(model, rootView, handler);
  }
}
