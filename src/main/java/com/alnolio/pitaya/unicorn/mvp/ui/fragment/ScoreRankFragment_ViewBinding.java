/*
 * Looks up the status view, refresh layout and recycler view in the fragment's inflated root by id
 * and stores them in its fields. The binding keeps the fragment until unbind, which nulls all
 * three fields so the fragment stops referring to those views.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of ScoreRankFragment; unbind() clears them again.
 */
public class ScoreRankFragment_ViewBinding implements Unbinder {
  private ScoreRankFragment target;

  @UiThread
  public ScoreRankFragment_ViewBinding(ScoreRankFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout mismatch shows up as soon as the fragment binds.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreRankFragment target = this.target;
    // Guards against unbinding twice. The kept fragment is cleared before its fields, so this
    // binding counts as spent from that point on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
