/*
 * Connects AchivementHistoryActivity's view fields to the views in a source layout and routes taps
 * on the date label to onViewClicked. The constructor finds each view by id and casts it to the
 * field's type. unbind later clears those fields and the click listener, and it can succeed only
 * once per instance.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

import me.wangyuwei.loadingview.LoadingView;

public class AchivementHistoryActivity_ViewBinding<T extends AchivementHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the date label so unbind can detach its click listener after the target's field has been
   * cleared.
   */
  private View view2131689699;

  @UiThread
  public AchivementHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted text names the field in that error.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", LoadingView.class);
    target.mTvRequestTxt = Utils.findRequiredViewAsType(source, R.id.tv_request_txt, "field 'mTvRequestTxt'", TextView.class);
    // The date label is looked up as a plain View first because it serves both the mTvDate field
    // and the click handler.
    View view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view2131689699 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
    target.mTvTransactionNum = Utils.findRequiredViewAsType(source, R.id.tv_transaction_num, "field 'mTvTransactionNum'", TextView.class);
    target.mTvTransactionCount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'mTvTransactionCount'", TextView.class);
    target.mTvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'mTvRegisterCount'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mHistoryView = Utils.findRequiredViewAsType(source, R.id.history_view, "field 'mHistoryView'", AutoLinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBarView = null;
    target.mLoadingView = null;
    target.mTvRequestTxt = null;
    target.mTvDate = null;
    target.mTvIncome = null;
    target.mTvTransactionNum = null;
    target.mTvTransactionCount = null;
    target.mTvRegisterCount = null;
    target.mProgressBar = null;
    target.mHistoryView = null;
    target.mEmptyView = null;

    // Removing the listener drops its reference to the activity, which it holds through the
    // captured target.
    view2131689699.setOnClickListener(null);
    view2131689699 = null;

    this.target = null;
  }
}
