package com.alnolio.pitaya.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.base.SystemVariableResponse;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.event.MessageEvent;
import com.alnolio.pitaya.internal.di.component.base.HomeComponent;
import com.alnolio.pitaya.support.eventbus.ReadEvent;
import com.alnolio.pitaya.support.view.BottomSlideDialogView;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.view.activity.base.presenter.PermissionHelper;
import com.alnolio.pitaya.view.activity.mine.AccountBalanceActivity;
import com.alnolio.pitaya.view.activity.mine.CouponActivity;
import com.alnolio.pitaya.view.activity.mine.ExchangeCodeActivity;
import com.alnolio.pitaya.view.activity.mine.InviteFriendsActivity;
import com.alnolio.pitaya.view.activity.mine.MessageCenterActivity;
import com.alnolio.pitaya.view.activity.mine.MineCourseActivity;
import com.alnolio.pitaya.view.activity.mine.MyNoteActivity;
import com.alnolio.pitaya.view.activity.mine.MyOrderActivity;
import com.alnolio.pitaya.view.activity.mine.PersonalCenterActivity;
import com.alnolio.pitaya.view.activity.mine.SettingActivity;
import com.alnolio.pitaya.view.activity.mine.modelview.MineView;
import com.alnolio.pitaya.view.activity.mine.modelview.PostIndustryView;
import com.alnolio.pitaya.view.activity.mine.presenter.MineHelper;
import com.alnolio.pitaya.wxapi.WXEntryActivity;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The "mine" tab. It shows the login state, the avatar and an unread dot. Each entry opens its
 * screen when logged in; otherwise it opens the WeChat login screen with a boolean extra naming
 * that entry.
 */
