/*
 * Binds PlatformCommentFragment's refresh layout and comment list from the given layout in the
 * constructor and clears both in unbind, which throws IllegalStateException on a second call.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alnolio.pitaya.R;

public class PlatformCommentFragment_ViewBinding implements Unbinder {
  private PlatformCommentFragment target;

  @UiThread
  public PlatformCommentFragment_ViewBinding(PlatformCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_comment, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
