/*
 * Looks up the nine views that OrderDetailActivity fills with order data, searching the window's
 * decor view, so binding must follow setContentView. Every lookup is required: a missing id or a
 * view of another type throws with the field name, so the layout and the field types must change
 * together.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views of OrderDetailActivity; unbind() clears them again.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mTvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mTvOrderState'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    // ll_items must be a LinearLayout, because the activity inflates product rows into it.
    target.mLlItems = Utils.findRequiredViewAsType(source, R.id.ll_items, "field 'mLlItems'", LinearLayout.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'mTvRealPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Only the first unbind passes; target is nulled right after, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity keeps no view references after unbinding.
    target.mTitleBarView = null;
    target.mTvOrderId = null;
    target.mTvOrderState = null;
    target.mTvOrderTime = null;
    target.mTvPayType = null;
    target.mLlItems = null;
    target.mTvTotalMoney = null;
    target.mTvDiscount = null;
    target.mTvRealPay = null;
  }
}
