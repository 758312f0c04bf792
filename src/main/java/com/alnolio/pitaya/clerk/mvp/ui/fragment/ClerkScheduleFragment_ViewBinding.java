/*
 * Binds ClerkScheduleFragment's single view field, the calendar RecyclerView, from a root view and
 * clears it on unbind. The lookup throws if the id is missing or the view is not a RecyclerView,
 * and a second unbind throws IllegalStateException.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ClerkScheduleFragment_ViewBinding implements Unbinder {
  private ClerkScheduleFragment target;

  @UiThread
  public ClerkScheduleFragment_ViewBinding(ClerkScheduleFragment target, View source) {
    this.target = target;

    target.mCalendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_calendar, "field 'mCalendarRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarRecyclerView = null;
  }
}
