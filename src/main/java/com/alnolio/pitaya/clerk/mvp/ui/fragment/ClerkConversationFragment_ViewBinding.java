/*
 * Finds the chat list and its pull-to-refresh container in the fragment's inflated layout by id
 * and stores them in the fragment's fields. Create it only after the layout exists, and call
 * unbind() exactly once when the views go away.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of ClerkConversationFragment; unbind() clears them again.
 */
public class ClerkConversationFragment_ViewBinding implements Unbinder {
  private ClerkConversationFragment target;

  @UiThread
  public ClerkConversationFragment_ViewBinding(ClerkConversationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, and the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_chat, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkConversationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are cleared, so any later unbind() stops at the check
    // above and never touches the fragment again.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
