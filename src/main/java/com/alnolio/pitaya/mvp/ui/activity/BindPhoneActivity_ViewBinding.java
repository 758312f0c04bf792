/*
 * Wires BindPhoneActivity's views. The constructor finds the countdown view, both edit fields, the
 * top bar and the bind button, and attaches bindPhone as the button's click handler; unbind clears
 * all of them. The one-argument form searches the window's decor view, so the layout must already
 * be set.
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

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.CountDownTextView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View viewBindPhone;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.tv_send_validate_code, "field 'mCountDownTextView'", CountDownTextView.class);
    target.mSmsEditText = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'mSmsEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mPhoneEditText'", EditText.class);
    target.mQMUITopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mQMUITopBar'", QMUITopBar.class);
    // A single lookup serves both the mBindPhone field and the click handler, and castView then
    // checks that the view is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_bind_phone, "field 'mBindPhone' and method 'bindPhone'");
    target.mBindPhone = Utils.castView(view, R.id.tv_bind_phone, "field 'mBindPhone'", TextView.class);
    viewBindPhone = view;
    // The listener is debounced, so a fast double tap calls completePhone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Throws on a second unbind, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownTextView = null;
    target.mSmsEditText = null;
    target.mPhoneEditText = null;
    target.mQMUITopBar = null;
    target.mBindPhone = null;

    viewBindPhone.setOnClickListener(null);
    viewBindPhone = null;
  }
}
