/*
 * Fills six ZxbFragment fields by looking up ids in the given source view: the order list, its
 * status view, the pull-to-refresh layout, a modify label, the root layout and a shadow layout.
 * unbind() sets all six back to null. The constructor is marked to run on the UI thread, and every
 * lookup is required, so the layout must hold all six ids. A binding cannot be used again after
 * unbind.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of ZxbFragment; unbind() clears them again.
 */
public class ZxbFragment_ViewBinding implements Unbinder {
  private ZxbFragment target;

  @UiThread
  public ZxbFragment_ViewBinding(ZxbFragment target, View source) {
    this.target = target;

    // The field mRecyclerView is bound to the id recycler_view_order, so a rename on either side
    // has to keep the two matched.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    target.mAlRoot = Utils.findRequiredViewAsType(source, R.id.al_root, "field 'mAlRoot'", AutoLinearLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'mShadowLayout'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvModify = null;
    target.mAlRoot = null;
    target.mShadowLayout = null;
  }
}
