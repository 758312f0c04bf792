/*
 * Binds LoginActivity's views and click handlers by looking up each view under the given source
 * root and storing it in a field of the activity. Each clickable view is also kept in this
 * binding's own fields so unbind can detach its listener. Every listener is a
 * DebouncingOnClickListener that forwards to a method on the activity. A required view that is
 * missing or has the wrong type makes its lookup throw during binding. unbind clears all fields
 * and listeners once; a second call throws IllegalStateException.
 */
package com.alnolio.pitaya.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.CountDownTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Each of these nine view fields keeps a clickable view so unbind can reach it to remove its
   * listener. They include the WeChat login view, which has no field on the activity.
   */
  private View view2131363684;

  private View view2131362726;

  private View view2131363622;

  private View view2131362482;

  private View view2131362685;

  private View view2131362280;

  private View view2131362388;

  private View view2131362479;

  private View view2131362782;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout. This must run after the content view is set, or the required lookups find nothing
    // and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable lookup. The view is cast into the activity
    // field, saved in the matching binding field and given its listener before the next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login_or_regist, "field 'mLoginOrRegister' and method 'loginOrRegister'");
    target.mLoginOrRegister = Utils.castView(view, R.id.tv_login_or_regist, "field 'mLoginOrRegister'", TextView.class);
    view2131363684 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap does not run loginOrRegister twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginOrRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mRootView' and method 'onClick'");
    target.mRootView = Utils.castView(view, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    view2131362726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClick and jgOnceLogin are the only handlers here that receive the clicked view.
        target.onClick(v);
      }
    });
    // Views without a click handler are looked up and cast in one call. They are not kept in this
    // binding because there is no listener to remove later.
    target.mTvLoginTextDes = Utils.findRequiredViewAsType(source, R.id.tv_login_text_des, "field 'mTvLoginTextDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_find_psd, "field 'mFindPsd' and method 'findPassword'");
    target.mFindPsd = Utils.castView(view, R.id.tv_find_psd, "field 'mFindPsd'", TextView.class);
    view2131363622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.findPassword();
      }
    });
    target.mTvRegisterTextTips = Utils.findRequiredViewAsType(source, R.id.tv_register_text_tips, "field 'mTvRegisterTextTips'", TextView.class);
    target.mSmsLayout = Utils.findRequiredViewAsType(source, R.id.rl_sms_layout, "field 'mSmsLayout'", ViewGroup.class);
    target.mPsdLayout = Utils.findRequiredViewAsType(source, R.id.rl_psd_layout, "field 'mPsdLayout'", ViewGroup.class);
    target.mTvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_send_validate_code, "field 'mCountDownTextView'", CountDownTextView.class);
    target.mSmsEditText = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mSmsEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneEditText'", EditText.class);
    target.mPsdEditText = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mPsdEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_psd_state, "field 'mPsdStateImageView' and method 'openOrCloseEye'");
    target.mPsdStateImageView = Utils.castView(view, R.id.iv_psd_state, "field 'mPsdStateImageView'", ImageView.class);
    view2131362482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrCloseEye();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_change, "field 'mLoginStateImageView' and method 'loginWayChange'");
    target.mLoginStateImageView = Utils.castView(view, R.id.ll_login_change, "field 'mLoginStateImageView'", TextView.class);
    view2131362685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginWayChange();
      }
    });
    target.mLoginDesLayout = Utils.findRequiredViewAsType(source, R.id.ll_login_des_layout, "field 'mLoginDesLayout'", ViewGroup.class);
    // show_view is stored as a plain View, so it needs no cast.
    target.show_view = Utils.findRequiredView(source, R.id.show_view, "field 'show_view'");
    view = Utils.findRequiredView(source, R.id.icon_comment_close, "field 'mRightClose' and method 'closeActivity'");
    // The close views are stored as plain Views with no cast, unlike the typed fields above.
    target.mRightClose = view;
    view2131362280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mLeftClose' and method 'jgOnceLogin'");
    target.mLeftClose = view;
    view2131362388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jgOnceLogin(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_privacy, "field 'mIvPrivacy' and method 'onCheckPrivacy'");
    target.mIvPrivacy = Utils.castView(view, R.id.iv_privacy, "field 'mIvPrivacy'", ImageView.class);
    view2131362479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCheckPrivacy();
      }
    });
    // The WeChat login view has a click handler but no activity field, so the binding field is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.ll_wechat_login, "method 'onWechatLogin'");
    view2131362782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWechatLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Fails fast on a repeated unbind instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later unbind trips the check above.
    this.target = null;

    // Drops the activity's references to the bound views so these fields no longer hold them after
    // unbinding.
    target.mLoginOrRegister = null;
    target.mRootView = null;
    target.mTvLoginTextDes = null;
    target.mFindPsd = null;
    target.mTvRegisterTextTips = null;
    target.mSmsLayout = null;
    target.mPsdLayout = null;
    target.mTvProtocol = null;
    target.mCountDownTextView = null;
    target.mSmsEditText = null;
    target.mPhoneEditText = null;
    target.mPsdEditText = null;
    target.mPsdStateImageView = null;
    target.mLoginStateImageView = null;
    target.mLoginDesLayout = null;
    target.show_view = null;
    target.mRightClose = null;
    target.mLeftClose = null;
    target.mIvPrivacy = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listeners hold through target.
    view2131363684.setOnClickListener(null);
    view2131363684 = null;
    view2131362726.setOnClickListener(null);
    view2131362726 = null;
    view2131363622.setOnClickListener(null);
    view2131363622 = null;
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
    view2131362685.setOnClickListener(null);
    view2131362685 = null;
    view2131362280.setOnClickListener(null);
    view2131362280 = null;
    view2131362388.setOnClickListener(null);
    view2131362388 = null;
    view2131362479.setOnClickListener(null);
    view2131362479 = null;
    view2131362782.setOnClickListener(null);
    view2131362782 = null;
  }
}
