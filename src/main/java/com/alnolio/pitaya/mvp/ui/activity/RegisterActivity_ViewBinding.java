/*
 * Binds views from a RegisterActivity layout into the activity's fields and connects five
 * clickable views to its handler methods. The constructor looks up each view by id under a source
 * view and assigns it to the target. For each clickable view, it also keeps the view in a private
 * field so that unbind can later detach its listener. All of this runs on the UI thread, and
 * unbind may be called only once after construction.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.support.view.CountDownView;
import com.alnolio.data.widget.SliderViewContainer;
import com.alnolio.data.widget.VerificationCodeInput;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;

/**
 * Implementing Unbinder lets the activity release every field and listener set up here through a
 * single unbind call.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This field is non-null from construction until unbind, and unbind treats null as the sign that
   * the bindings are already cleared.
   */
  private RegisterActivity target;

  /**
   * Keeps the verification-code query view so that unbind can remove its listener; the other four
   * View fields below do the same for their own click targets.
   */
  private View view2131231628;

  private View view2131231496;

  private View view2131231654;

  private View view2131231502;

  private View view2131231657;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searching from the window's decor view covers the whole window, so the layout must already
    // be set on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description when the id is
    // absent from source. A layout missing any of these views therefore fails here instead of
    // leaving a null field; the AsType form also fails if the view is of the wrong class.
    target.mCodeInput = Utils.findRequiredViewAsType(source, R.id.vc_input_view, "field 'mCodeInput'", VerificationCodeInput.class);
    target.mTvHintPhone = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone, "field 'mTvHintPhone'", TextView.class);
    target.mTvQueryInfo = Utils.findRequiredViewAsType(source, R.id.tv_query_info, "field 'mTvQueryInfo'", TextView.class);
    // This field is bound as a plain View, so no cast is checked.
    target.mVProtocol = Utils.findRequiredView(source, R.id.ll_protocol, "field 'mVProtocol'");
    target.mSliderContainer = Utils.findRequiredViewAsType(source, R.id.v_register_slide, "field 'mSliderContainer'", SliderViewContainer.class);
    // A view that is both a field and a click target is found once, then cast into the field,
    // stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_query_verify_code, "field 'mTvQueryCode' and method 'onQueryVerifyCode'");
    target.mTvQueryCode = Utils.castView(view, R.id.tv_query_verify_code, "field 'mTvQueryCode'", TextView.class);
    view2131231628 = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself on
    // the main thread, so a quick double tap calls onQueryVerifyCode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueryVerifyCode();
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtMobile'", EditText.class);
    target.mCbAgreeWith = Utils.findRequiredViewAsType(source, R.id.cb_agree_with, "field 'mCbAgreeWith'", CheckBox.class);
    target.mTvRegProtocol = Utils.findRequiredViewAsType(source, R.id.tv_register_protocol, "field 'mTvRegProtocol'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'mTvCountDown'", CountDownView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_verify_code, "field 'mTvCheckVCode' and method 'onCheckVerifyCode'");
    target.mTvCheckVCode = Utils.castView(view, R.id.tv_check_verify_code, "field 'mTvCheckVCode'", TextView.class);
    view2131231496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckVerifyCode();
      }
    });
    target.mCbPwdStatus = Utils.findRequiredViewAsType(source, R.id.cb_show_pwd, "field 'mCbPwdStatus'", CheckBox.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_set_pwd, "field 'mTvSetPwd' and method 'onSetPwd'");
    target.mTvSetPwd = Utils.castView(view, R.id.tv_set_pwd, "field 'mTvSetPwd'", TextView.class);
    view2131231654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPwd();
      }
    });
    target.mTvInvalidCode = Utils.findRequiredViewAsType(source, R.id.tv_invalid_code, "field 'mTvInvalidCode'", TextView.class);
    target.mTvSetNickInfo = Utils.findRequiredViewAsType(source, R.id.tv_set_nickname_info, "field 'mTvSetNickInfo'", TextView.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    target.mTvPwdHint = Utils.findRequiredViewAsType(source, R.id.tv_pwd_hint, "field 'mTvPwdHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_register, "field 'mTvComRegister' and method 'onSettingNickname'");
    target.mTvComRegister = Utils.castView(view, R.id.tv_complete_register, "field 'mTvComRegister'", TextView.class);
    view2131231502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingNickname();
      }
    });
    target.mIvNormalNickname = Utils.findRequiredViewAsType(source, R.id.iv_normal_nickname, "field 'mIvNormalNickname'", ImageView.class);
    // This view has no field on the activity, so the stored reference below is the only way unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.tv_skip_set_nickname, "method 'onSkipSetNickname'");
    view2131231657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipSetNickname();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local variable so that the fields can still be cleared after
    // this.target is set to null.
    RegisterActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before any clearing means that a repeated call fails at the check
    // above.
    this.target = null;

    target.mCodeInput = null;
    target.mTvHintPhone = null;
    target.mTvQueryInfo = null;
    target.mVProtocol = null;
    target.mSliderContainer = null;
    target.mTvQueryCode = null;
    target.mEtMobile = null;
    target.mCbAgreeWith = null;
    target.mTvRegProtocol = null;
    target.mTitleBarView = null;
    target.mTvCountDown = null;
    target.mTvCheckVCode = null;
    target.mCbPwdStatus = null;
    target.mEtPwd = null;
    target.mTvSetPwd = null;
    target.mTvInvalidCode = null;
    target.mTvSetNickInfo = null;
    target.mEtNickname = null;
    target.mTvPwdHint = null;
    target.mTvComRegister = null;
    target.mIvNormalNickname = null;

    // The anonymous listeners hold a reference to the activity, so removing them stops the views
    // from calling into it, or keeping it alive, after unbinding.
    view2131231628.setOnClickListener(null);
    view2131231628 = null;
    view2131231496.setOnClickListener(null);
    view2131231496 = null;
    view2131231654.setOnClickListener(null);
    view2131231654 = null;
    view2131231502.setOnClickListener(null);
    view2131231502 = null;
    view2131231657.setOnClickListener(null);
    view2131231657 = null;
  }
}
