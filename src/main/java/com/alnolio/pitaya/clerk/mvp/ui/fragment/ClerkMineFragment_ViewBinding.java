/*
 * Connects ClerkMineFragment to its layout. Three display views are stored in the fragment's
 * fields, and four clickable rows get listeners that call the fragment's click handlers. Each
 * clickable view is also kept here so unbind can remove its listener. Any id missing from the
 * layout makes the constructor throw.
 */
package com.alnolio.pitaya.clerk.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ClerkMineFragment_ViewBinding implements Unbinder {
  private ClerkMineFragment target;

  /**
   * Kept only so unbind can detach the listener; the next three fields serve the same purpose.
   */
  private View myPerformanceLlView;

  private View myCardLlView;

  private View settingLlView;

  private View vLoginNowView;

  @UiThread
  public ClerkMineFragment_ViewBinding(final ClerkMineFragment target, View source) {
    this.target = target;

    target.mTvLoginStatus = Utils.findRequiredViewAsType(source, R.id.tv_login_status, "field 'mTvLoginStatus'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mRlShapeAvatarBg = Utils.findRequiredViewAsType(source, R.id.rl_shape_avatar_bg, "field 'mRlShapeAvatarBg'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_performance_ll, "method 'onMyPerformanceLlClicked'");
    myPerformanceLlView = view;
    // The debouncing listener ignores a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyPerformanceLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_card_ll, "method 'onMyCardLlClicked'");
    myCardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMyCardLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'onSettingLlClicked'");
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSettingLlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_login_now, "method 'onViewClicked'");
    vLoginNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkMineFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of working on views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLoginStatus = null;
    target.mIvAvatar = null;
    target.mRlShapeAvatarBg = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // fragment.
    myPerformanceLlView.setOnClickListener(null);
    myPerformanceLlView = null;
    myCardLlView.setOnClickListener(null);
    myCardLlView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
    vLoginNowView.setOnClickListener(null);
    vLoginNowView = null;
  }
}
