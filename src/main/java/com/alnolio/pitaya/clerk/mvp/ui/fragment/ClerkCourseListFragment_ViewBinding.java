/*
 * Attaches the course-record list, its pull-to-refresh container and an AutoMultiStatusView to the
 * fragment's fields by id; unbind() reverses it. The three lookups run in order, and the first
 * missing id stops the constructor.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

/**
 * Binds the views of ClerkCourseListFragment; unbind() clears them again.
 */
public class ClerkCourseListFragment_ViewBinding implements Unbinder {
  private ClerkCourseListFragment target;

  @UiThread
  public ClerkCourseListFragment_ViewBinding(ClerkCourseListFragment target, View source) {
    this.target = target;

    // The field keeps the layout id's underscore name, and the quoted text uses that same name so
    // a failed lookup points at the right field.
    target.recycler_view_record = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'recycler_view_record'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // AutoMultiStatusView is an app widget, and the type check makes a layout that uses another
    // view class at this id fail here.
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkCourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind() throw rather than run again.
    this.target = null;

    target.recycler_view_record = null;
    target.mSwipeRefreshLayout = null;
    target.mMultiStatusView = null;
  }
}
