/*
 * Looks up the four views StudyHistoryActivity uses (the top bar, the refresh layout, the status
 * view and the list) and stores them in its fields. unbind() nulls them again and may run only
 * once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of StudyHistoryActivity; unbind() clears them again.
 */
public class StudyHistoryActivity_ViewBinding implements Unbinder {
  private StudyHistoryActivity target;

  @UiThread
  public StudyHistoryActivity_ViewBinding(StudyHistoryActivity target) {
    // Searches the whole window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyHistoryActivity_ViewBinding(StudyHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view is of another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyHistoryActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so a repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshLayout = null;
    target.mStatusView = null;
    target.mRecyclerView = null;
  }
}
