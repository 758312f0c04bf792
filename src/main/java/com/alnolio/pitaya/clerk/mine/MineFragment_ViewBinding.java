/*
 * Finds the ten views MineFragment declares with @BindView in the source view and stores them in
 * the fragment's fields. It attaches click listeners to the four tappable rows, and each listener
 * calls the matching fragment handler. Each clickable view is also kept in a private field here so
 * that unbind can detach its listener. unbind nulls the fragment fields, removes the listeners and
 * drops the target; any later call throws IllegalStateException.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.RoundedImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to remove the listeners.
   */
  private View vLoginNowView;

  private View myPerformanceLlView;

  private View myCardLlView;

  private View settingLlView;

  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, cast into the fragment field, then
    // given a listener.
    View view;
    target.tvLoginStatus = Utils.findRequiredViewAsType(source, R.id.tv_login_status, "field 'tvLoginStatus'", TextView.class);
    // The description names both the field and the method, so if v_login_now is missing the error
    // says which binding needed it.
    view = Utils.findRequiredView(source, R.id.v_login_now, "field 'vLoginNow' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout; on a mismatch it fails here and
    // reports the field name.
    target.vLoginNow = Utils.castView(view, R.id.v_login_now, "field 'vLoginNow'", LinearLayout.class);
    vLoginNowView = view;
    // DebouncingOnClickListener ignores clicks that follow the first until a re-enable posted to
    // the main thread runs. A fast double tap therefore starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so it would keep
        // reaching the fragment after unbind clears this.target; unbind detaches the listeners for
        // that reason.
        target.onViewClicked();
      }
    });
    target.leftIv = Utils.findRequiredViewAsType(source, R.id.left_iv, "field 'leftIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_performance_ll, "field 'myPerformanceLl' and method 'onMyPerformanceLlClicked'");
    target.myPerformanceLl = Utils.castView(view, R.id.my_performance_ll, "field 'myPerformanceLl'", AutoRelativeLayout.class);
    myPerformanceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyPerformanceLlClicked();
      }
    });
    target.leftIv2 = Utils.findRequiredViewAsType(source, R.id.left_iv2, "field 'leftIv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.my_card_ll, "field 'myCardLl' and method 'onMyCardLlClicked'");
    target.myCardLl = Utils.castView(view, R.id.my_card_ll, "field 'myCardLl'", AutoRelativeLayout.class);
    myCardLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyCardLlClicked();
      }
    });
    target.leftIv3 = Utils.findRequiredViewAsType(source, R.id.left_iv3, "field 'leftIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_ll, "field 'settingLl' and method 'onSettingLlClicked'");
    target.settingLl = Utils.castView(view, R.id.setting_ll, "field 'settingLl'", AutoRelativeLayout.class);
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingLlClicked();
      }
    });
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundedImageView.class);
    target.rlShapeAvatarBg = Utils.findRequiredViewAsType(source, R.id.rl_shape_avatar_bg, "field 'rlShapeAvatarBg'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Without this guard, a second call would reach the listener fields below, already null, and
    // throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLoginStatus = null;
    target.vLoginNow = null;
    target.leftIv = null;
    target.myPerformanceLl = null;
    target.leftIv2 = null;
    target.myCardLl = null;
    target.leftIv3 = null;
    target.settingLl = null;
    target.ivAvatar = null;
    target.rlShapeAvatarBg = null;

    // Detaching drops the views' references to the anonymous listeners, each of which holds the
    // fragment.
    vLoginNowView.setOnClickListener(null);
    vLoginNowView = null;
    myPerformanceLlView.setOnClickListener(null);
    myPerformanceLlView = null;
    myCardLlView.setOnClickListener(null);
    myCardLlView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;

    this.target = null;
  }
}
