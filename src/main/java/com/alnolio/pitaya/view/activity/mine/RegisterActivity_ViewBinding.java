/*
 * Connects a RegisterActivity's view fields and click handlers to the views of an inflated layout,
 * and later undoes both. The constructor looks up each id in source, checks its type and assigns
 * the matching field on target. Five views also get a debounced click listener that calls a
 * handler method on target, and those views are kept in private fields. unbind may be called only
 * once: it nulls every bound field, detaches the five listeners and forgets target.
 */
package com.alnolio.pitaya.view.activity.mine;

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

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.CountDownView;
import com.alnolio.data.widget.SliderViewContainer;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.support.view.VerifyCodeInputView;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * unbind clears this, and it then serves as the already-unbound flag.
   */
  protected T target;

  /**
   * Each of these five fields holds a view that received a click listener, so unbind can remove
   * that listener later; the constructor decides which id each one holds.
   */
  private View view2131690313;

  private View view2131690325;

  private View view2131690321;

  private View view2131690316;

  private View view2131690317;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvHintPhone = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone, "field 'mTvHintPhone'", TextView.class);
    target.mTvQueryInfo = Utils.findRequiredViewAsType(source, R.id.tv_query_info, "field 'mTvQueryInfo'", TextView.class);
    target.mVProtocol = Utils.findRequiredView(source, R.id.ll_protocol, "field 'mVProtocol'");
    target.mSliderContainer = Utils.findRequiredViewAsType(source, R.id.v_register_slide, "field 'mSliderContainer'", SliderViewContainer.class);
    // Views bound to both a field and a click method are fetched untyped first, so the same View
    // object can be cast for the field and also stored for unbinding.
    View view = Utils.findRequiredView(source, R.id.tv_query_verify_code, "field 'mTvQueryCode' and method 'onQueryVerifyCode'");
    target.mTvQueryCode = Utils.castView(view, R.id.tv_query_verify_code, "field 'mTvQueryCode'", TextView.class);
    view2131690313 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a burst of taps
    // calls onQueryVerifyCode once rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueryVerifyCode();
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtMobile'", EditText.class);
    target.mCbAgreeWith = Utils.findRequiredViewAsType(source, R.id.cb_agree_with, "field 'mCbAgreeWith'", CheckBox.class);
    target.mTvRegProtocol = Utils.findRequiredViewAsType(source, R.id.tv_register_protocol, "field 'mTvRegProtocol'", TextView.class);
    target.mBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mBarView'", TitleBarView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'mTvCountDown'", CountDownView.class);
    target.mVcInputView = Utils.findRequiredViewAsType(source, R.id.vc_input_view, "field 'mVcInputView'", VerifyCodeInputView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_verify_code, "field 'mTvCheckVCode' and method 'onCheckVerifyCode'");
    target.mTvCheckVCode = Utils.castView(view, R.id.tv_check_verify_code, "field 'mTvCheckVCode'", TextView.class);
    view2131690325 = view;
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
    view2131690321 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_complete_register, "field 'mTvComRegister' and method 'onCompleteRegister'");
    target.mTvComRegister = Utils.castView(view, R.id.tv_complete_register, "field 'mTvComRegister'", TextView.class);
    view2131690316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteRegister();
      }
    });
    target.mIvNormalNickname = Utils.findRequiredViewAsType(source, R.id.iv_normal_nickname, "field 'mIvNormalNickname'", ImageView.class);
    // The skip view has no field on the activity, only a click handler, so view2131690317 is the
    // only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_skip_set_nickname, "method 'onSkipSetNickname'");
    view2131690317 = view;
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
    T target = this.target;
    // A second call throws here instead of silently succeeding, because the last step of a
    // successful unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields removes the activity's references to its views after unbinding.
    target.mTvHintPhone = null;
    target.mTvQueryInfo = null;
    target.mVProtocol = null;
    target.mSliderContainer = null;
    target.mTvQueryCode = null;
    target.mEtMobile = null;
    target.mCbAgreeWith = null;
    target.mTvRegProtocol = null;
    target.mBarView = null;
    target.mTvCountDown = null;
    target.mVcInputView = null;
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

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // captures target.
    view2131690313.setOnClickListener(null);
    view2131690313 = null;
    view2131690325.setOnClickListener(null);
    view2131690325 = null;
    view2131690321.setOnClickListener(null);
    view2131690321 = null;
    view2131690316.setOnClickListener(null);
    view2131690316 = null;
    view2131690317.setOnClickListener(null);
    view2131690317 = null;

    // Clearing target last is what makes the guard above reject a repeated call.
    this.target = null;
  }
}
