/*
 * Dagger members injector for ConfirmOrderActivity. It holds providers for the presenter, the
 * order item adapter and the coupon list adapter. injectMembers sets the presenter through the
 * base activity's setter and then the two adapters through the static setters, in that order;
 * create only wraps the constructor.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import com.alnolio.pitaya.mvp.presenter.ConfirmOrderPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.CouponListAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.OrderItemAdapter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderPresenter> mPresenterProvider;

  private final Provider<OrderItemAdapter> mOrderItemAdapterProvider;

  private final Provider<CouponListAdapter> mCouponAdapterProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderPresenter> mPresenterProvider,
      Provider<OrderItemAdapter> mOrderItemAdapterProvider,
      Provider<CouponListAdapter> mCouponAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mOrderItemAdapterProvider = mOrderItemAdapterProvider;
    this.mCouponAdapterProvider = mCouponAdapterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderPresenter> mPresenterProvider,
      Provider<OrderItemAdapter> mOrderItemAdapterProvider,
      Provider<CouponListAdapter> mCouponAdapterProvider) {
    return new ConfirmOrderActivity_MembersInjector(mPresenterProvider, mOrderItemAdapterProvider, mCouponAdapterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // Each provider is asked once per call, so the two adapter fields are filled from their own
    // providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMOrderItemAdapter(instance, mOrderItemAdapterProvider.get());
    injectMCouponAdapter(instance, mCouponAdapterProvider.get());
  }

  /**
   * The static setters each write one package-visible field directly and can be used without the
   * providers.
   */
  public static void injectMOrderItemAdapter(
      ConfirmOrderActivity instance,
      OrderItemAdapter mOrderItemAdapter) {
    instance.mOrderItemAdapter = mOrderItemAdapter;
  }

  public static void injectMCouponAdapter(
      ConfirmOrderActivity instance,
      CouponListAdapter mCouponAdapter) {
    instance.mCouponAdapter = mCouponAdapter;
  }
}
