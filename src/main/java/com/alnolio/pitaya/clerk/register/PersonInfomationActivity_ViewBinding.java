/*
 * Connects a PersonInfomationActivity to its inflated layout. The constructor looks up each view
 * under source, casts it into the matching target field, and attaches debounced click listeners
 * that call the target's handlers. Views that carry listeners are also kept in this object's
 * fields, so unbind() can detach them. unbind() clears every bound field and listener, and a
 * second call throws IllegalStateException.
 */
package com.alnolio.pitaya.clerk.register;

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
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

public class PersonInfomationActivity_ViewBinding<T extends PersonInfomationActivity> implements Unbinder {
  /**
   * Held until unbind() and set to null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind() can remove that
   * listener.
   */
  private View view2131689934;

  private View view2131689937;

  private View view2131689938;

  private View view2131689792;

  private View view2131689939;

  @UiThread
  public PersonInfomationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener: it is found once, then cast
    // and wired.
    View view;
    // Required lookups throw an exception naming the quoted field when the view is absent or not
    // of the given class.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mRealmNameEt = Utils.findRequiredViewAsType(source, R.id.real_name_et, "field 'mRealmNameEt'", EditText.class);
    target.mIdCardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'mIdCardEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.company_et, "field 'mCompanyEt' and method 'onCompany_select'");
    target.mCompanyEt = Utils.castView(view, R.id.company_et, "field 'mCompanyEt'", TextView.class);
    view2131689934 = view;
    // A debounced listener ignores a click that arrives right after another, so a quick double tap
    // runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only handler that receives the clicked view; the others take no arguments.
        target.onCompany_select(p0);
      }
    });
    target.mDepartmentEt = Utils.findRequiredViewAsType(source, R.id.department_et, "field 'mDepartmentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.front_id_iv, "field 'mFrontIdIv' and method 'onFrontIdClick'");
    target.mFrontIdIv = Utils.castView(view, R.id.front_id_iv, "field 'mFrontIdIv'", ImageView.class);
    view2131689937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrontIdClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_id_iv, "field 'mBackIdIv' and method 'onBackIdClick'");
    target.mBackIdIv = Utils.castView(view, R.id.back_id_iv, "field 'mBackIdIv'", ImageView.class);
    view2131689938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackIdClick();
      }
    });
    target.mEtMessageInput = Utils.findRequiredViewAsType(source, R.id.et_message_input, "field 'mEtMessageInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onCommit'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    view2131689792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    target.mLlSendReview = Utils.findRequiredViewAsType(source, R.id.ll_send_review, "field 'mLlSendReview'", AutoLinearLayout.class);
    target.mIncludeLoading = Utils.findRequiredView(source, R.id.include_loading, "field 'mIncludeLoading'");
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    // action_submit is bound only for its click handler and has no field on the target.
    view = Utils.findRequiredView(source, R.id.action_submit, "method 'onSubmit'");
    view2131689939 = view;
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
    T target = this.target;
    // After a first unbind, target is already null here, so a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to its views.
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
    target.mIncludeLoading = null;
    target.mLoadingView = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous listener.
    view2131689934.setOnClickListener(null);
    view2131689934 = null;
    view2131689937.setOnClickListener(null);
    view2131689937 = null;
    view2131689938.setOnClickListener(null);
    view2131689938 = null;
    view2131689792.setOnClickListener(null);
    view2131689792 = null;
    view2131689939.setOnClickListener(null);
    view2131689939 = null;

    // Cleared last; this is what makes any later unbind call throw.
    this.target = null;
  }
}
