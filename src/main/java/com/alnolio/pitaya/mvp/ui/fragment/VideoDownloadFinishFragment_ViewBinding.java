/*
 * ButterKnife binding for VideoDownloadFinishFragment. The constructor looks up the status view,
 * the swipe-refresh layout and the recycler view by id under the given root and writes them into
 * the fragment's fields. unbind nulls those same three fields. The fragment stays the target until
 * unbind runs.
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
 * Binds the views of VideoDownloadFinishFragment; unbind() clears them again.
 */
public class VideoDownloadFinishFragment_ViewBinding implements Unbinder {
  private VideoDownloadFinishFragment target;

  @UiThread
  public VideoDownloadFinishFragment_ViewBinding(VideoDownloadFinishFragment target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field when the id is missing or the view
    // has another type, instead of leaving a null field.
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDownloadFinishFragment target = this.target;
    // Clearing target first makes a second unbind fail here rather than null the fields twice; the
    // local copy keeps the fragment reachable for the lines below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
