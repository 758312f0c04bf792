/*
 * Finds the icon, title and root views of a PopAdapter.ViewHolder inside its row view and stores
 * them in the holder's fields. unbind clears those fields again. The constructor must run first,
 * and unbind may be called only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopAdapter.ViewHolder target;

  @UiThread
  public PopAdapter$ViewHolder_ViewBinding(PopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_pop_icon, "field 'mLeftIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_pop_title, "field 'mTitle'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRootView'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopAdapter.ViewHolder target = this.target;
    // Because the first unbind sets target to null, a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftIcon = null;
    target.mTitle = null;
    target.mRootView = null;
  }
}
