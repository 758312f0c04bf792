/*
 * Connects GuideActivity's four view fields to views found under the given source and routes
 * clicks on the use button to onUseClick. A missing id or a view of the wrong type fails during
 * construction. unbind undoes every field and the listener and may run only once.
 */
package com.alnolio.pitaya.view.activity.base.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View view2131689801;

  @UiThread
  public GuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_guide, "field 'mViewPager'", ViewPager.class);
    target.mLightDot = Utils.findRequiredViewAsType(source, R.id.iv_light_dots, "field 'mLightDot'", ImageView.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mDotsLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_use, "field 'mUseButton' and method 'onUseClick'");
    target.mUseButton = Utils.castView(view, R.id.btn_use, "field 'mUseButton'", Button.class);
    view2131689801 = view;
    // The debouncing listener filters rapid repeat clicks, so onUseClick is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mLightDot = null;
    target.mDotsLayout = null;
    target.mUseButton = null;

    view2131689801.setOnClickListener(null);
    view2131689801 = null;

    this.target = null;
  }
}
