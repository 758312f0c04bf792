/*
 * Looks up PayResultActivity's four views under a root view and stores them in its fields. It also
 * gives the after-payment text a click listener that calls onAfterPayment, and unbind nulls the
 * fields and removes that listener. The one-argument constructor uses the window's decor view as
 * root, so the layout must already be set. A missing or mistyped id makes construction throw, with
 * the field name in the message.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views and click handlers of PayResultActivity; unbind() clears them again.
 */
public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Kept apart from mTvAfterPayment so unbind can still reach the view and detach its listener
   * after the field is nulled.
   */
  private View tvAfterPaymentView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mIvPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_payment_status, "field 'mIvPayStatus'", ImageView.class);
    target.mTvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'mTvPayResult'", TextView.class);
    target.mTvAutoReturn = Utils.findRequiredViewAsType(source, R.id.tv_auto_return, "field 'mTvAutoReturn'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both so an
    // error points at each.
    view = Utils.findRequiredView(source, R.id.tv_after_payment, "field 'mTvAfterPayment' and method 'onAfterPayment'");
    target.mTvAfterPayment = Utils.castView(view, R.id.tv_after_payment, "field 'mTvAfterPayment'", TextView.class);
    tvAfterPaymentView = view;
    // Debounced, so a rapid double tap calls onAfterPayment once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAfterPayment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws, because the view reference it would clear is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mIvPayStatus = null;
    target.mTvPayResult = null;
    target.mTvAutoReturn = null;
    target.mTvAfterPayment = null;

    tvAfterPaymentView.setOnClickListener(null);
    tvAfterPaymentView = null;
  }
}
