/*
 * Wires ClerkCoursePayResultActivity to its layout by looking up the tab layout, view pager and
 * title bar by id. unbind nulls all three, and calling it twice throws.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the views of ClerkCoursePayResultActivity; unbind() clears them again.
 */
public class ClerkCoursePayResultActivity_ViewBinding implements Unbinder {
  private ClerkCoursePayResultActivity target;

  @UiThread
  public ClerkCoursePayResultActivity_ViewBinding(ClerkCoursePayResultActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkCoursePayResultActivity_ViewBinding(ClerkCoursePayResultActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, so a layout change is caught at binding time.
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkCoursePayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
    target.mTitleBarView = null;
  }
}
