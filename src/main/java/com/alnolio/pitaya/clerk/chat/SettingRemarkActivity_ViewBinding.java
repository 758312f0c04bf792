/*
 * Uses ButterKnife to bind SettingRemarkActivity's three view fields and three click handlers
 * under a source view, and clears them in unbind. The delete icon serves both as a field and as
 * the clearContent trigger. The cancel and finish texts are held only in this class's fields, so
 * that unbind can remove their listeners; clicking them calls closeActivity and sumbit.
 */
package com.alnolio.pitaya.clerk.chat;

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

public class SettingRemarkActivity_ViewBinding<T extends SettingRemarkActivity> implements Unbinder {
  protected T target;

  private View view2131689734;

  private View view2131689894;

  private View view2131689895;

  @UiThread
  public SettingRemarkActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    // One lookup serves both the field and the click listener, and the description names both, so
    // a missing del_logo error points at each.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clearContent'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    view2131689734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearContent();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'closeActivity'");
    view2131689894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'sumbit'");
    view2131689895 = view;
    // The debouncing listener ignores a second tap until the first has been handled, so a double
    // tap does not start sumbit twice.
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditText = null;
    target.mDelLogo = null;
    target.mRootView = null;

    // Each clicked view drops its listener, which holds the target, before its reference is
    // cleared. this.target is cleared last, which makes a second unbind throw at the null check.
    view2131689734.setOnClickListener(null);
    view2131689734 = null;
    view2131689894.setOnClickListener(null);
    view2131689894 = null;
    view2131689895.setOnClickListener(null);
    view2131689895 = null;

    this.target = null;
  }
}
