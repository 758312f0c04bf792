/*
 * Binds the views of the log user record list screen to the activity's fields and clears them
 * again. The one-argument constructor searches the activity's window decor view, while the
 * two-argument form accepts any root view. Each lookup must find a view of the stated type, or it
 * fails with the quoted field name. unbind nulls the same five fields and may run only once.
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

public class LogUserRecordListActivity_ViewBinding implements Unbinder {
  private LogUserRecordListActivity target;

  @UiThread
  public LogUserRecordListActivity_ViewBinding(LogUserRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogUserRecordListActivity_ViewBinding(LogUserRecordListActivity target, View source) {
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
    LogUserRecordListActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.mStatusView = null;
    target.mTotalCount = null;
  }
}
