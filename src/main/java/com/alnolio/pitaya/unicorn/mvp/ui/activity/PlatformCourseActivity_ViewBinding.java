/*
 * Binds PlatformCourseActivity's pager, tab strip and status view fields to views found under a
 * root view, which defaults to the window's decor view. unbind clears them. findRequiredViewAsType
 * fails if an id is missing or has another type, naming the quoted field in its message.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

public class PlatformCourseActivity_ViewBinding implements Unbinder {
  private PlatformCourseActivity target;

  @UiThread
  public PlatformCourseActivity_ViewBinding(PlatformCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformCourseActivity_ViewBinding(PlatformCourseActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", MultipleStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformCourseActivity target = this.target;
    // The first unbind nulls target, so calling unbind a second time throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mCommonTabLayout = null;
    target.mStatusView = null;
  }
}
