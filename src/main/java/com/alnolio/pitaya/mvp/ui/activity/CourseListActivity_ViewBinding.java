/*
 * Binds the eight views of the course list screen into CourseListActivity fields and clears them
 * again. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one takes any root view. Every lookup must succeed. unbind may run only once, after
 * which target is null.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.DownSelectView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class CourseListActivity_ViewBinding implements Unbinder {
  private CourseListActivity target;

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseListActivity_ViewBinding(CourseListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all eight ids.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mFirstSelect = Utils.findRequiredViewAsType(source, R.id.first_select, "field 'mFirstSelect'", DownSelectView.class);
    target.mSecondSelect = Utils.findRequiredViewAsType(source, R.id.second_select, "field 'mSecondSelect'", DownSelectView.class);
    target.mThirdSelect = Utils.findRequiredViewAsType(source, R.id.third_select, "field 'mThirdSelect'", DownSelectView.class);
    target.mRecyclerViewCourse = Utils.findRequiredViewAsType(source, R.id.recycler_view_course, "field 'mRecyclerViewCourse'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mAlSelectContent = Utils.findRequiredViewAsType(source, R.id.al_select_content, "field 'mAlSelectContent'", AutoLinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListActivity target = this.target;
    // A second unbind call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first so the binding drops its hold on the activity; the local copy
    // keeps the activity reachable for the nulling below.
    this.target = null;

    target.mTitleBarView = null;
    target.mFirstSelect = null;
    target.mSecondSelect = null;
    target.mThirdSelect = null;
    target.mRecyclerViewCourse = null;
    target.mMultipleStatusView = null;
    target.mAlSelectContent = null;
    target.mSwipeRefreshLayout = null;
  }
}
