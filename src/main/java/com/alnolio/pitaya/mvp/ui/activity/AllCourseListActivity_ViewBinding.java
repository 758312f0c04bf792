/*
 * Connects the activity's eight view fields to views found by id under a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root, so
 * the layout must already be set on the activity. unbind may run only once per binding.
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

public class AllCourseListActivity_ViewBinding implements Unbinder {
  private AllCourseListActivity target;

  @UiThread
  public AllCourseListActivity_ViewBinding(AllCourseListActivity target) {
    // The decor view holds the content set by setContentView, so the ids resolve only after the
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCourseListActivity_ViewBinding(AllCourseListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all of these ids with matching view classes.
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
    AllCourseListActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any later use of them in
    // the activity throws a NullPointerException.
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
