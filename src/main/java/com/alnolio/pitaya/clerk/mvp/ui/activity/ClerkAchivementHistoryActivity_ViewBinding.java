/*
 * Binds the views of ClerkAchivementHistoryActivity's layout to its fields and routes clicks on
 * the date text to the activity's onViewClicked. The constructor looks up each view by id, casting
 * it to the field's type, and keeps the date view so that unbind can detach its listener. unbind
 * nulls every field it set and clears target, so each binding can be released only once. Create it
 * on the UI thread after the content view is set.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.zhy.autolayout.AutoLinearLayout;

public class ClerkAchivementHistoryActivity_ViewBinding implements Unbinder {
  private ClerkAchivementHistoryActivity target;

  /**
   * Held only so unbind can remove the click listener; the activity's own mTvDate field is cleared
   * separately.
   */
  private View mTvDateView;

  @UiThread
  public ClerkAchivementHistoryActivity_ViewBinding(ClerkAchivementHistoryActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // window, and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkAchivementHistoryActivity_ViewBinding(final ClerkAchivementHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'mTitleBarView'", TitleBarView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onViewClicked'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    mTvDateView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted reset
    // runs, so a rapid double tap calls onViewClicked once.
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
    target.mHistoryView = Utils.findRequiredViewAsType(source, R.id.history_view, "field 'mHistoryView'", AutoLinearLayout.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkAchivementHistoryActivity target = this.target;
    // target is cleared by the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.mTvDate = null;
    target.mTvIncome = null;
    target.mTvTransactionNum = null;
    target.mTvTransactionCount = null;
    target.mTvRegisterCount = null;
    target.mHistoryView = null;
    target.mMultiStatusView = null;

    // The anonymous listener captured target, so detaching it drops the view's path back to the
    // activity.
    mTvDateView.setOnClickListener(null);
    mTvDateView = null;
  }
}
