/*
 * Wires the confirm-order screen's views into a ConfirmOrderActivity. The constructor looks up
 * each view by id under a source view, stores it in the activity's fields, and attaches click
 * listeners that forward to the activity's OnViewClick. The four clickable views are also kept in
 * this object's own fields, so that unbind can later detach their listeners. The expected order is
 * to construct once after the layout is in place and then call unbind once; a second unbind
 * throws.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.zhy.autolayout.AutoLinearLayout;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * Kept only so unbind can remove the listener; the activity also holds this same view as
   * rlWePay.
   */
  private View rlWePayView;

  private View rlRPayView;

  private View tvGoTotalView;

  /**
   * rl_coupon is clicked through OnViewClick but has no field on the activity, so this is the only
   * reference to it that is kept.
   */
  private View rlCouponView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the given class; the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
    target.mRecyclerViewCar = Utils.findRequiredViewAsType(source, R.id.recycler_view_car, "field 'mRecyclerViewCar'", NoScrollRecycleView.class);
    target.tvWatchMore = Utils.findRequiredViewAsType(source, R.id.tv_watch_more, "field 'tvWatchMore'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    target.tvCutDown = Utils.findRequiredViewAsType(source, R.id.tv_cut_down, "field 'tvCutDown'", TextView.class);
    target.rlCutDown = Utils.findRequiredViewAsType(source, R.id.rl_cut_down, "field 'rlCutDown'", RelativeLayout.class);
    // A clickable view is found once, cast for the field, and reused for the listener, so the
    // field and the listener always refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_we_pay, "field 'rlWePay' and method 'OnViewClick'");
    target.rlWePay = Utils.castView(view, R.id.rl_we_pay, "field 'rlWePay'", RelativeLayout.class);
    rlWePayView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after
    // the first, so a quick double tap on a payment option reaches OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_r_pay, "field 'rlRPay' and method 'OnViewClick'");
    target.rlRPay = Utils.castView(view, R.id.rl_r_pay, "field 'rlRPay'", RelativeLayout.class);
    rlRPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.tvCurAvailableMoney = Utils.findRequiredViewAsType(source, R.id.tv_cur_available_money, "field 'tvCurAvailableMoney'", TextView.class);
    target.tvRealPay = Utils.findRequiredViewAsType(source, R.id.tv_real_pay, "field 'tvRealPay'", TextView.class);
    target.tvNeedMoreMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_more_money, "field 'tvNeedMoreMoney'", TextView.class);
    target.alBalance = Utils.findRequiredViewAsType(source, R.id.al_balance, "field 'alBalance'", AutoLinearLayout.class);
    target.tvRpayBottomDes = Utils.findRequiredViewAsType(source, R.id.tv_rpay_bottom_des, "field 'tvRpayBottomDes'", TextView.class);
    target.lyRpayBottomTips = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_tips, "field 'lyRpayBottomTips'", AutoLinearLayout.class);
    target.lyRpayBottomDes = Utils.findRequiredViewAsType(source, R.id.ly_rpay_bottom_des, "field 'lyRpayBottomDes'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_total, "field 'tvGoTotal' and method 'OnViewClick'");
    target.tvGoTotal = Utils.castView(view, R.id.tv_go_total, "field 'tvGoTotal'", TextView.class);
    tvGoTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", RelativeLayout.class);
    target.mIvWePaySelect = Utils.findRequiredViewAsType(source, R.id.iv_we_pay_select, "field 'mIvWePaySelect'", ImageView.class);
    target.mIvRPaySelect = Utils.findRequiredViewAsType(source, R.id.iv_r_pay_select, "field 'mIvRPaySelect'", ImageView.class);
    // Only a listener is bound here, so OnViewClick has to tell this view apart from the others by
    // its id.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'OnViewClick'");
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Reading target and then nulling it makes a repeated unbind fail fast instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these activity fields sees null, so code running after teardown
    // must not touch them.
    target.mTopBar = null;
    target.mRecyclerViewCar = null;
    target.tvWatchMore = null;
    target.tvTotal = null;
    target.tvCouponCount = null;
    target.tvCutDown = null;
    target.rlCutDown = null;
    target.rlWePay = null;
    target.rlRPay = null;
    target.tvCurAvailableMoney = null;
    target.tvRealPay = null;
    target.tvNeedMoreMoney = null;
    target.alBalance = null;
    target.tvRpayBottomDes = null;
    target.lyRpayBottomTips = null;
    target.lyRpayBottomDes = null;
    target.tvGoTotal = null;
    target.llSelectAll = null;
    target.llBalance = null;
    target.mIvWePaySelect = null;
    target.mIvRPaySelect = null;

    // Removing the listeners stops a late click from calling OnViewClick on an activity whose
    // fields are already null.
    rlWePayView.setOnClickListener(null);
    rlWePayView = null;
    rlRPayView.setOnClickListener(null);
    rlRPayView = null;
    tvGoTotalView.setOnClickListener(null);
    tvGoTotalView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
  }
}
