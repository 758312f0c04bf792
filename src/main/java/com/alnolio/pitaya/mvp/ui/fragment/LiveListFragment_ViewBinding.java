/*
 * Binds LiveListFragment's list, status, refresh and empty-state views from its layout in the
 * constructor and clears them in unbind. It registers no click listeners, so unbind only has to
 * null the four fields.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.zhy.autolayout.AutoRelativeLayout;

public class LiveListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and unbind checks it to refuse a second call.
   */
  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type throws here, and the fields after the failing lookup
    // stay unbound.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.recycler_view_live, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'mEmptyView'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment target = this.target;
    // A repeat call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLive = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyView = null;
  }
}
