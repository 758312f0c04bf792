/*
 * Finds the title bar and the pager by id and stores them into the activity's fields; unbind nulls
 * them and throws on a second call. The one-argument constructor searches the window's decor view,
 * and findRequiredViewAsType throws, naming the field, if a view is absent or of another type.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class WatchImageActivity_ViewBinding implements Unbinder {
  private WatchImageActivity target;

  @UiThread
  public WatchImageActivity_ViewBinding(WatchImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchImageActivity_ViewBinding(WatchImageActivity target, View source) {
    this.target = target;

    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.ultra_viewpager, "field 'mViewPager'", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchImageActivity target = this.target;
    // The first unbind nulls target, which is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mViewPager = null;
  }
}