public class MineFragment extends BaseFragment implements MineView, PostIndustryView, Observer {
    @BindView(R.id.iv_unread_num)
    TextView mUnreadNum;

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_login_status)
    TextView mTvLoginStatus;
    @Inject
    MineHelper mMineHelper;
    @BindView(R.id.rl_shape_avatar_bg)
    View mVAvatarBg;
    private Unbinder mUnBind;

    @Inject
    PermissionHelper mPermissionHelper;

    @BindView(R.id.my_scroll_view)
    ScrollView myScrollView;
    @BindView(R.id.iv_arrow_right)
    ImageView mIvArrowRight;

    private String mSUrl;
    private String mSTitle;
    private String mSSubtitle;

    /**
     * Retaining the instance keeps the helper and the fetched share texts across configuration
     * changes.
     */
    public MineFragment() {
        setRetainInstance(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus registration spans onCreate to onDestroy, the lifetime of the retained instance
        // rather than of its view.
        EventBus.getDefault().register(this);
        getComponent(HomeComponent.class).inject(this);
        // The helper's view is set before any click or share callback can reach it.
        mMineHelper.setBaseView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The observer is added on each resume and removed in onDestroyView.
        // Observable.addObserver ignores an observer it already holds, so repeated resumes add it
        // only once.
        MessageEvent.getInstance().addObserver(this);
        // Re-reads the shared unread flag, since messages may have arrived while another screen
        // was showing.
        setUnReadPoint();
        // Every resume starts the page scrolled to the top.
        myScrollView.scrollTo(0, 0);
    }

    @Override
    protected void authorSuccess() {
        super.authorSuccess();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        mUnBind = ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nickname and avatar refresh in onStart, so returning from the login or profile screens
        // shows the new data.
        if (CurUserInfoCache.isAlreadyLogin()) {
            mTvLoginStatus.setText(CurUserInfoCache.nickname);
        } else {
            mTvLoginStatus.setText(ResUtils.getString(R.string.action_login_at_once));
        }
        showAvatarImg();
    }

    /**
     * Sets only the arrow and the logged-out placeholder. For logged-in users the real avatar
     * comes from showAvatarImg in onStart.
     */
    public void setupViews() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            DebugLog.d("userId" + CurUserInfoCache.userId);
            DebugLog.d("isGainCondition" + CurUserInfoCache.isGainCondition);
            mIvArrowRight.setVisibility(View.VISIBLE);
        } else {
            mVAvatarBg.setBackgroundResource(android.R.color.transparent);
            mIvAvatar.setImageResource(R.drawable.icon_my_avatar);
            mIvArrowRight.setVisibility(View.GONE);
        }
    }

    private void showAvatarImg() {
        RequestManager requestManager = Glide.with(mActivity);
        // avatarUri takes precedence over avatar. With neither set, the placeholder shows without
        // the round background.
        if (CurUserInfoCache.avatarUri != null) {
            requestManager
                    .load(CurUserInfoCache.avatarUri)
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                    .into(mIvAvatar);
            mVAvatarBg.setBackgroundResource(R.drawable.shape_avatar);
        } else if (CurUserInfoCache.avatar != null) {
            requestManager
                    .load(CurUserInfoCache.avatar)
                    .apply(RequestOptions.placeholderOf(R.drawable.icon_my_avatar))
                    .into(mIvAvatar);
            mVAvatarBg.setBackgroundResource(R.drawable.shape_avatar);
        } else {
            mVAvatarBg.setBackgroundResource(android.R.color.transparent);
            mIvAvatar.setImageResource(R.drawable.icon_my_avatar);
        }
    }

    @OnClick(R.id.v_login_now)
    public void onLoginNow() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            startActivity(new Intent(mActivity, PersonalCenterActivity.class));
        } else {
            openWXEntryActivity(R.id.v_login_now);
        }
    }

    @OnClick(R.id.rl_mine_course)
    public void onMineCourse() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            startActivity(new Intent(mActivity, MineCourseActivity.class));
        } else {
            openWXEntryActivity(R.id.rl_mine_course);
        }
    }

    @OnClick(R.id.rl_setting)
    public void onSettingClick() {
        Intent in = new Intent(mActivity, SettingActivity.class);
        startActivity(in);
    }

    @OnClick(R.id.rl_exchange_code)
    public void onExchangeCode() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            Intent in = new Intent(mActivity, ExchangeCodeActivity.class);
            startActivity(in);
        } else {
            openWXEntryActivity(R.id.rl_exchange_code);
        }
    }

    @OnClick(R.id.rl_coupon)
    public void onCoupon() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            Intent in = new Intent(mActivity, CouponActivity.class);
            startActivity(in);
        } else {
            openWXEntryActivity(R.id.rl_coupon);
        }
    }

    @OnClick(R.id.rl_invite_friends)
    public void onInviteFriends() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            Intent in = new Intent(mActivity, InviteFriendsActivity.class);
            startActivity(in);
        } else {
            openWXEntryActivity(R.id.rl_invite_friends);
        }
    }

    @OnClick(R.id.rl_account_balance)
    public void onAccountBalance() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            startActivity(new Intent(mActivity, AccountBalanceActivity.class));
        } else {
            openWXEntryActivity(R.id.rl_account_balance);
        }
    }

    @OnClick(R.id.rl_order)
    public void onOrder() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            startActivity(new Intent(mActivity, MyOrderActivity.class));
        } else {
            openWXEntryActivity(R.id.rl_order);
        }
    }

    @OnClick(R.id.rl_note)
    public void onNote() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            startActivity(new Intent(mActivity, MyNoteActivity.class));
        } else {
            openWXEntryActivity(R.id.rl_note);
        }
    }


    @OnClick(R.id.rl_message_center)
    public void onMessageCenterClick() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            Intent in = new Intent(mActivity, MessageCenterActivity.class);
            startActivity(in);
        } else {
            openWXEntryActivity(R.id.rl_message_center);
        }
    }


    /**
     * type must be one of the view ids below. It picks which boolean extra the login screen
     * receives, and an unmatched id adds none. The host activity starts the screen with request
     * code 1, so the result reaches the activity's onActivityResult, not this fragment's.
     */
    protected void openWXEntryActivity(int type) {
        Intent in = new Intent(mActivity, WXEntryActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//在返回到登陆页面时清除其上面的页面。
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);//singleTop模式
        switch (type) {
            case R.id.v_login_now:
                in.putExtra("login", true);
                break;
            case R.id.rl_mine_course:
                in.putExtra("MINE_COURSE", true);
                break;
            case R.id.rl_note:
                in.putExtra("note", true);
                break;
            case R.id.rl_order:
                in.putExtra("order", true);
                break;
            case R.id.rl_message_center:
                in.putExtra("message_center", true);
                break;
            case R.id.rl_account_balance:
                in.putExtra("account_balance", true);
                break;
            case R.id.rl_exchange_code:
                in.putExtra("exchange_code", true);
                break;
            case R.id.rl_coupon:
                in.putExtra("coupon", true);
                break;
            case R.id.rl_invite_friends:
                in.putExtra("invite_friends", true);
                break;
        }
        getActivity().startActivityForResult(in, 1);
    }

    @OnClick(R.id.rl_share_app)
    public void onShareAppClick() {
        // Both share items read mSUrl, mSTitle and mSSubtitle when tapped. These are filled only
        // when onShareWxInfoSuccess runs for the request sent below. Until then they are null or
        // hold the previous fetch.
        BottomSlideDialogView dialog = new BottomSlideDialogView(mActivity);
        dialog.setDialogClickCallback(new BottomSlideDialogView.DialogClickCallback() {
            @Override
            public void clickTop(BottomSlideDialogView dialogView, TextView view) {
                // The top item passes 0 and the bottom item passes 1. Otherwise the two calls are
                // the same.
                mMineHelper.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);
                dialog.dismiss();
            }

            @Override
            public void clickBottom(BottomSlideDialogView dialogView, TextView view) {
                mMineHelper.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);
                dialog.dismiss();
            }
        });
        dialog.show();
        // One request asks for three system variables, joined by '&'.
        String variableName = "SHARE_APP_TITLE&SHARE_APP_URL&SHARE_APP_SUBTITLE";
        mMineHelper.getShareInfoFromServer(variableName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMineHelper.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadStateChange(ReadEvent event) {
        switch (event.getEventType()) {
            case "READ_TYPE_REFRESH":
                setUnReadPoint();
                break;
        }
    }

    /**
     * The empty callbacks exist only to satisfy MineView and PostIndustryView.
     */
    @Override
    public void onLoadPurchasedCourseSucc(boolean loadReset, CourseNewBean courses) {
    }

    @Override
    public void onLoadPurchasedCourseFail(String msg) {
    }

    @Override
    public void onShareWxInfoSuccess(String sUrl, String sTitle, String sSubtitle, SystemVariableResponse systemVariableResponse) {
        mSUrl = sUrl;
        mSTitle = sTitle;
        mSSubtitle = sSubtitle;
    }

    @Override
    public void onLoadCourseComplete() {
    }

    @Override
    public Context context() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The observer is removed before unbind, so no update() call reaches mUnreadNum after the
        // views are released.
        MessageEvent.getInstance().deleteObserver(this);
        mUnBind.unbind();
    }

    @Override
    public void update(Observable observable, Object data) {
        // Only a C2C conversation with a nonzero unread count sets the flag and shows the dot.
        // This path never hides the dot.
        if (observable instanceof MessageEvent) {
            TIMMessage msg = (TIMMessage) data;
            if (msg != null) {
                if (msg.getConversation().getType() == TIMConversationType.C2C) {
                    if (msg.getConversation().getUnreadMessageNum() != 0) {
                        // The flag is app-wide and static, so setUnReadPoint can restore the dot
                        // after the view is recreated.
                        PitayaApp.UNREAD_STATUS = true;
                        mUnreadNum.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Copies PitayaApp.UNREAD_STATUS onto the dot's visibility. This is the only place in this
     * class that can hide it.
     */
    private void setUnReadPoint() {
        if (PitayaApp.UNREAD_STATUS) {
            mUnreadNum.setVisibility(View.VISIBLE);
        } else mUnreadNum.setVisibility(View.GONE);
    }
}
