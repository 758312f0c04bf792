/*
 * Binds LogActivity's five layout views into its fields and routes taps on iv_float_add to
 * onViewClick. unbind nulls those fields and detaches the listener, and throws if it is called a
 * second time. The one-argument constructor searches the activity's decor view, so the content
 * view must already be set.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  /**
   * The only view with a listener. It is kept so unbind can detach the listener, which captures
   * the activity.
   */
  private View floatAddView;

  @UiThread
  public LogActivity_ViewBinding(LogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogActivity_ViewBinding(final LogActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'mRootView'", ViewGroup.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    // iv_float_add is both the mFloatAdd field and the click source. castView throws if the layout
    // does not declare it as a FrameLayout.
    view = Utils.findRequiredView(source, R.id.iv_float_add, "field 'mFloatAdd' and method 'onViewClick'");
    target.mFloatAdd = Utils.castView(view, R.id.iv_float_add, "field 'mFloatAdd'", FrameLayout.class);
    floatAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogActivity target = this.target;
    // Clearing target first means a second unbind throws here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTopBar = null;
    target.mFloatAdd = null;

    floatAddView.setOnClickListener(null);
    floatAddView = null;
  }
}
