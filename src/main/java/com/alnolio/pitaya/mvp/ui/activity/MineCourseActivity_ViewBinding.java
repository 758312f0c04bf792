/*
 * Looks up the seven views of the course list screen in a root view and stores them in the
 * activity's fields. unbind() nulls the same seven and throws if it is called a second time.
 * Nothing is bound for clicks here: the drop-downs, refresh layout and adapter get their listeners
 * in the activity's initData.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MineCourseActivity; unbind() clears them again.
 */
public class MineCourseActivity_ViewBinding implements Unbinder {
  private MineCourseActivity target;

  @UiThread
  public MineCourseActivity_ViewBinding(MineCourseActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCourseActivity_ViewBinding(MineCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view is of another class. The quoted text
    // names the field in that error, for example "field 'mTypeSelect'".
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mTypeSelect = Utils.findRequiredViewAsType(source, R.id.down_select_type, "field 'mTypeSelect'", DownSelectView.class);
    target.mCategorySelect = Utils.findRequiredViewAsType(source, R.id.down_select_category, "field 'mCategorySelect'", DownSelectView.class);
    target.mTeacherSelect = Utils.findRequiredViewAsType(source, R.id.down_select_teacher, "field 'mTeacherSelect'", DownSelectView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mStatusView'", MultipleStatusView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCourseActivity target = this.target;
    // target was nulled by the first call, so a repeat unbind() fails here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the references are dropped. Listeners set in initData stay on the views themselves.
    target.mTopBar = null;
    target.mTypeSelect = null;
    target.mCategorySelect = null;
    target.mTeacherSelect = null;
    target.mRefreshLayout = null;
    target.mStatusView = null;
    target.mRecyclerView = null;
  }
}
