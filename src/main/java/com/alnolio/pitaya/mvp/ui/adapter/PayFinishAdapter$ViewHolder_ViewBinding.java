/*
 * Finds the cover, title, price and divider views of an order package row and stores them in the
 * holder's fields, failing at once when a view is missing or of the wrong type. unbind clears
 * those fields and may run only once; a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PayFinishAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayFinishAdapter.ViewHolder target;

  @UiThread
  public PayFinishAdapter$ViewHolder_ViewBinding(PayFinishAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFinishAdapter.ViewHolder target = this.target;
    // The target reference is cleared next, so a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.bottomLine = null;
  }
}
