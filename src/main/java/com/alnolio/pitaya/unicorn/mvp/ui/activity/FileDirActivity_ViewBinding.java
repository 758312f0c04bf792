/*
 * Looks up the top bar, tab indicator and pager by id under the given root, which defaults to the
 * window's decor view, and writes them into FileDirActivity's fields; unbind also drops its own
 * activity reference.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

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
 * Binds the views of FileDirActivity; unbind() clears them again.
 */
public class FileDirActivity_ViewBinding implements Unbinder {
  private FileDirActivity target;

  @UiThread
  public FileDirActivity_ViewBinding(FileDirActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDirActivity_ViewBinding(FileDirActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view type, naming the
    // field in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDirActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;
  }
}
