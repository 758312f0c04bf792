/*
 * Binds a SettingActivity to its layout. The constructor looks up each required view under source,
 * fills four activity fields and attaches debounced click listeners that call onLogout,
 * onRoleChange and onCheckUpdate. The three clicked views are kept here so that unbind can detach
 * their listeners, and unbind clears every reference that binding set.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener. tv_logout is both a field and a click target,
   * while the views in the next two fields are click targets only.
   */
  private View view2131296801;

  private View view2131296360;

  private View view2131296812;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onLogout'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", LinearLayout.class);
    view2131296801 = view;
    // The debouncing listener ignores a click that follows too closely on an earlier one, so a
    // quick double tap calls onLogout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    target.mTvHasNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_has_new_version, "field 'mTvHasNewVersion'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.action_change_role, "method 'onRoleChange'");
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoleChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detect_new_version, "method 'onCheckUpdate'");
    view2131296812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvLogout = null;
    target.mTitleBarView = null;
    target.mTvVersionCode = null;
    target.mTvHasNewVersion = null;

    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296812.setOnClickListener(null);
    view2131296812 = null;

    // Clearing target last makes the check above reject any later call.
    this.target = null;
  }
}
