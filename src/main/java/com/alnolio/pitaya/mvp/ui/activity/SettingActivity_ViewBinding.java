/*
 * ButterKnife binding for SettingActivity. The constructor finds each bound view in the source,
 * fills the six view fields and attaches a debouncing listener for each of the five click
 * handlers. It keeps those clicked views so unbind can later detach the listeners. The
 * one-argument constructor uses the window's decor view as the source. unbind clears target first,
 * so a second call throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View logoutView;
  private View detectNewVersionView;
  private View secretProctolView;
  private View userProctolView;
  private View clearView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The logout row is both a field and a click target, so a single lookup serves both.
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onLogout'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", LinearLayout.class);
    logoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on logout does not open
    // two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
    // mDivider2 is declared as a plain View, so no typed lookup is needed.
    target.mDivider2 = Utils.findRequiredView(source, R.id.divider_2, "field 'mDivider2'");
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    target.mTvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'mTvCacheSize'", TextView.class);
    target.mTvHasNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_has_new_version, "field 'mTvHasNewVersion'", ImageView.class);
    // These four views are only click targets. They are kept in fields only so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.ll_detect_new_version, "method 'onCheckUpdate'");
    detectNewVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_secrect_proctol, "method 'onSecretClick'");
    secretProctolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSecretClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_proctol, "method 'onUserProctolClick'");
    userProctolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProctolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'clearCache'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLogout = null;
    target.mDivider2 = null;
    target.mTitleBarView = null;
    target.mTvVersionCode = null;
    target.mTvCacheSize = null;
    target.mTvHasNewVersion = null;

    // Removing the listeners stops the views from calling into the activity once the bindings are
    // cleared.
    logoutView.setOnClickListener(null);
    logoutView = null;
    detectNewVersionView.setOnClickListener(null);
    detectNewVersionView = null;
    secretProctolView.setOnClickListener(null);
    secretProctolView = null;
    userProctolView.setOnClickListener(null);
    userProctolView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
