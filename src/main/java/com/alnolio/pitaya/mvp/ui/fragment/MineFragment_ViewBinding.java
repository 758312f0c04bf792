/*
 * The constructor looks up a MineFragment's views by id, stores eight of them in the fragment's
 * fields and attaches a DebouncingOnClickListener to thirteen. Eleven of those listeners call
 * onItemClick with the clicked view, iv_more calls showPop, and iv_setting calls onClickSetting.
 * Each clicked view is also kept in a private field here, including the ten that have no field in
 * the fragment. unbind uses those fields to remove the listeners before dropping every reference,
 * and it may run only once.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.widget.AutoScrollView;
import com.alnolio.pitaya.app.widget.MineItemView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views and click handlers of MineFragment; unbind() clears them again.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Kept so unbind can remove this view's listener; the fragment field mVLoginNow points to the
   * same view but is cleared separately.
   */
  private View vLoginNowView;

  private View itemMessageCenterView;

  private View ivMoreView;

  private View rlMineCourseView;

  private View itemNoteTextView;

  private View itemOrderView;

  private View itemAccountBalanceView;

  private View itemExchangeCodeView;

  private View itemCouponView;

  private View itemMyCollectView;

  private View itemKoulingView;

  private View itemDownloadView;

  private View ivSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener: found with findRequiredView, cast when the
    // fragment also has a field for it, then saved in its own field here.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing, and a view of another type fails in the cast. Views assigned before such a failure
    // stay assigned.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mRlShapeAvatarBg = Utils.findRequiredViewAsType(source, R.id.rl_shape_avatar_bg, "field 'mRlShapeAvatarBg'", AutoFrameLayout.class);
    target.mTvLoginStatus = Utils.findRequiredViewAsType(source, R.id.tv_login_status, "field 'mTvLoginStatus'", TextView.class);
    target.mIvArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'mIvArrowRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.v_login_now, "field 'mVLoginNow' and method 'onItemClick'");
    target.mVLoginNow = Utils.castView(view, R.id.v_login_now, "field 'mVLoginNow'", AutoLinearLayout.class);
    vLoginNowView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click, from
    // any of these views, is still waiting for clicks to be re-enabled on the main thread, so a
    // fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onItemClick receives the clicked view, which is the only thing that tells its eleven
        // sources apart.
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_message_center, "field 'mItemMessageCenter' and method 'onItemClick'");
    target.mItemMessageCenter = Utils.castView(view, R.id.item_message_center, "field 'mItemMessageCenter'", MineItemView.class);
    itemMessageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // showPop also receives the clicked view, iv_more itself.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIVmore' and method 'showPop'");
    target.mIVmore = Utils.castView(view, R.id.iv_more, "field 'mIVmore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPop(p0);
      }
    });
    // Only assigned; the scroll view gets no listener here.
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'mMyScrollView'", AutoScrollView.class);
    // The fragment has no field for this row, so the view is reachable only through
    // rlMineCourseView, which unbind needs.
    view = Utils.findRequiredView(source, R.id.rl_mine_course, "method 'onItemClick'");
    rlMineCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_note_text, "method 'onItemClick'");
    itemNoteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_order, "method 'onItemClick'");
    itemOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_account_balance, "method 'onItemClick'");
    itemAccountBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_exchange_code, "method 'onItemClick'");
    itemExchangeCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_coupon, "method 'onItemClick'");
    itemCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_my_collect, "method 'onItemClick'");
    itemMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_kouling, "method 'onItemClick'");
    itemKoulingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_download, "method 'onItemClick'");
    itemDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // onClickSetting takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClickSetting'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled so the fragment stops holding views after its view is gone;
    // MineFragment code that runs after this sees null.
    target.mIvAvatar = null;
    target.mRlShapeAvatarBg = null;
    target.mTvLoginStatus = null;
    target.mIvArrowRight = null;
    target.mVLoginNow = null;
    target.mItemMessageCenter = null;
    target.mIVmore = null;
    target.mMyScrollView = null;

    // Listeners are removed before the references are dropped, so a later click on a view that is
    // still attached no longer reaches the fragment.
    vLoginNowView.setOnClickListener(null);
    vLoginNowView = null;
    itemMessageCenterView.setOnClickListener(null);
    itemMessageCenterView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    rlMineCourseView.setOnClickListener(null);
    rlMineCourseView = null;
    itemNoteTextView.setOnClickListener(null);
    itemNoteTextView = null;
    itemOrderView.setOnClickListener(null);
    itemOrderView = null;
    itemAccountBalanceView.setOnClickListener(null);
    itemAccountBalanceView = null;
    itemExchangeCodeView.setOnClickListener(null);
    itemExchangeCodeView = null;
    itemCouponView.setOnClickListener(null);
    itemCouponView = null;
    itemMyCollectView.setOnClickListener(null);
    itemMyCollectView = null;
    itemKoulingView.setOnClickListener(null);
    itemKoulingView = null;
    itemDownloadView.setOnClickListener(null);
    itemDownloadView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
