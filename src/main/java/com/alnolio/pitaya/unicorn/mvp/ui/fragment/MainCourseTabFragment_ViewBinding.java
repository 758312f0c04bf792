/*
 * Finds MainCourseTabFragment's tab indicator and ViewPager by id in the inflated layout and
 * assigns them to its fields. It throws if either view is missing or has another type. unbind
 * nulls both fields and drops the fragment reference, so calling it a second time throws
 * IllegalStateException.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainCourseTabFragment_ViewBinding implements Unbinder {
  private MainCourseTabFragment target;

  @UiThread
  public MainCourseTabFragment_ViewBinding(MainCourseTabFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCourseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields lets the old view hierarchy be released once the fragment's view is
    // gone.
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
