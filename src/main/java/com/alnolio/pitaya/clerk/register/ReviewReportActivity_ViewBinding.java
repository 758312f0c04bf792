/*
 * Binds ReviewReportActivity's annotated fields to views found by id under a source view, and
 * connects the back arrow and the role label to onBack and goNext. The constructor does the
 * lookups and keeps both clickable views in fields. unbind later nulls every field, detaches both
 * listeners and drops the target, so the binding cannot be used again.
 */
package com.alnolio.pitaya.clerk.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ReviewReportActivity_ViewBinding<T extends ReviewReportActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the back arrow's listener; the next field does the same
   * for the role label.
   */
  private View view2131689670;

  private View view2131689992;

  @UiThread
  public ReviewReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or its view has another type, and the quoted
    // text names the field in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onBack'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", ImageView.class);
    view2131689670 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps calls onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTV'", TextView.class);
    target.reviewIv = Utils.findRequiredViewAsType(source, R.id.review_iv, "field 'reviewIv'", ImageView.class);
    target.reviewTv = Utils.findRequiredViewAsType(source, R.id.review_tv, "field 'reviewTv'", TextView.class);
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'realNameTv'", TextView.class);
    target.companyTv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'companyTv'", TextView.class);
    target.departTv = Utils.findRequiredViewAsType(source, R.id.depart_tv, "field 'departTv'", TextView.class);
    target.reviewInfoLl = Utils.findRequiredViewAsType(source, R.id.review_info_ll, "field 'reviewInfoLl'", AutoLinearLayout.class);
    target.buttonTv1 = Utils.findRequiredViewAsType(source, R.id.button_tv1, "field 'buttonTv1'", TextView.class);
    target.buttonTv2 = Utils.findRequiredViewAsType(source, R.id.button_tv2, "field 'buttonTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.label_role_clerk, "field 'labelRoleClerk' and method 'goNext'");
    target.labelRoleClerk = Utils.castView(view, R.id.label_role_clerk, "field 'labelRoleClerk'", TextView.class);
    view2131689992 = view;
    // goNext acts according to the activity's state at the moment of the tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNext();
      }
    });
    target.buttonLl = Utils.findRequiredViewAsType(source, R.id.button_ll, "field 'buttonLl'", AutoLinearLayout.class);
    target.lyRootView = Utils.findRequiredViewAsType(source, R.id.ly_root_view, "field 'lyRootView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarView = null;
    target.rlBack = null;
    target.titleTV = null;
    target.reviewIv = null;
    target.reviewTv = null;
    target.realNameTv = null;
    target.companyTv = null;
    target.departTv = null;
    target.reviewInfoLl = null;
    target.buttonTv1 = null;
    target.buttonTv2 = null;
    target.labelRoleClerk = null;
    target.buttonLl = null;
    target.lyRootView = null;

    // Detaching the listeners stops the views from holding the target through them.
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
    view2131689992.setOnClickListener(null);
    view2131689992 = null;

    this.target = null;
  }
}
