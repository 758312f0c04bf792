/*
 * Looks up the views of a MinePersonalFragment inside a given root view, stores them in the
 * fragment's fields, and gives 13 of them a debouncing click listener that forwards the click to
 * the fragment's onViewClicked. The constructor does all lookups and listener setup in one pass.
 * unbind undoes it: it nulls the fragment's view fields, then detaches every listener through the
 * private View fields kept here. It may run only once per binding.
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

public class MinePersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as the sign that the bindings
   * were already cleared.
   */
  private MinePersonalFragment target;

  /**
   * Each private View field holds a view that got a click listener, so that unbind can detach it
   * after the fragment's own fields are nulled.
   */
  private View flNotifyView;

  private View flEditInfoView;

  private View firstFlView;

  private View secondFlView;

  private View thirdFlView;

  private View studyHistoryMoreView;

  private View rlDownloadView;

  private View rlOrderView;

  private View rlCouponView;

  private View rlTeacherView;

  private View rlFriendView;

  private View rlSettingView;

  /**
   * The only listener view with no matching fragment field, so this field is the only reference
   * the binding keeps to it.
   */
  private View rlServiceView;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is missing from source, the
   * ButterKnife Utils call throws, and the quoted description names the field or method in the
   * error.
   */
  @UiThread
  public MinePersonalFragment_ViewBinding(final MinePersonalFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so its listener and saved reference must be set before the
    // next lookup overwrites it.
    View view;
    target.ivNotifyDot = Utils.findRequiredViewAsType(source, R.id.iv_notify_dot, "field 'ivNotifyDot'", ImageView.class);
    // Found as a plain View first so the same object can be both cast into the fragment field and
    // kept in flNotifyView for unbind.
    view = Utils.findRequiredView(source, R.id.fl_notify, "field 'flNotify' and method 'onViewClicked'");
    // castView throws if the view with this id is not a FrameLayout.
    target.flNotify = Utils.castView(view, R.id.fl_notify, "field 'flNotify'", FrameLayout.class);
    flNotifyView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All listeners call the same method with the clicked view, so onViewClicked has to tell
        // the views apart, for example by id.
        target.onViewClicked(clicked);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_edit_info, "field 'flEditInfo' and method 'onViewClicked'");
    // The cast type is LinearLayout, so the layout element with this id must be a LinearLayout or
    // a subclass, or castView throws.
    target.flEditInfo = Utils.castView(view, R.id.fl_edit_info, "field 'flEditInfo'", LinearLayout.class);
    flEditInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.firstIv = Utils.findRequiredViewAsType(source, R.id.first_iv, "field 'firstIv'", ImageView.class);
    target.firstTv = Utils.findRequiredViewAsType(source, R.id.first_tv, "field 'firstTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.first_fl, "field 'firstFl' and method 'onViewClicked'");
    target.firstFl = Utils.castView(view, R.id.first_fl, "field 'firstFl'", FrameLayout.class);
    firstFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.secondIv = Utils.findRequiredViewAsType(source, R.id.second_iv, "field 'secondIv'", ImageView.class);
    target.secondTv = Utils.findRequiredViewAsType(source, R.id.second_tv, "field 'secondTv'", TextView.class);
    target.secondTipsTv = Utils.findRequiredViewAsType(source, R.id.second_tips_tv, "field 'secondTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.second_fl, "field 'secondFl' and method 'onViewClicked'");
    target.secondFl = Utils.castView(view, R.id.second_fl, "field 'secondFl'", FrameLayout.class);
    secondFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound as a field only; it gets no click listener.
    target.flCar = Utils.findRequiredViewAsType(source, R.id.fl_car, "field 'flCar'", FrameLayout.class);
    target.thirdIv = Utils.findRequiredViewAsType(source, R.id.third_iv, "field 'thirdIv'", ImageView.class);
    target.thirdTv = Utils.findRequiredViewAsType(source, R.id.third_tv, "field 'thirdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.third_fl, "field 'thirdFl' and method 'onViewClicked'");
    target.thirdFl = Utils.castView(view, R.id.third_fl, "field 'thirdFl'", FrameLayout.class);
    thirdFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.study_history_more, "field 'studyHistoryMore' and method 'onViewClicked'");
    target.studyHistoryMore = Utils.castView(view, R.id.study_history_more, "field 'studyHistoryMore'", FrameLayout.class);
    studyHistoryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The history list and its container are bound without listeners; clicks on list items are not
    // handled by this binding.
    target.historyRv = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'historyRv'", RecyclerView.class);
    target.historyLl = Utils.findRequiredViewAsType(source, R.id.history_ll, "field 'historyLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_download, "field 'rlDownload' and method 'onViewClicked'");
    target.rlDownload = Utils.castView(view, R.id.rl_download, "field 'rlDownload'", RelativeLayout.class);
    rlDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onViewClicked'");
    target.rlOrder = Utils.castView(view, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    rlOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Text views such as this count label are only bound here. Setting their content is left to
    // the fragment.
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_teacher, "field 'rlTeacher' and method 'onViewClicked'");
    target.rlTeacher = Utils.castView(view, R.id.rl_teacher, "field 'rlTeacher'", RelativeLayout.class);
    rlTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFriendTips = Utils.findRequiredViewAsType(source, R.id.tv_friend_tips, "field 'tvFriendTips'", TextView.class);
    target.tvShoppingCarNum = Utils.findRequiredViewAsType(source, R.id.tv_shopping_car_num, "field 'tvShoppingCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_friend, "field 'rlFriend' and method 'onViewClicked'");
    target.rlFriend = Utils.castView(view, R.id.rl_friend, "field 'rlFriend'", RelativeLayout.class);
    rlFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last among the fields; like the other non-clickable views, unbind only nulls it.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    // The description mentions only the method because this view is never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onViewClicked'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version or the fields and
   * listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MinePersonalFragment target = this.target;
    // A second call fails here, before it could reach the already-nulled View fields below and
    // throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the check above.
    this.target = null;

    // Only the view fields set by the constructor are nulled. Injected members such as the
    // presenter and the adapter are left as they are.
    target.ivNotifyDot = null;
    target.flNotify = null;
    target.ivHead = null;
    target.tvNickname = null;
    target.flEditInfo = null;
    target.firstIv = null;
    target.firstTv = null;
    target.firstFl = null;
    target.secondIv = null;
    target.secondTv = null;
    target.secondTipsTv = null;
    target.secondFl = null;
    target.flCar = null;
    target.thirdIv = null;
    target.thirdTv = null;
    target.thirdFl = null;
    target.studyHistoryMore = null;
    target.historyRv = null;
    target.historyLl = null;
    target.rlDownload = null;
    target.rlOrder = null;
    target.tvCouponCount = null;
    target.rlCoupon = null;
    target.rlTeacher = null;
    target.tvFriendTips = null;
    target.tvShoppingCarNum = null;
    target.rlFriend = null;
    target.rlSetting = null;
    target.mIvBg = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captures
    // target. The private fields are used here because rlService has no fragment field to reach it
    // through.
    flNotifyView.setOnClickListener(null);
    flNotifyView = null;
    flEditInfoView.setOnClickListener(null);
    flEditInfoView = null;
    firstFlView.setOnClickListener(null);
    firstFlView = null;
    secondFlView.setOnClickListener(null);
    secondFlView = null;
    thirdFlView.setOnClickListener(null);
    thirdFlView = null;
    studyHistoryMoreView.setOnClickListener(null);
    studyHistoryMoreView = null;
    rlDownloadView.setOnClickListener(null);
    rlDownloadView = null;
    rlOrderView.setOnClickListener(null);
    rlOrderView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlTeacherView.setOnClickListener(null);
    rlTeacherView = null;
    rlFriendView.setOnClickListener(null);
    rlFriendView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
  }
}
