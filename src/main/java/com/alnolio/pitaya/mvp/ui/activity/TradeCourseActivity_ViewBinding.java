/*
 * Binds a TradeCourseActivity's tab layout, view pager and title bar fields to views in a layout,
 * and sends clicks on the back view to onFinish. The one-argument constructor searches the
 * activity's window decor view, and the two-argument one searches any root view it is given.
 * unbind detaches all of this and can run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.app.widget.tablayout.CustomSlidingTablayout;

public class TradeCourseActivity_ViewBinding implements Unbinder {
  private TradeCourseActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view2131363115;

  @UiThread
  public TradeCourseActivity_ViewBinding(TradeCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeCourseActivity_ViewBinding(final TradeCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CustomSlidingTablayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // findRequiredView throws when rl_back is absent from source, and the quoted description names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinish'");
    view2131363115 = view;
    // The debouncing listener filters rapid repeat clicks, so one burst of taps calls onFinish
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeCourseActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitleBarView = null;

    view2131363115.setOnClickListener(null);
    view2131363115 = null;
  }
}
