/*
 * Binds the review-report screen's views to the fields of a ClerkReviewReportActivity and routes
 * two clicks to it: the back view calls onBack and the role label calls goNext. The constructor
 * looks up each view by id under a root view, casts it to the field's type and stores it. It also
 * keeps the two clickable views so that unbind can later remove their listeners. unbind clears
 * every bound field and both listeners, and may run only once per binding.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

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

public class ClerkReviewReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  private ClerkReviewReportActivity target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view2131689727;

  /**
   * The role label view, kept for the same reason.
   */
  private View view2131689997;

  @UiThread
  public ClerkReviewReportActivity_ViewBinding(ClerkReviewReportActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window, and the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkReviewReportActivity_ViewBinding(final ClerkReviewReportActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", AutoRelativeLayout.class);
    // findRequiredView throws when the id is absent under source, so a layout that lacks any of
    // these views fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onBack'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", ImageView.class);
    view2131689727 = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls onBack only once.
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
    view2131689997 = view;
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
    ClerkReviewReportActivity target = this.target;
    // A second call reaches this check and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the views' references to the anonymous classes that hold the
    // activity.
    view2131689727.setOnClickListener(null);
    view2131689727 = null;
    view2131689997.setOnClickListener(null);
    view2131689997 = null;
  }
}
