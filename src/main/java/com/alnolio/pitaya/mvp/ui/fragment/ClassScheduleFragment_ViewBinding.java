/*
 * Connects a ClassScheduleFragment to its inflated layout. The constructor looks up five required
 * views by id and stores each in the fragment's matching field, then finds the modify text view,
 * stores it and attaches a click listener to it that calls the fragment's modify(). unbind()
 * undoes this once: it nulls the fields and detaches the listener, and a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views and click handlers of ClassScheduleFragment; unbind() clears them again.
 */
public class ClassScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); a null value is what marks the bindings as already
   * cleared.
   */
  private ClassScheduleFragment target;

  /**
   * Kept apart from the fragment's field so unbind() can still reach the view and remove its
   * listener after the field is nulled.
   */
  private View tvModifyView;

  @UiThread
  public ClassScheduleFragment_ViewBinding(final ClassScheduleFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted
    // description names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_order, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mMultipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultipleStatusView'", AutoMultiStatusView.class);
    target.mAlRoot = Utils.findRequiredViewAsType(source, R.id.al_root, "field 'mAlRoot'", AutoLinearLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'mShadowLayout'", ShadowLayout.class);
    // The view is looked up once and used three ways: cast into mTvModify, kept in tvModifyView,
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_modify, "field 'mTvModify' and method 'modify'");
    target.mTvModify = Utils.castView(view, R.id.tv_modify, "field 'mTvModify'", TextView.class);
    tvModifyView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap gives a
    // single modify() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassScheduleFragment target = this.target;
    // A second unbind() call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mMultipleStatusView = null;
    target.mAlRoot = null;
    target.mShadowLayout = null;
    target.mTvModify = null;

    // The listener is cleared as well as the fields, because it holds a reference to the fragment.
    tvModifyView.setOnClickListener(null);
    tvModifyView = null;
  }
}
