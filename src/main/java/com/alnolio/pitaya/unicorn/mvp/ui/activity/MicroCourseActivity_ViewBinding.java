/*
 * Connects MicroCourseActivity to its layout. The constructor fills the activity's four view
 * fields from the source view and sends clicks on add_icon, iv_back and fl_search to its onClick
 * through debouncing listeners. The one-argument constructor uses the window's decor view as the
 * source, so the content view must be set before it runs. unbind nulls the four fields, removes
 * the three listeners and clears target, and it throws if called a second time.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MicroCourseActivity_ViewBinding implements Unbinder {
  private MicroCourseActivity target;

  private View view2131361848;

  private View view2131362376;

  private View view2131362212;

  @UiThread
  public MicroCourseActivity_ViewBinding(MicroCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MicroCourseActivity_ViewBinding(final MicroCourseActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    // add_icon is both a field and a click source, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.add_icon, "field 'mAddIcon' and method 'onClick'");
    target.mAddIcon = Utils.castView(view, R.id.add_icon, "field 'mAddIcon'", ViewGroup.class);
    view2131361848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onClick'");
    view2131362212 = view;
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
    MicroCourseActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mAddIcon = null;
    target.mRootView = null;

    // Removing each listener stops the views from calling back into the released activity.
    view2131361848.setOnClickListener(null);
    view2131361848 = null;
    view2131362376.setOnClickListener(null);
    view2131362376 = null;
    view2131362212.setOnClickListener(null);
    view2131362212 = null;
  }
}
