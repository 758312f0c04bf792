/*
 * Binds CourseFragment's radio group, pager and status-bar placeholder from its inflated layout,
 * and clears them again in unbind(), which may be called only once.
 */
package com.alnolio.pitaya.clerk.course.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views of CourseFragment; unbind() clears them again.
 */
public class CourseFragment_ViewBinding<T extends CourseFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CourseFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mCourseGroup = Utils.findRequiredViewAsType(source, R.id.rg_course_group, "field 'mCourseGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // The status-bar placeholder is bound as a plain View with no type check, so any view with
    // that id fits.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fix_status_bar, "field 'mStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCourseGroup = null;
    target.mViewPager = null;
    target.mStatusBar = null;

    this.target = null;
  }
}
