/*
 * Connects the settings screen's layout to its activity with ButterKnife. The constructor looks up
 * each required view under one root view and stores many of them in the activity's fields. It
 * attaches a debouncing click listener to thirteen views, and every listener forwards the tapped
 * view to the activity's single onClick. The views that carry listeners are also kept in this
 * object's own fields, because unbind needs them. unbind reverses both steps: it clears the
 * activity's view fields, then detaches and drops each listener view, and it can run only once per
 * binding.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;

public class UnicornSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null at the start of unbind, so a null value means the
   * bindings are already cleared.
   */
  private UnicornSettingActivity target;

  /**
   * Each of these listener views is kept here and nowhere else in this class, so unbind can still
   * detach its listener after the activity's fields are cleared.
   */
  private View tvUpdatePawwordView;

  private View llUpdatePersonalNameView;

  private View llQrCardView;

  private View llUserSexView;

  private View llUpdateNameView;

  private View llUpdateAvatorView;

  private View llUserPhoneView;

  private View alChangeMobileView;

  private View llUserEmailView;

  private View tvExitAccountView;

  private View tvPrivacyPolicyView;

  private View alWetchatView;

  private View tvUserPolicyView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window and not inside a single sub-layout.
   */
  @UiThread
  public UnicornSettingActivity_ViewBinding(UnicornSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every lookup is "required", so a missing id or a view of
   * the wrong class throws right away, and the quoted text names the field or method in that
   * error.
   */
  @UiThread
  public UnicornSettingActivity_ViewBinding(final UnicornSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mUserSexTextView = Utils.findRequiredViewAsType(source, R.id.tv_user_sex, "field 'mUserSexTextView'", TextView.class);
    target.mUserSexImageView = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mUserSexImageView'", ImageView.class);
    target.mUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mUserPhone'", TextView.class);
    target.mUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'mUserEmail'", TextView.class);
    target.mUserDepartment = Utils.findRequiredViewAsType(source, R.id.tv_user_department, "field 'mUserDepartment'", TextView.class);
    target.mUserPost = Utils.findRequiredViewAsType(source, R.id.tv_user_post, "field 'mUserPost'", TextView.class);
    target.mUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'mUserAccount'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    target.mCompanyLayout = Utils.findRequiredViewAsType(source, R.id.ll_company_layout, "field 'mCompanyLayout'", ViewGroup.class);
    // The three divider lines are bound as plain View because only their presence is needed, not a
    // specific widget type.
    target.mQrCodeLine = Utils.findRequiredView(source, R.id.qrcode_line, "field 'mQrCodeLine'");
    target.mNickNameLine = Utils.findRequiredView(source, R.id.nickname_line, "field 'mNickNameLine'");
    target.mPasswordLine = Utils.findRequiredView(source, R.id.update_pawword_line, "field 'mPasswordLine'");
    // This id is both a field and a click source. It is looked up once as a plain View, cast for
    // the field, kept for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_update_pawword, "field 'mUpdatePassword' and method 'onClick'");
    target.mUpdatePassword = Utils.castView(view, R.id.tv_update_pawword, "field 'mUpdatePassword'", TextView.class);
    tvUpdatePawwordView = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that comes before its reset
    // runs on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view p0 to the same target.onClick, so that handler
        // has to tell the sources apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_personal_name, "field 'mNickNameView' and method 'onClick'");
    target.mNickNameView = Utils.castView(view, R.id.ll_update_personal_name, "field 'mNickNameView'", ViewGroup.class);
    llUpdatePersonalNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qr_card, "field 'mQrCodeView' and method 'onClick'");
    target.mQrCodeView = Utils.castView(view, R.id.ll_qr_card, "field 'mQrCodeView'", ViewGroup.class);
    llQrCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserAvator = Utils.findRequiredViewAsType(source, R.id.iv_user_avator, "field 'mUserAvator'", QMUIRadiusImageView.class);
    target.mPersonalUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_personal_name, "field 'mPersonalUserName'", TextView.class);
    target.mChangeMobileLabel = Utils.findRequiredViewAsType(source, R.id.al_change_mobile_label, "field 'mChangeMobileLabel'", TextView.class);
    target.mBindWetchat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wetchat, "field 'mBindWetchat'", TextView.class);
    // From here on, the views only take clicks. No activity field is set for them, so the
    // reference kept in this class is the only one.
    view = Utils.findRequiredView(source, R.id.ll_user_sex, "method 'onClick'");
    llUserSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_name, "method 'onClick'");
    llUpdateNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_avator, "method 'onClick'");
    llUpdateAvatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_phone, "method 'onClick'");
    llUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_change_mobile, "method 'onClick'");
    alChangeMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_email, "method 'onClick'");
    llUserEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_account, "method 'onClick'");
    tvExitAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onClick'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.al_wetchat, "method 'onClick'");
    alWetchatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_policy, "method 'onClick'");
    tvUserPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind clears the activity side first and then the listener side. Running it a second time
   * fails, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    UnicornSettingActivity target = this.target;
    // A repeated unbind fails fast here instead of calling setOnClickListener on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the activity's view fields to null stops it from holding views after its layout is
    // gone.
    target.mQMUITopBar = null;
    target.mUserName = null;
    target.mUserSexTextView = null;
    target.mUserSexImageView = null;
    target.mUserPhone = null;
    target.mUserEmail = null;
    target.mUserDepartment = null;
    target.mUserPost = null;
    target.mUserAccount = null;
    target.mRootView = null;
    target.mCompanyLayout = null;
    target.mQrCodeLine = null;
    target.mNickNameLine = null;
    target.mPasswordLine = null;
    target.mUpdatePassword = null;
    target.mNickNameView = null;
    target.mQrCodeView = null;
    target.mUserAvator = null;
    target.mPersonalUserName = null;
    target.mChangeMobileLabel = null;
    target.mBindWetchat = null;

    // Each listener captures target, so detaching it removes the path from a view that is still
    // alive back to the activity.
    tvUpdatePawwordView.setOnClickListener(null);
    tvUpdatePawwordView = null;
    llUpdatePersonalNameView.setOnClickListener(null);
    llUpdatePersonalNameView = null;
    llQrCardView.setOnClickListener(null);
    llQrCardView = null;
    llUserSexView.setOnClickListener(null);
    llUserSexView = null;
    llUpdateNameView.setOnClickListener(null);
    llUpdateNameView = null;
    llUpdateAvatorView.setOnClickListener(null);
    llUpdateAvatorView = null;
    llUserPhoneView.setOnClickListener(null);
    llUserPhoneView = null;
    alChangeMobileView.setOnClickListener(null);
    alChangeMobileView = null;
    llUserEmailView.setOnClickListener(null);
    llUserEmailView = null;
    tvExitAccountView.setOnClickListener(null);
    tvExitAccountView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
    alWetchatView.setOnClickListener(null);
    alWetchatView = null;
    tvUserPolicyView.setOnClickListener(null);
    tvUserPolicyView = null;
  }
}
