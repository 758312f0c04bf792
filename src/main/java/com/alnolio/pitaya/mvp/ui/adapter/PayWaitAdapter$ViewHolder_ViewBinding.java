/*
 * Attaches the cover, title, price and divider views of a PayWaitAdapter.ViewHolder to its fields
 * from the given source view. Lookups are by id, and a missing or mistyped view throws. unbind
 * releases the fields and the target and cannot be repeated.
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

public class PayWaitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayWaitAdapter.ViewHolder target;

  @UiThread
  public PayWaitAdapter$ViewHolder_ViewBinding(PayWaitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayWaitAdapter.ViewHolder target = this.target;
    // Guards against a double unbind: the target is cleared first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.bottomLine = null;
  }
}
