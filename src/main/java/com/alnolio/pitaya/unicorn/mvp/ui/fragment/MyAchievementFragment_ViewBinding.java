/*
 * Binds the achievement page's views to MyAchievementFragment's fields. These are the list with
 * its swipe-refresh wrapper, the status view and empty-state views, and the completion and
 * hour/minute texts with the progress bar. unbind sets every one of those fields back to null and
 * can run only once.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of MyAchievementFragment; unbind() clears them again.
 */
public class MyAchievementFragment_ViewBinding implements Unbinder {
  private MyAchievementFragment target;

  @UiThread
  public MyAchievementFragment_ViewBinding(MyAchievementFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is of another type. The
    // quoted name identifies the field in that error.
    target.mRecyclerViewLive = Utils.findRequiredViewAsType(source, R.id.recycler_view_live, "field 'mRecyclerViewLive'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The multi-status view and the empty-state layout are separate views. The empty layout
    // carries its own tip and retry texts.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.list_empty, "field 'mEmptyView'", AutoRelativeLayout.class);
    target.mEmptyTipsView = Utils.findRequiredViewAsType(source, R.id.empty_tips_view, "field 'mEmptyTipsView'", TextView.class);
    target.mEmptyRetryView = Utils.findRequiredViewAsType(source, R.id.empty_retry_view, "field 'mEmptyRetryView'", TextView.class);
    // These five views show the completion figure, hours, minutes and the progress bar with its
    // text.
    target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'mTvMinus'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAchievementFragment target = this.target;
    // Calling unbind twice throws. The target is nulled first, so the binding keeps no reference
    // to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven fields are cleared, so none of them may be used after unbind, for example from a
    // late callback.
    target.mRecyclerViewLive = null;
    target.mSwipeRefreshLayout = null;
    target.mMultipleStatusView = null;
    target.mEmptyView = null;
    target.mEmptyTipsView = null;
    target.mEmptyRetryView = null;
    target.mTvComplete = null;
    target.mTvHour = null;
    target.mTvMinus = null;
    target.mProgressBar = null;
    target.mTvProgress = null;
  }
}
