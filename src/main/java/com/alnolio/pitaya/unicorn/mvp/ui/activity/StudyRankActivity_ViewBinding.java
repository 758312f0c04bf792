/*
 * Wires StudyRankActivity to its layout: the indicator and the pager go into the activity's
 * fields, and clicks on the back icon are forwarded to the activity's onClick with the clicked
 * view. The icon is kept in a field so that unbind() can detach its listener and clear every
 * reference, once only.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views and click handlers of StudyRankActivity; unbind() clears them again.
 */
public class StudyRankActivity_ViewBinding implements Unbinder {
  private StudyRankActivity target;

  /**
   * Held only so that unbind() can remove the click listener set on it.
   */
  private View ivBackView;

  @UiThread
  public StudyRankActivity_ViewBinding(StudyRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyRankActivity_ViewBinding(final StudyRankActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing listener drops a click that arrives while a previous one is still pending, so
    // fast repeated taps do not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Detaching the listener stops the anonymous class, which captures target, from keeping the
    // activity reachable through the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
