/*
 * Binds the recycler view, status view and refresh layout of a FunnelCourse2Fragment by id from
 * its inflated layout, and clears those fields on unbind. Each lookup fails at bind time if the id
 * is missing or the view has another type. target is dropped on the first unbind, so a second call
 * throws.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class FunnelCourse2Fragment_ViewBinding implements Unbinder {
  private FunnelCourse2Fragment target;

  @UiThread
  public FunnelCourse2Fragment_ViewBinding(FunnelCourse2Fragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunnelCourse2Fragment target = this.target;
    // This guard makes unbind callable once. A repeated call throws instead of silently clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mSmartRefreshLayout = null;
  }
}
