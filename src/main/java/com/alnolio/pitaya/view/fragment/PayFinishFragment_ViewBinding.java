/*
 * Fills a PayFinishFragment's refresh layout, loading view, loading include and order list fields
 * from its root view. unbind clears all four and the target, so afterwards the fragment holds none
 * of these views.
 */
package com.alnolio.pitaya.view.fragment;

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
 * Binds the views of PayFinishFragment; unbind() clears them again.
 */
public class PayFinishFragment_ViewBinding<T extends PayFinishFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PayFinishFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup fails, naming the field, if the id is missing or the view is of another
    // class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    // include_loading is looked up as a plain View with no type check, unlike the other three
    // fields.
    target.include_loading = Utils.findRequiredView(source, R.id.include_loading, "field 'include_loading'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.loadingView = null;
    target.include_loading = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
