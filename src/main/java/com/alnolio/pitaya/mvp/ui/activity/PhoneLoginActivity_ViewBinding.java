/*
 * Binds the activity's annotated fields to views in its layout, wires four of them to click
 * handlers, and undoes all of it in unbind. Each lookup fails with the given description if the id
 * is missing or the view has the wrong type. The views that carry click handlers are kept in their
 * own fields so that unbind can clear their listeners. mTvSendValidateCode and the mode toggle are
 * not handled here; the activity sets them up itself in initData.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View bindMobileView;
  private View phoneLoginView;
  private View phoneRegisterView;
  private View forgetPwdView;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Without an explicit source the whole window decor view is searched, so this must run after
    // the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'ly_root_view'", ViewGroup.class);
    target.mTvLabelPwd = Utils.findRequiredViewAsType(source, R.id.tv_label_pwd, "field 'mTvLabelPwd'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtMobile'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPwd'", EditText.class);
    target.mTvFailInfo = Utils.findRequiredViewAsType(source, R.id.tv_fail_login_info, "field 'mTvFailInfo'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mLlPassLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_pass_login_layout, "field 'mLlPassLoginLayout'", LinearLayout.class);
    target.mLlValidateLogin = Utils.findRequiredViewAsType(source, R.id.ll_validate_login, "field 'mLlValidateLogin'", LinearLayout.class);
    target.mTvPassValidateLogin = Utils.findRequiredViewAsType(source, R.id.tv_pass_validate_login, "field 'mTvPassValidateLogin'", TextView.class);
    target.mEtValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'mEtValidateCode'", EditText.class);
    // Looked up as a plain View first, so the same object can receive the listener and be kept in
    // bindMobileView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bind_mobile, "field 'mTvBindMobile' and method 'onBindMobile'");
    target.mTvBindMobile = Utils.castView(view, R.id.tv_bind_mobile, "field 'mTvBindMobile'", TextView.class);
    bindMobileView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBindMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'mTvPhoneLogin' and method 'onPhoneLogin'");
    target.mTvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'mTvPhoneLogin'", TextView.class);
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_register, "field 'mTvPhoneRegister' and method 'onPhoneRegister'");
    target.mTvPhoneRegister = Utils.castView(view, R.id.tv_phone_register, "field 'mTvPhoneRegister'", TextView.class);
    phoneRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onForgetPwd'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPwd();
      }
    });
    // Kept as a plain View to match the field type, so no cast is needed.
    target.mRlMobileTipLayout = Utils.findRequiredView(source, R.id.rl_mobile_tip_layout, "field 'mRlMobileTipLayout'");
    target.mTvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'mTvBindTip'", TextView.class);
    target.mTvHelpStudy = Utils.findRequiredViewAsType(source, R.id.tv_help_study, "field 'mTvHelpStudy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws. Nulling target first is what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound view.
    target.ly_root_view = null;
    target.mTvLabelPwd = null;
    target.mEtMobile = null;
    target.mEtPwd = null;
    target.mTvFailInfo = null;
    target.mTitleBarView = null;
    target.mLlPassLoginLayout = null;
    target.mLlValidateLogin = null;
    target.mTvPassValidateLogin = null;
    target.mEtValidateCode = null;
    target.mTvBindMobile = null;
    target.mTvPhoneLogin = null;
    target.mTvPhoneRegister = null;
    target.mTvForgetPwd = null;
    target.mRlMobileTipLayout = null;
    target.mTvBindTip = null;
    target.mTvHelpStudy = null;

    // Removing the listeners stops these views from calling back into the activity after unbind.
    bindMobileView.setOnClickListener(null);
    bindMobileView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    phoneRegisterView.setOnClickListener(null);
    phoneRegisterView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
  }
}
