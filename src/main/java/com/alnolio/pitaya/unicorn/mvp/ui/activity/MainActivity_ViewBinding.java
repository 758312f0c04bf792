/*
 * Looks up the tab container, bottom tab layout and guide image by id under the given root, the
 * window's decor view by default, and writes them into MainActivity's fields; unbind also drops
 * its own activity reference.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Binds the views of MainActivity; unbind() clears them again.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all three.
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_tab_container, "field 'mFrameLayout'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_bottom, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewGuide = Utils.findRequiredViewAsType(source, R.id.iv_view_guide, "field 'mViewGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Throws on a second unbind, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.mTabLayout = null;
    target.mViewGuide = null;
  }
}
