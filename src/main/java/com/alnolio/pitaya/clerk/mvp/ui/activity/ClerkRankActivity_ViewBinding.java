/*
 * Wires ClerkRankActivity to its layout by looking up the title bar, tab layout and view pager by
 * id. unbind nulls them, and a second call throws.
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
 * Binds the views of ClerkRankActivity; unbind() clears them again.
 */
public class ClerkRankActivity_ViewBinding implements Unbinder {
  private ClerkRankActivity target;

  @UiThread
  public ClerkRankActivity_ViewBinding(ClerkRankActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkRankActivity_ViewBinding(ClerkRankActivity target, View source) {
    this.target = target;

    // A missing id or wrong type throws at binding time instead of leaving a null field.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTablayout = null;
    target.mViewPager = null;
  }
}
