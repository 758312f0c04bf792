/*
 * Binds a PasswordLoginFragment's views from a root view and routes clicks on two of them to the
 * fragment's onClick; unbind undoes this. The constructor looks up each required view by id and
 * assigns it to the fragment. It keeps the two clickable views in fields so unbind can later
 * detach their listeners. unbind may run only once, because it clears target first.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class PasswordLoginFragment_ViewBinding implements Unbinder {
  private PasswordLoginFragment target;

  /**
   * Held only so unbind can remove the click listener from the password-status view.
   */
  private View view2131363777;

  private View view2131362726;

  @UiThread
  public PasswordLoginFragment_ViewBinding(final PasswordLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.et_phone_account, "field 'mPhoneEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEdit'", EditText.class);
    // One lookup serves both the field and the click listener, so the description names both uses
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_psd_status, "field 'mPsdStatus' and method 'onClick'");
    target.mPsdStatus = Utils.castView(view, R.id.tv_psd_status, "field 'mPsdStatus'", ImageView.class);
    view2131363777 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding the view to the
    // fragment's single onClick, which must tell the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_root_view, "field 'mViewGroup' and method 'onClick'");
    target.mViewGroup = Utils.castView(view, R.id.ll_root_view, "field 'mViewGroup'", ViewGroup.class);
    view2131362726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordLoginFragment target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind fails fast with
    // IllegalStateException instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEdit = null;
    target.mPasswordEdit = null;
    target.mPsdStatus = null;
    target.mViewGroup = null;

    // Listeners are detached so the views no longer reference the fragment through the anonymous
    // listeners.
    view2131363777.setOnClickListener(null);
    view2131363777 = null;
    view2131362726.setOnClickListener(null);
    view2131362726 = null;
  }
}
