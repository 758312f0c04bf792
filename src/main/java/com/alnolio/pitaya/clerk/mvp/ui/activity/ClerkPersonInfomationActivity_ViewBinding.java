/*
 * Binds the views of ClerkPersonInfomationActivity's layout to the activity's fields and sends
 * clicks on five views to its handler methods. The constructor looks up each id under the source
 * view, casts the view to the field's type and stores it on the target. For each clickable view it
 * also keeps the view in a private field, so that unbind can detach the listener later. unbind may
 * run only once: it clears the target reference first, then nulls every bound field and removes
 * the five listeners. Until unbind runs, the binding keeps the activity reachable.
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
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class ClerkPersonInfomationActivity_ViewBinding implements Unbinder {
  private ClerkPersonInfomationActivity target;

  /**
   * Kept only so that unbind can remove the click listener on the company view; the other four
   * view fields below do the same for their own views.
   */
  private View view2131689960;

  private View view2131689963;

  private View view2131689964;

  private View view2131689837;

  private View view2131689965;

  @UiThread
  public ClerkPersonInfomationActivity_ViewBinding(ClerkPersonInfomationActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's whole window
    // can be found; the activity's content must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkPersonInfomationActivity_ViewBinding(final ClerkPersonInfomationActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRealmNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'mRealmNameEt'", EditText.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'mIdCardEt'", EditText.class);
    // The company view is both a field and a click source, so it is found once, cast on its own,
    // then given a listener. Its handler receives the clicked view, while the other handlers take
    // no arguments.
    view = Utils.findRequiredView(source, R.id.company_et, "field 'mCompanyEt' and method 'onCompany_select'");
    target.mCompanyEt = Utils.castView(view, R.id.company_et, "field 'mCompanyEt'", TextView.class);
    view2131689960 = view;
    // DebouncingOnClickListener drops repeat clicks until the pending one has been handled, so a
    // quick double tap calls onCompany_select once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompany_select(p0);
      }
    });
    target.mDepartmentEt = Utils.findRequiredViewAsType(source, R.id.department_et, "field 'mDepartmentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.front_id_iv, "field 'mFrontIdIv' and method 'onFrontIdClick'");
    target.mFrontIdIv = Utils.castView(view, R.id.front_id_iv, "field 'mFrontIdIv'", ImageView.class);
    view2131689963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrontIdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_id_iv, "field 'mBackIdIv' and method 'onBackIdClick'");
    target.mBackIdIv = Utils.castView(view, R.id.back_id_iv, "field 'mBackIdIv'", ImageView.class);
    view2131689964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIdClick();
      }
    });
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onCommit'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131689837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    target.mLlSendReview = Utils.findRequiredViewAsType(source, R.id.ll_send_review, "field 'mLlSendReview'", AutoLinearLayout.class);
    target.mAutoMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mAutoMultiStatusView'", AutoMultiStatusView.class);
    // The submit action is bound only for its click and has no field on the activity, so unbind
    // has no field to null for it.
    view = Utils.findRequiredView(source, R.id.action_submit, "method 'onSubmit'");
    view2131689965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkPersonInfomationActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mRealmNameEt = null;
    target.mIdCardEt = null;
    target.mCompanyEt = null;
    target.mDepartmentEt = null;
    target.mFrontIdIv = null;
    target.mBackIdIv = null;
    target.mEtMessageInput = null;
    target.mTvSend = null;
    target.mLlSendReview = null;
    target.mAutoMultiStatusView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // stop holding it after unbind.
    view2131689960.setOnClickListener(null);
    view2131689960 = null;
    view2131689963.setOnClickListener(null);
    view2131689963 = null;
    view2131689964.setOnClickListener(null);
    view2131689964 = null;
    view2131689837.setOnClickListener(null);
    view2131689837 = null;
    view2131689965.setOnClickListener(null);
    view2131689965 = null;
  }
}
