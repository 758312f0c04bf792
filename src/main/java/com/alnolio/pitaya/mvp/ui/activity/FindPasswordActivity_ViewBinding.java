/*
 * Connects FindPasswordActivity's fields to the views in its layout and makes the eye icon call
 * openOrCloseEye. The constructor does all lookups at once, and unbind reverses them, so it must
 * run only once per binding.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.CountDownTextView;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  private View view2131362482;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_send_validate_code, "field 'mCountDownTextView'", CountDownTextView.class);
    target.mSmsEditText = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mSmsEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneEditText'", EditText.class);
    target.mPsdEditText = Utils.findRequiredViewAsType(source, R.id.et_psd, "field 'mPsdEditText'", EditText.class);
    target.mPsdEditText2 = Utils.findRequiredViewAsType(source, R.id.et_psd2, "field 'mPsdEditText2'", EditText.class);
    target.mFindPass = Utils.findRequiredViewAsType(source, R.id.tv_find_psd_2, "field 'mFindPass'", TextView.class);
    // A single lookup serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_psd_state, "field 'mPsdStateImageView' and method 'openOrCloseEye'");
    target.mPsdStateImageView = Utils.castView(view, R.id.iv_psd_state, "field 'mPsdStateImageView'", ImageView.class);
    // Kept so unbind can detach the click listener.
    view2131362482 = view;
    // The debouncing listener drops repeated taps in quick succession, so a double tap does not
    // toggle the eye twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openOrCloseEye();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mCountDownTextView = null;
    target.mSmsEditText = null;
    target.mPhoneEditText = null;
    target.mPsdEditText = null;
    target.mPsdEditText2 = null;
    target.mFindPass = null;
    target.mPsdStateImageView = null;

    // Removing the listener stops the view from calling back into a released activity.
    view2131362482.setOnClickListener(null);
    view2131362482 = null;
  }
}
