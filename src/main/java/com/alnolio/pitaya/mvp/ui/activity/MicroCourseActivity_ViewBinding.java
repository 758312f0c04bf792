/*
 * Looks up the top bar, tab strip and pager of the micro course screen in a root view and stores
 * them in the activity's fields. unbind() nulls them again and throws if it is called twice. No
 * click listeners are bound, so there is nothing else to release.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the views of MicroCourseActivity; unbind() clears them again.
 */
public class MicroCourseActivity_ViewBinding implements Unbinder {
  private MicroCourseActivity target;

  @UiThread
  public MicroCourseActivity_ViewBinding(MicroCourseActivity target) {
    // Searches the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroCourseActivity_ViewBinding(MicroCourseActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or of another type, and the message names the field.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MicroCourseActivity target = this.target;
    // target is nulled right after this check, so a repeat unbind() becomes an error instead of a
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
