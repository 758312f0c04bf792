/*
 * The constructor looks up a MineUnicornFragment's views by id and stores thirty of them in the
 * fragment's fields. Fourteen of those, all layout containers, also get a
 * DebouncingOnClickListener that calls onViewClicked with the clicked view. Every clickable view
 * is kept a second time in a private field here. unbind nulls all thirty fragment fields, then
 * removes each listener and drops the private references, and it may run only once.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

/**
 * Binds the views and click handlers of MineUnicornFragment; unbind() clears them again.
 */
public class MineUnicornFragment_ViewBinding implements Unbinder {
  private MineUnicornFragment target;

  /**
   * One field per clickable view, used only by unbind to remove its listener; each points to the
   * same view as the matching fragment field.
   */
  private View flNotifyView;

  private View flEditInfoView;

  private View rlCarView;

  private View rlCouponView;

  private View rlAccountView;

  private View rlBuyView;

  private View rlOrderView;

  private View llAddMicroView;

  private View rlDownloadView;

  private View rlSettingView;

  private View firstFlView;

  private View thirdFlView;

  private View secondFlView;

  private View studyHistoryMoreView;

  /**
   * If any lookup throws, the fields set before it keep their views, the later ones are never set,
   * and no listener past that point is attached.
   */
  @UiThread
  public MineUnicornFragment_ViewBinding(final MineUnicornFragment target, View source) {
    this.target = target;

    // Holds each clickable view between findRequiredView, the cast into the fragment field and the
    // save for unbind.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mScore'", TextView.class);
    // The quoted text names both the field and the handler and appears in the exception if
    // fl_notify is missing.
    view = Utils.findRequiredView(source, R.id.fl_notify, "field 'flNotify' and method 'onViewClicked'");
    target.flNotify = Utils.castView(view, R.id.fl_notify, "field 'flNotify'", FrameLayout.class);
    flNotifyView = view;
    // All fourteen listeners call the same onViewClicked, so the view passed in is what separates
    // the fourteen sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener, such as ivNotifyDot, go through findRequiredViewAsType, which
    // finds and casts in one step.
    target.ivNotifyDot = Utils.findRequiredViewAsType(source, R.id.iv_notify_dot, "field 'ivNotifyDot'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_edit_info, "field 'flEditInfo' and method 'onViewClicked'");
    target.flEditInfo = Utils.castView(view, R.id.fl_edit_info, "field 'flEditInfo'", RelativeLayout.class);
    flEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_car_num is only stored; the RelativeLayout rl_car that follows is the view that takes
    // clicks.
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_car, "field 'rlCar' and method 'onViewClicked'");
    target.rlCar = Utils.castView(view, R.id.rl_car, "field 'rlCar'", RelativeLayout.class);
    rlCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_coupon_count is only stored; rl_coupon gets the listener.
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_account, rl_buy, rl_order, rl_download and rl_setting go through the same find, cast,
    // save and listen steps as rl_car.
    view = Utils.findRequiredView(source, R.id.rl_account, "field 'rlAccount' and method 'onViewClicked'");
    target.rlAccount = Utils.castView(view, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
    rlAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onViewClicked'");
    target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
    rlBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_add_micro is the only clickable view here cast to LinearLayout. If the layout changes its
    // type, this cast must change too, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_add_micro, "field 'llAddMicro' and method 'onViewClicked'");
    target.llAddMicro = Utils.castView(view, R.id.ll_add_micro, "field 'llAddMicro'", LinearLayout.class);
    llAddMicroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "field 'rlDownload' and method 'onViewClicked'");
    target.rlDownload = Utils.castView(view, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
    rlDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIvBg and secondTipsTv are stored without listeners.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.secondTipsTv = Utils.findRequiredViewAsType(source, R.id.second_tips_tv, "field 'secondTipsTv'", TextView.class);
    // first_fl and third_fl are wired here, and second_fl only after the six icon and label views;
    // the order changes nothing once the constructor returns.
    view = Utils.findRequiredView(source, R.id.first_fl, "field 'firstFl' and method 'onViewClicked'");
    target.firstFl = Utils.castView(view, R.id.first_fl, "field 'firstFl'", FrameLayout.class);
    firstFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_fl, "field 'thirdFl' and method 'onViewClicked'");
    target.thirdFl = Utils.castView(view, R.id.third_fl, "field 'thirdFl'", FrameLayout.class);
    thirdFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Icon and label for each of the three frames, stored only, with no listener.
    target.firstIv = Utils.findRequiredViewAsType(source, R.id.first_iv, "field 'firstIv'", ImageView.class);
    target.firstTv = Utils.findRequiredViewAsType(source, R.id.first_tv, "field 'firstTv'", TextView.class);
    target.secondIv = Utils.findRequiredViewAsType(source, R.id.second_iv, "field 'secondIv'", ImageView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.thirdIv = Utils.findRequiredViewAsType(source, R.id.third_iv, "field 'thirdIv'", ImageView.class);
    target.thirdTv = Utils.findRequiredViewAsType(source, R.id.third_tv, "field 'thirdTv'", TextView.class);
    // Same handler as first_fl and third_fl.
    view = Utils.findRequiredView(source, R.id.second_fl, "field 'secondFl' and method 'onViewClicked'");
    target.secondFl = Utils.castView(view, R.id.second_fl, "field 'secondFl'", FrameLayout.class);
    secondFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // historyLl and historyRv are stored only; study_history_more below takes clicks and these two
    // do not.
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    // Last lookup; all thirty fields and fourteen listeners are in place only once it succeeds.
    view = Utils.findRequiredView(source, R.id.study_history_more, "field 'studyHistoryMore' and method 'onViewClicked'");
    target.studyHistoryMore = Utils.castView(view, R.id.study_history_more, "field 'studyHistoryMore'", FrameLayout.class);
    studyHistoryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineUnicornFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws IllegalStateException
    // instead of running on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled first, so any fragment code that reads them after unbind, for
    // example from a late callback, gets null.
    target.ivHead = null;
    target.tvNickname = null;
    target.mScore = null;
    target.flNotify = null;
    target.ivNotifyDot = null;
    target.flEditInfo = null;
    target.tvCarNum = null;
    target.rlCar = null;
    target.tvCouponCount = null;
    target.rlCoupon = null;
    target.rlAccount = null;
    target.rlBuy = null;
    target.rlOrder = null;
    target.llAddMicro = null;
    target.rlDownload = null;
    target.rlSetting = null;
    target.mIvBg = null;
    target.secondTipsTv = null;
    target.firstFl = null;
    target.thirdFl = null;
    target.firstIv = null;
    target.firstTv = null;
    target.secondIv = null;
    target.secondTv = null;
    target.thirdIv = null;
    target.thirdTv = null;
    target.secondFl = null;
    target.historyLl = null;
    target.historyRv = null;
    target.studyHistoryMore = null;

    // Each of the fourteen listeners is then removed before its reference is dropped, so views
    // still held elsewhere no longer call back into the fragment.
    flNotifyView.setOnClickListener(null);
    flNotifyView = null;
    flEditInfoView.setOnClickListener(null);
    flEditInfoView = null;
    rlCarView.setOnClickListener(null);
    rlCarView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlAccountView.setOnClickListener(null);
    rlAccountView = null;
    rlBuyView.setOnClickListener(null);
    rlBuyView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    llAddMicroView.setOnClickListener(null);
    llAddMicroView = null;
    rlDownloadView.setOnClickListener(null);
    rlDownloadView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    firstFlView.setOnClickListener(null);
    firstFlView = null;
    thirdFlView.setOnClickListener(null);
    thirdFlView = null;
    secondFlView.setOnClickListener(null);
    secondFlView = null;
    // studyHistoryMoreView is the last one set in the constructor and the last cleared here. Each
    // private view field is non-null only between a constructor that completed and unbind.
    studyHistoryMoreView.setOnClickListener(null);
    studyHistoryMoreView = null;
  }
}
