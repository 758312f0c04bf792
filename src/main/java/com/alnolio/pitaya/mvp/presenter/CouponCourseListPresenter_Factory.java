/*
 * Creates CouponCourseListPresenter instances for Dagger by constructor injection alone. get()
 * reads the model, view and error handler from their providers and passes them to the constructor,
 * and no fields are set afterwards. create() wraps the three providers in a new factory, and
 * newCouponCourseListPresenter() calls the constructor with values the caller already has.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.alnolio.pitaya.mvp.contract.CouponCourseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CouponCourseListPresenter_Factory implements Factory<CouponCourseListPresenter> {
  private final Provider<CouponCourseListContract.Model> modelProvider;

  private final Provider<CouponCourseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public CouponCourseListPresenter_Factory(
      Provider<CouponCourseListContract.Model> modelProvider,
      Provider<CouponCourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public CouponCourseListPresenter get() {
    // Every call builds a new presenter. Whether the three arguments are shared between presenters
    // depends on how their providers are bound.
    return new CouponCourseListPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        handlerProvider.get());
  }

  public static Factory<CouponCourseListPresenter> create(
      Provider<CouponCourseListContract.Model> modelProvider,
      Provider<CouponCourseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new CouponCourseListPresenter_Factory(modelProvider, rootViewProvider, handlerProvider);
  }

  /**
   * Proxies {@link CouponCourseListPresenter#CouponCourseListPresenter(CouponCourseListContract.Model, CouponCourseListContract.View, RxErrorHandler)}
   */
  public static CouponCourseListPresenter newCouponCourseListPresenter(
      CouponCourseListContract.Model model,
      CouponCourseListContract.View rootView,
      RxErrorHandler handler) {
    // Gives the same kind of object as get(), because this presenter has no field injection, only
    // the constructor.
    return new CouponCourseListPresenter(model, rootView, handler);
  }
}
