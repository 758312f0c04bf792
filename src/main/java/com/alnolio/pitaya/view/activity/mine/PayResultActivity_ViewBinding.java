/*
 * Connects PayResultActivity's annotated fields and its click handler to the layout's views, and
 * undoes this on unbind. The constructor looks up each id in the source view and stores the result
 * in the target's field. tv_after_payment is both a field and the click target, so its view is
 * also kept in view2131689928 for unbind to remove the listener. unbind may run only once; a
 * second call finds target null and throws.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PayResultActivity_ViewBinding<T extends PayResultActivity> implements Unbinder {
  protected T target;

  private View view2131689928;

  @UiThread
  public PayResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvPayStatus = Utils.findRequiredViewAsType(source, R.id.iv_payment_status, "field 'mIvPayStatus'", ImageView.class);
    target.mTvAutoReturn = Utils.findRequiredViewAsType(source, R.id.tv_auto_return, "field 'mTvAutoReturn'", TextView.class);
    // A missing id throws, and the message names both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_after_payment, "field 'mTvAfterPayment' and method 'onAfterPayment'");
    target.mTvAfterPayment = Utils.castView(view, R.id.tv_after_payment, "field 'mTvAfterPayment'", TextView.class);
    view2131689928 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap reaches
    // onAfterPayment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAfterPayment();
      }
    });
    target.mTvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'mTvPayResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPayStatus = null;
    target.mTvAutoReturn = null;
    target.mTvAfterPayment = null;
    target.mTvPayResult = null;

    // Removing the listener drops the anonymous listener, which holds target, from the view.
    view2131689928.setOnClickListener(null);
    view2131689928 = null;

    this.target = null;
  }
}
