package com.alnolio.pitaya.mvp.ui.activity;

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

/**
 * Binds the views and click handlers of GuideActivity; unbind() clears them again.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View btnUseView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_use, "field 'mUseButton' and method 'onUseClick'");
    target.mUseButton = Utils.castView(view, R.id.btn_use, "field 'mUseButton'", Button.class);
    btnUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_guide, "field 'mViewPager'", ViewPager.class);
    target.mLightDot = Utils.findRequiredViewAsType(source, R.id.iv_light_dots, "field 'mLightDot'", ImageView.class);
    target.mDotsLayout = Utils.findRequiredViewAsType(source, R.id.ll_dots, "field 'mDotsLayout'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUseButton = null;
    target.mViewPager = null;
    target.mLightDot = null;
    target.mDotsLayout = null;

    btnUseView.setOnClickListener(null);
    btnUseView = null;
  }
}
