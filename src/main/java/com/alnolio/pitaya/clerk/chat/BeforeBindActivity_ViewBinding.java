/*
 * Binds BeforeBindActivity's title bar, list and refresh layout from the layout view and clears
 * them in unbind. Each lookup is required, so a missing or wrongly typed view throws during
 * construction, with the field named in the message.
 */
package com.alnolio.pitaya.clerk.chat;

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
 * Binds the views of BeforeBindActivity; unbind() clears them again.
 */
public class BeforeBindActivity_ViewBinding<T extends BeforeBindActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BeforeBindActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_bind, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Dropping the target reference marks these bindings as cleared and no longer holds the
    // activity.
    this.target = null;
  }
}
