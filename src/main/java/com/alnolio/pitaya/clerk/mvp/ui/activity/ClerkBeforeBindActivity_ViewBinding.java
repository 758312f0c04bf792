/*
 * Wires ClerkBeforeBindActivity to its layout by looking up the title bar, swipe refresh layout
 * and recycler view by id. unbind nulls all three again, and calling it twice throws.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Binds the views of ClerkBeforeBindActivity; unbind() clears them again.
 */
public class ClerkBeforeBindActivity_ViewBinding implements Unbinder {
  private ClerkBeforeBindActivity target;

  @UiThread
  public ClerkBeforeBindActivity_ViewBinding(ClerkBeforeBindActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkBeforeBindActivity_ViewBinding(ClerkBeforeBindActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or of another type, so a layout change surfaces at
    // binding time rather than as a null later.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_bind, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkBeforeBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
