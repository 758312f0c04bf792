/*
 * Connects ChangeMobileActivity's annotated fields to the views of its layout and wires the change
 * button to changePhone. The constructor must run after the layout is set, because each lookup
 * fails when its id is missing. unbind reverses every assignment and may be called only once.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the views and click handlers of ChangeMobileActivity; unbind() clears them again.
 */
public class ChangeMobileActivity_ViewBinding implements Unbinder {
  private ChangeMobileActivity target;

  private View tvChangePhoneView;

  @UiThread
  public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target) {
    // With only the activity given, ids are searched in the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMobileActivity_ViewBinding(final ChangeMobileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent, naming the field through the description
    // passed here.
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    target.mCurrentMobile = Utils.findRequiredViewAsType(source, R.id.tv_current_mobile, "field 'mCurrentMobile'", TextView.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneEditText'", EditText.class);
    target.mSmsEditText = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mSmsEditText'", EditText.class);
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_send_validate_code, "field 'mCountDownTextView'", CountDownTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'changePhone'");
    tvChangePhoneView = view;
    // The debouncing listener ignores further clicks until the main thread has run the re-enable
    // it posts after a handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeMobileActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQMUITopBar = null;
    target.mCurrentMobile = null;
    target.mPhoneEditText = null;
    target.mSmsEditText = null;
    target.mCountDownTextView = null;

    // Clearing the listener drops the reference it holds to the activity.
    tvChangePhoneView.setOnClickListener(null);
    tvChangePhoneView = null;
  }
}
