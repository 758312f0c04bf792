/*
 * Connects the phone login screen's views to a PhoneLoginActivity and sends clicks on four text
 * views to its handler methods. The constructor finds each view by id in the source hierarchy and
 * stores it in the matching target field. For the four clickable views it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener that calls the target. unbind reverses
 * this: it nulls the target's fields, removes the four listeners through the kept views, and
 * clears target, so it works only once per binding.
 */
package com.alnolio.pitaya.view.activity.mine;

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

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards means the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * The four private view fields keep the clickable views so unbind can remove their listeners
   * without looking them up again.
   */
  private View view2131690075;

  private View view2131690076;

  private View view2131690078;

  private View view2131690077;

  @UiThread
  public PhoneLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception if the id is absent or the view has the wrong
    // type, and the quoted description names the field in the message.
    target.ly_root_view = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'ly_root_view'", ViewGroup.class);
    target.mTvLabelPwd = Utils.findRequiredViewAsType(source, R.id.tv_label_pwd, "field 'mTvLabelPwd'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtMobile'", EditText.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPwd'", EditText.class);
    target.mTvFailInfo = Utils.findRequiredViewAsType(source, R.id.tv_fail_login_info, "field 'mTvFailInfo'", TextView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mLlPassLoginLayout = Utils.findRequiredViewAsType(source, R.id.ll_pass_login_layout, "field 'mLlPassLoginLayout'", LinearLayout.class);
    target.mLlValidateLogin = Utils.findRequiredViewAsType(source, R.id.ll_validate_login, "field 'mLlValidateLogin'", LinearLayout.class);
    target.mTvPassValidateLogin = Utils.findRequiredViewAsType(source, R.id.tv_pass_validate_login, "field 'mTvPassValidateLogin'", TextView.class);
    target.mEtValidateCode = Utils.findRequiredViewAsType(source, R.id.et_validate_code, "field 'mEtValidateCode'", EditText.class);
    // A view that is both a field and a click target is found untyped first, so one instance can
    // be cast for the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_bind_mobile, "field 'mTvBindMobile' and method 'onClickBindMobile'");
    target.mTvBindMobile = Utils.castView(view, R.id.tv_bind_mobile, "field 'mTvBindMobile'", TextView.class);
    view2131690077 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable post runs, so a quick
    // double tap calls onClickBindMobile only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBindMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'mTvPhoneLogin' and method 'onPhoneLogin'");
    target.mTvPhoneLogin = Utils.castView(view, R.id.tv_phone_login, "field 'mTvPhoneLogin'", TextView.class);
    view2131690075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_register, "field 'mTvPhoneRegister' and method 'onPhoneRegister'");
    target.mTvPhoneRegister = Utils.castView(view, R.id.tv_phone_register, "field 'mTvPhoneRegister'", TextView.class);
    view2131690076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd' and method 'onForgetPwd'");
    target.mTvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    view2131690078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPwd();
      }
    });
    // This field receives a plain View, so no type check happens here.
    target.mRlMobileTipLayout = Utils.findRequiredView(source, R.id.rl_mobile_tip_layout, "field 'mRlMobileTipLayout'");
    target.mTvBindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'mTvBindTip'", TextView.class);
    target.mTvHelpStudy = Utils.findRequiredViewAsType(source, R.id.tv_help_study, "field 'mTvHelpStudy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are detached through the kept views, because the target fields were already nulled
    // above. Otherwise the views would keep anonymous listeners that still reference the target.
    view2131690077.setOnClickListener(null);
    view2131690077 = null;
    view2131690075.setOnClickListener(null);
    view2131690075 = null;
    view2131690076.setOnClickListener(null);
    view2131690076 = null;
    view2131690078.setOnClickListener(null);
    view2131690078 = null;

    // Clearing target last is what makes the guard at the top reject a later unbind.
    this.target = null;
  }
}
