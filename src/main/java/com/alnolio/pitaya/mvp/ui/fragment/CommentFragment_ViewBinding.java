/*
 * Connects a CommentFragment to its layout. It looks up the refresh layout, list, score and count
 * views, and makes the back-to-detail button call onBackDetail(). unbind() nulls those fields,
 * detaches the listener and throws if it is called twice.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and click handlers of CommentFragment; unbind() clears them again.
 */
public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  /**
   * The back button has no field on the fragment, so this reference is the only way unbind() can
   * remove its listener.
   */
  private View tvBackDetailView;

  @UiThread
  public CommentFragment_ViewBinding(final CommentFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRecyclerView'", RecyclerView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mCommentCount'", TextView.class);
    // Only the click method is bound here; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_back_detail, "method 'onBackDetail'");
    tvBackDetailView = view;
    // Debounced, so fast repeated taps produce a single switch back to the detail view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // A null target means unbind() already ran, and calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mScore = null;
    target.mCommentCount = null;

    // Clearing the listener drops its hidden reference to the fragment, which the anonymous class
    // captured.
    tvBackDetailView.setOnClickListener(null);
    tvBackDetailView = null;
  }
}
