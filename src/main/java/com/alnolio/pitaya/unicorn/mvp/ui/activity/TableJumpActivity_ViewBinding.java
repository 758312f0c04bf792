/*
 * Connects the three view fields of TableJumpActivity to their layout views by resource id, and
 * clears them again on unbind. Construction looks up and assigns every field. unbind nulls the
 * same fields and refuses to run twice.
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

public class TableJumpActivity_ViewBinding implements Unbinder {
  private TableJumpActivity target;

  @UiThread
  public TableJumpActivity_ViewBinding(TableJumpActivity target) {
    // With no root view given, the lookup searches the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableJumpActivity_ViewBinding(TableJumpActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type. A layout missing any one of these views therefore cannot bind.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_content, "field 'mViewPager'", ViewPager.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableJumpActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped from the binding before the activity's fields are nulled, which marks the
    // binding as spent.
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mTopBar = null;
  }
}
