/*
 * Binds the four views that DurationRankFragment uses (tab bar, refresh layout, list and status
 * view) into its fields, and unbind() clears them again. No listeners are attached here; the
 * fragment sets its own in initData. Construction needs the inflated layout, because each lookup
 * throws if its view is missing or has another type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class DurationRankFragment_ViewBinding implements Unbinder {
  private DurationRankFragment target;

  @UiThread
  public DurationRankFragment_ViewBinding(DurationRankFragment target, View source) {
    this.target = target;

    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_order, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DurationRankFragment target = this.target;
    // A second unbind() throws instead of doing nothing, and the target is cleared before the
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTabLayout = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
  }
}
