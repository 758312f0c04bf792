/*
 * Binds a ClerkCoursePayFragment's rank list and multi-state view from an inflated layout into its
 * fields, and clears them again on unbind; a view that is missing or of the wrong type makes the
 * constructor throw.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;

public class ClerkCoursePayFragment_ViewBinding implements Unbinder {
  private ClerkCoursePayFragment target;

  @UiThread
  public ClerkCoursePayFragment_ViewBinding(ClerkCoursePayFragment target, View source) {
    this.target = target;

    target.recyclerRank1 = Utils.findRequiredViewAsType(source, R.id.recycler_rank1, "field 'recyclerRank1'", RecyclerView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkCoursePayFragment target = this.target;
    // Nulling target before the fields are cleared makes a second unbind call fail fast instead of
    // repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRank1 = null;
    target.mMultiStatusView = null;
  }
}
