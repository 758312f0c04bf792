/*
 * Finds the nickname screen's views and routes three clicks: the clear icon to clearContent, the
 * finish view to onModifyNickname and the cancel view to onFinish. The finish and cancel views are
 * kept only for their listeners and fill no field on the activity. unbind clears the three fields,
 * detaches all three listeners and throws if it is called again.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class ClerkModifyNameActivityActivity_ViewBinding implements Unbinder {
  private ClerkModifyNameActivityActivity target;

  private View view2131689804;

  private View view2131689825;

  private View view2131689824;

  @UiThread
  public ClerkModifyNameActivityActivity_ViewBinding(ClerkModifyNameActivityActivity target) {
    // Binding against the decor view lets any id in the activity's content be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkModifyNameActivityActivity_ViewBinding(final ClerkModifyNameActivityActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvModifyResult = Utils.findRequiredViewAsType(source, R.id.tv_modify_result, "field 'mTvModifyResult'", TextView.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    // Fetched untyped so the same view can be cast into mDelLogo and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.del_logo, "field 'mDelLogo' and method 'clearContent'");
    target.mDelLogo = Utils.castView(view, R.id.del_logo, "field 'mDelLogo'", ImageView.class);
    view2131689804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearContent();
      }
    });
    // A method-only binding, so the failure message names just the method.
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onModifyNickname'");
    view2131689825 = view;
    // The debouncing listener ignores a click that arrives before it re-enables, so a double tap
    // sends the nickname to the presenter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModifyNickname();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onFinish'");
    view2131689824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkModifyNameActivityActivity target = this.target;
    // A second unbind throws here instead of using views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvModifyResult = null;
    target.mEtNickname = null;
    target.mDelLogo = null;

    // The listeners are removed because each one captures target, which would keep the activity
    // reachable from the views.
    view2131689804.setOnClickListener(null);
    view2131689804 = null;
    view2131689825.setOnClickListener(null);
    view2131689825 = null;
    view2131689824.setOnClickListener(null);
    view2131689824 = null;
  }
}
