/*
 * Looks up the course screen's segment tab bar, its ViewPager and a status-bar filler view by id,
 * and assigns them to the fragment. Each lookup is required, so a layout missing any of the three
 * ids fails in the constructor, not later.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binds the views of ClerkCourseFragment; unbind() clears them again.
 */
public class ClerkCourseFragment_ViewBinding implements Unbinder {
  private ClerkCourseFragment target;

  @UiThread
  public ClerkCourseFragment_ViewBinding(ClerkCourseFragment target, View source) {
    this.target = target;

    target.mSegmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_chat, "field 'mSegmentTabLayout'", SegmentTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // mStatusBar is held as a plain View, so findRequiredView is used without a cast or type
    // check.
    target.mStatusBar = Utils.findRequiredView(source, R.id.fix_status_bar, "field 'mStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind() throws at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.mSegmentTabLayout = null;
    target.mViewPager = null;
    target.mStatusBar = null;
  }
}
