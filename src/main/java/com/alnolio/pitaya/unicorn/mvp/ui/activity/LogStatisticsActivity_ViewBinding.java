/*
 * Finds the magic indicator, the ViewPager and the top bar of a LogStatisticsActivity under a root
 * view and assigns them to its fields. unbind clears them again. None of these views gets a
 * listener, so unbinding only nulls the fields, and a second unbind throws.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LogStatisticsActivity_ViewBinding implements Unbinder {
  private LogStatisticsActivity target;

  @UiThread
  public LogStatisticsActivity_ViewBinding(LogStatisticsActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogStatisticsActivity_ViewBinding(LogStatisticsActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or has a different type, naming the field in the
    // message.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogStatisticsActivity target = this.target;
    // The null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTopBar = null;
  }
}
