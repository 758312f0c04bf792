/*
 * Binds CourseLeftFragment's loading overlay, its loading animation, the swipe-refresh wrapper and
 * the record list. unbind() then sets those four fields to null and drops the fragment; a second
 * unbind() throws IllegalStateException.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import me.wangyuwei.loadingview.LoadingView;

/**
 * Binds the views of CourseLeftFragment; unbind() clears them again.
 */
public class CourseLeftFragment_ViewBinding<T extends CourseLeftFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseLeftFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The loading include is taken as a plain View. The other three are checked against their
    // classes and throw if the type differs or the id is missing.
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recycler_view_record = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'recycler_view_record'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.include_loading = null;
    target.loadingView = null;
    target.mSwipeRefreshLayout = null;
    target.recycler_view_record = null;

    // Clearing target last is what lets the null check above catch a repeated call.
    this.target = null;
  }
}
