/*
 * Binds the achievement screen's views into the activity's fields and wires four click handlers,
 * then clears them again on unbind. The constructor looks up each view by id inside the given
 * root, checks that it has the expected type, and assigns it to the matching activity field. The
 * four clickable views are also kept in fields here so that unbind can detach their listeners.
 * unbind may run once: it clears the target reference first, nulls every bound field, then removes
 * and drops the listeners.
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
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ClerkAchievementActivity_ViewBinding implements Unbinder {
  private ClerkAchievementActivity target;

  private View rlBackView;
  private View goRankView;
  private View achievementHistoryView;
  private View incomeView;

  @UiThread
  public ClerkAchievementActivity_ViewBinding(ClerkAchievementActivity target) {
    // With only the activity given, binds against its window's decor view, which holds the whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClerkAchievementActivity_ViewBinding(final ClerkAchievementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // missing from the layout, so a layout change shows up as a crash at binding time.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onBack'");
    // castView checks that the found view is an ImageView and otherwise fails with a message built
    // from the field description.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", ImageView.class);
    // Kept so that unbind can remove the click listener from this exact view.
    rlBackView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Views without handlers use findRequiredViewAsType, which does the lookup and the type check
    // in one call.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", AutoRelativeLayout.class);
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvUserName'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    // Same pattern as the back button: the rank row calls onViewClicked, which opens the rank
    // screen.
    view = Utils.findRequiredView(source, R.id.go_rank, "field 'goRank' and method 'onViewClicked'");
    target.goRank = Utils.castView(view, R.id.go_rank, "field 'goRank'", AutoRelativeLayout.class);
    goRankView = view;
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
    target.mTvTodayTransactionNum = Utils.findRequiredViewAsType(source, R.id.tv_today_transaction_num, "field 'mTvTodayTransactionNum'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mTvMonthTransactionNum = Utils.findRequiredViewAsType(source, R.id.tv_month_transaction_num, "field 'mTvMonthTransactionNum'", TextView.class);
    // The history icon and the income icon below follow the same find, cast, store and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.achievement_history_tv, "field 'mAchievementHistoryTv' and method 'onHistroyClick'");
    target.mAchievementHistoryTv = Utils.castView(view, R.id.achievement_history_tv, "field 'mAchievementHistoryTv'", ImageView.class);
    achievementHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistroyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'mTvIncome' and method 'onIncomeDescripiton'");
    target.mTvIncome = Utils.castView(view, R.id.tv_income, "field 'mTvIncome'", ImageView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncomeDescripiton();
      }
    });
    target.mTvTransactionTotal = Utils.findRequiredViewAsType(source, R.id.tv_transaction_total, "field 'mTvTransactionTotal'", TextView.class);
    target.mTvRegisterTotal = Utils.findRequiredViewAsType(source, R.id.tv_register_total, "field 'mTvRegisterTotal'", TextView.class);
    target.mTvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'mTvIncomeTotal'", TextView.class);
    target.mMultiStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_status_view, "field 'mMultiStatusView'", AutoMultiStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClerkAchievementActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer references the activity.
    this.target = null;

    // Nulls each view field so the activity stops referencing views from its layout after unbind.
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
    target.mTvTodayTransactionNum = null;
    target.mTextView = null;
    target.mTvMonthTransactionNum = null;
    target.mAchievementHistoryTv = null;
    target.mTvIncome = null;
    target.mTvTransactionTotal = null;
    target.mTvRegisterTotal = null;
    target.mTvIncomeTotal = null;
    target.mMultiStatusView = null;

    // Each anonymous listener holds the activity as target, so setting the listeners to null lets
    // the views drop that reference too.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    goRankView.setOnClickListener(null);
    goRankView = null;
    achievementHistoryView.setOnClickListener(null);
    achievementHistoryView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
  }
}
