/*
 * Wires AllRankActivity's list, status view and refresh layout to its fields and sends clicks on
 * the back row to onFinish. Lookups start at the root view passed in, or at the window's decor
 * view by default, and throw if an id is absent. The back row has no field on the activity, so
 * this binding keeps its own reference to it only to detach the listener in unbind.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class AllRankActivity_ViewBinding implements Unbinder {
  private AllRankActivity target;

  private View rlBackView;

  @UiThread
  public AllRankActivity_ViewBinding(AllRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllRankActivity_ViewBinding(final AllRankActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinish'");
    rlBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts to the main
    // thread has run, which stops a fast repeat tap from calling onFinish again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
