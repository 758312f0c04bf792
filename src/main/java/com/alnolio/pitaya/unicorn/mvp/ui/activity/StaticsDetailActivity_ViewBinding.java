/*
 * Binds a StaticsDetailActivity's five view fields to views found by id under a root view, with no
 * click listeners. Construct it only after the layout is inflated, because every lookup is
 * required and fails for a missing or wrongly typed view. unbind clears the fields and the stored
 * target, and calling it twice throws IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class StaticsDetailActivity_ViewBinding implements Unbinder {
  private StaticsDetailActivity target;

  @UiThread
  public StaticsDetailActivity_ViewBinding(StaticsDetailActivity target) {
    // The window's decor view is the root, so ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaticsDetailActivity_ViewBinding(StaticsDetailActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTotalCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaticsDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mTotalCount = null;
  }
}
