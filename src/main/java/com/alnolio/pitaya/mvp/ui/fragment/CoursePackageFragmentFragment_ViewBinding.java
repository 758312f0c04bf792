/*
 * Connects a CoursePackageFragmentFragment to its layout. It looks up the swipe refresh layout,
 * the recycler view and the multi-status view, and unbind() nulls the three fields again. No click
 * handlers are bound.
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

/**
 * Binds the views of CoursePackageFragmentFragment; unbind() clears them again.
 */
public class CoursePackageFragmentFragment_ViewBinding implements Unbinder {
  private CoursePackageFragmentFragment target;

  @UiThread
  public CoursePackageFragmentFragment_ViewBinding(CoursePackageFragmentFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.recycler_view_live, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageFragmentFragment target = this.target;
    // A second unbind() call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerViewLive = null;
    target.mMultipleStatusView = null;
  }
}
