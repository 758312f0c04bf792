/*
 * Binds CourseRightFragment's calendar list to its field and clears it in unbind().
 */
package com.alnolio.pitaya.clerk.course.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of CourseRightFragment; unbind() clears them again.
 */
public class CourseRightFragment_ViewBinding<T extends CourseRightFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseRightFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or the view is not a RecyclerView.
    target.mCalendarRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_calendar, "field 'mCalendarRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCalendarRecyclerView = null;

    this.target = null;
  }
}
