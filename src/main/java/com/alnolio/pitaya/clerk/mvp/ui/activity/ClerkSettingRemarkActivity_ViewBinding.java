/*
 * Binds ClerkSettingRemarkActivity's edit box, clear icon and root layout to its fields and
 * connects three clicks: the clear icon to clearContent, cancel to closeActivity and finish to
 * sumbit. Cancel and finish get only listeners, with no field, but their views are still kept here
 * so unbind can detach them. unbind clears the three fields and all three listeners, and throws if
 * called a second time.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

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

public class ClerkSettingRemarkActivity_ViewBinding implements Unbinder {
  private ClerkSettingRemarkActivity target;

  /**
   * Clear icon view, kept only so unbind can remove its listener.
   */
  private View view2131689804;

  /**
   * Cancel view, kept for the same reason.
   */
  private View view2131689824;

  /**
   * Finish view, kept for the same reason.
   */
  private View view2131689825;

  @UiThread
  public ClerkSettingRemarkActivity_ViewBinding(ClerkSettingRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkSettingRemarkActivity_ViewBinding(final ClerkSettingRemarkActivity target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    // Found once by id and used both as the field value and as the click source; a missing id
    // throws here.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clearContent'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    view2131689804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearContent();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeActivity'");
    view2131689824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'sumbit'");
    view2131689825 = view;
    // The debouncing listener ignores repeat taps until it re-enables itself, so a quick double
    // tap on finish starts only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkSettingRemarkActivity target = this.target;
    // Blocks a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditText = null;
    target.mDelLogo = null;
    target.mRootView = null;

    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689824.setOnClickListener(null);
    view2131689824 = null;
    view2131689825.setOnClickListener(null);
    view2131689825 = null;
  }
}
