/*
 * Butter Knife binding for CoursePayResultActivity. The constructor looks up four views in the
 * inflated layout and stores them in the activity's fields, and unbind() sets those fields to null
 * so the activity stops holding the views. The constructor must run after the layout exists.
 */
package com.alnolio.pitaya.clerk.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of CoursePayResultActivity; unbind() clears them again.
 */
public class CoursePayResultActivity_ViewBinding<T extends CoursePayResultActivity> implements
    Unbinder {
  protected T target;

  @UiThread
  public CoursePayResultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if source lacks the id or the view has another
    // type, and the quoted field name goes into that message.
    target.lyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'lyRootView'", AutoLinearLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitleBarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind() is allowed, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyRootView = null;
    target.titleBarView = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
