/*
 * Finds the list, swipe refresh layout, title bar and status view of CouponCourseListActivity by
 * id and assigns them to its fields, and clears them again in unbind. The one-argument constructor
 * binds against the window's decor view, so it has to run after the activity's content view is
 * set. unbind throws when called a second time.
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
import com.alnolio.pitaya.support.view.TitleBarView;

public class CouponCourseListActivity_ViewBinding implements Unbinder {
  private CouponCourseListActivity target;

  @UiThread
  public CouponCourseListActivity_ViewBinding(CouponCourseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponCourseListActivity_ViewBinding(CouponCourseListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is missing or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponCourseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTitleBarView = null;
    target.mMultiStatusView = null;
  }
}
