/*
 * Connects a MineFragment to its inflated layout. The constructor looks up six views by id and
 * stores them in the fragment's fields, then finds eleven rows and gives each a click listener
 * that calls the matching handler on the fragment. unbind reverses all of it: it clears the
 * fragment's view fields, detaches every listener and drops its own references. Because the target
 * is nulled at the end, unbind works once per binding, and a second call throws.
 */
package com.alnolio.pitaya.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnolio.pitaya.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
    /**
     * A null value means unbind has already run; unbind checks this first.
     */
    protected T target;

    /**
     * The clickable rows are kept here, not on the fragment, only so that unbind can detach their
     * listeners.
     */
    private View vLoginNow;
    private View rlMineCourse;
    private View rlSetting;
    private View rlExchangeCode;
    private View rlCoupon;
    private View rlInviteFriends;
    private View rlAccountBalance;
    private View rlOrder;
    private View rlNote;
    private View rlMessageCenter;
    private View rlShareApp;

    /**
     * Each lookup passes a description of the field or method it serves, and Butter Knife's Utils
     * uses it in the exception thrown when the id is missing from source. A missing view therefore
     * fails construction instead of leaving a null field behind.
     */
    @UiThread
    public MineFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType also casts the found view, so a view of the wrong class in the
        // layout fails here rather than at first use.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'myScrollView'", ScrollView.class);
        // mVAvatarBg is taken as a plain View, so no type is checked for it.
        target.mVAvatarBg = Utils.findRequiredView(source, R.id.rl_shape_avatar_bg, "field 'mVAvatarBg'");
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mIvArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'mIvArrowRight'", ImageView.class);
        target.mTvLoginStatus = Utils.findRequiredViewAsType(source, R.id.tv_login_status, "field 'mTvLoginStatus'", TextView.class);
        target.mUnreadNum = Utils.findRequiredViewAsType(source, R.id.iv_unread_num, "field 'mUnreadNum'", TextView.class);
        // DebouncingOnClickListener ignores a click that comes right after one it has just
        // handled, so a quick double tap on a row runs its handler only once.
        vLoginNow = Utils.findRequiredView(source, R.id.v_login_now, "method 'onLoginNow'");
        vLoginNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginNow();
            }
        });
        rlMineCourse = Utils.findRequiredView(source, R.id.rl_mine_course, "method 'onMineCourse'");
        rlMineCourse.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMineCourse();
            }
        });
        rlSetting = Utils.findRequiredView(source, R.id.rl_setting, "method 'onSettingClick'");
        rlSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingClick();
            }
        });
        rlExchangeCode = Utils.findRequiredView(source, R.id.rl_exchange_code, "method 'onExchangeCode'");
        rlExchangeCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExchangeCode();
            }
        });
        rlCoupon = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onCoupon'");
        rlCoupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCoupon();
            }
        });
        rlInviteFriends = Utils.findRequiredView(source, R.id.rl_invite_friends, "method 'onInviteFriends'");
        rlInviteFriends.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInviteFriends();
            }
        });
        rlAccountBalance = Utils.findRequiredView(source, R.id.rl_account_balance, "method 'onAccountBalance'");
        rlAccountBalance.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAccountBalance();
            }
        });
        rlOrder = Utils.findRequiredView(source, R.id.rl_order, "method 'onOrder'");
        rlOrder.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrder();
            }
        });
        rlNote = Utils.findRequiredView(source, R.id.rl_note, "method 'onNote'");
        rlNote.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNote();
            }
        });
        rlMessageCenter = Utils.findRequiredView(source, R.id.rl_message_center, "method 'onMessageCenterClick'");
        rlMessageCenter.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessageCenterClick();
            }
        });
        rlShareApp = Utils.findRequiredView(source, R.id.rl_share_app, "method 'onShareAppClick'");
        rlShareApp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareAppClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing these fields lets the old view hierarchy be released even while the fragment
        // object itself stays alive.
        target.myScrollView = null;
        target.mVAvatarBg = null;
        target.mIvAvatar = null;
        target.mIvArrowRight = null;
        target.mTvLoginStatus = null;
        target.mUnreadNum = null;

        // Each listener holds the fragment as its target, so detaching the listeners stops the
        // views from keeping the fragment reachable.
        vLoginNow.setOnClickListener(null);
        vLoginNow = null;
        rlMineCourse.setOnClickListener(null);
        rlMineCourse = null;
        rlSetting.setOnClickListener(null);
        rlSetting = null;
        rlExchangeCode.setOnClickListener(null);
        rlExchangeCode = null;
        rlCoupon.setOnClickListener(null);
        rlCoupon = null;
        rlInviteFriends.setOnClickListener(null);
        rlInviteFriends = null;
        rlAccountBalance.setOnClickListener(null);
        rlAccountBalance = null;
        rlOrder.setOnClickListener(null);
        rlOrder = null;
        rlNote.setOnClickListener(null);
        rlNote = null;
        rlMessageCenter.setOnClickListener(null);
        rlMessageCenter = null;
        rlShareApp.setOnClickListener(null);
        rlShareApp = null;

        // This is cleared last, so the check at the top of unbind rejects any later call.
        this.target = null;
    }
}
