/*
 * Connects AchievementActivity to its layout. The constructor finds each view by id in source,
 * checks its type and assigns it to the matching activity field. Four clickable views also get
 * debouncing click listeners that forward to the activity's handler methods, and those four views
 * are kept so their listeners can be removed later. unbind nulls every field, detaches the
 * listeners and clears target, after which a second call throws.
 */
package com.alnolio.pitaya.clerk.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AchievementActivity_ViewBinding<T extends AchievementActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; the null check there makes a second unbind throw
   * IllegalStateException.
   */
  protected T target;

  /**
   * This field and the three below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View view2131689670;

  private View view2131689673;

  private View view2131689677;

  private View view2131689678;

  @UiThread
  public AchievementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onBack'");
    // castView throws if the found view is not an ImageView, reporting the field name given here.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", ImageView.class);
    view2131689670 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap runs onBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one step.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", AutoRelativeLayout.class);
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvUserName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // Same pattern as rl_back: find, cast, keep the view, then forward debounced clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.go_rank, "field 'goRank' and method 'onViewClicked'");
    target.goRank = Utils.castView(view, R.id.go_rank, "field 'goRank'", AutoRelativeLayout.class);
    view2131689673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTransactionCount = Utils.findRequiredViewAsType(source, R.id.tv_transaction_count, "field 'tvTransactionCount'", TextView.class);
    target.tvRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_register_count, "field 'tvRegisterCount'", TextView.class);
    target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
    target.tvTodayRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_today_register_count, "field 'tvTodayRegisterCount'", TextView.class);
    target.tvTodayTransactionCount = Utils.findRequiredViewAsType(source, R.id.tv_today_transaction_count, "field 'tvTodayTransactionCount'", TextView.class);
    target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
    target.tvMonthRegisterCount = Utils.findRequiredViewAsType(source, R.id.tv_month_register_count, "field 'tvMonthRegisterCount'", TextView.class);
    target.tvMonthTransactionCount = Utils.findRequiredViewAsType(source, R.id.tv_month_transaction_count, "field 'tvMonthTransactionCount'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvTodayTransactionNum = Utils.findRequiredViewAsType(source, R.id.tv_today_transaction_num, "field 'mTvTodayTransactionNum'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTvMonthTransactionNum = Utils.findRequiredViewAsType(source, R.id.tv_month_transaction_num, "field 'mTvMonthTransactionNum'", TextView.class);
    // The history icon follows the same pattern, forwarding clicks to onHistroyClick.
    view = Utils.findRequiredView(source, R.id.achievement_history_tv, "field 'mAchievementHistoryTv' and method 'onHistroyClick'");
    target.mAchievementHistoryTv = Utils.castView(view, R.id.achievement_history_tv, "field 'mAchievementHistoryTv'", ImageView.class);
    view2131689677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistroyClick();
      }
    });
    // The income icon follows the same pattern, forwarding clicks to onIncomeDescripiton.
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'mTvIncome' and method 'onIncomeDescripiton'");
    target.mTvIncome = Utils.castView(view, R.id.tv_income, "field 'mTvIncome'", ImageView.class);
    view2131689678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncomeDescripiton();
      }
    });
    target.mTvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tv_transaction_total, "field 'mTvTransactionTotal'", TextView.class);
    target.mTvRegisterTotal = Utils.findRequiredViewAsType(source, R.id.tv_register_total, "field 'mTvRegisterTotal'", TextView.class);
    target.mTvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'mTvIncomeTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the activity drop its references to the layout's views.
    target.rlBack = null;
    target.titleTv = null;
    target.titleBarView = null;
    target.ivUserFace = null;
    target.tvUserName = null;
    target.tvRank = null;
    target.goRank = null;
    target.tvTransactionCount = null;
    target.tvRegisterCount = null;
    target.tvTodayIncome = null;
    target.tvTodayRegisterCount = null;
    target.tvTodayTransactionCount = null;
    target.tvMonthIncome = null;
    target.tvMonthRegisterCount = null;
    target.tvMonthTransactionCount = null;
    target.mProgressBar = null;
    target.mTvTodayTransactionNum = null;
    target.mTextView = null;
    target.mTvMonthTransactionNum = null;
    target.mAchievementHistoryTv = null;
    target.mTvIncome = null;
    target.mTvTransactionTotal = null;
    target.mTvRegisterTotal = null;
    target.mTvIncomeTotal = null;

    // Removing each listener cuts the link from the view back to target; the stored view is then
    // released.
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
    view2131689673.setOnClickListener(null);
    view2131689673 = null;
    view2131689677.setOnClickListener(null);
    view2131689677 = null;
    view2131689678.setOnClickListener(null);
    view2131689678 = null;

    // Cleared last, so a later unbind call hits the guard above.
    this.target = null;
  }
}
