package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hubert.library.ScreenUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.hms.support.api.push.TokenResult;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.data.widget.BottomDialog;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.eventbus.bean.ReadEvent;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.AutoScrollView;
import com.alnolio.pitaya.app.widget.MineItemView;
import com.alnolio.pitaya.di.component.DaggerMineComponent;
import com.alnolio.pitaya.di.module.MineModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.mvp.contract.MineContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.MinePresenter;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalanceActivity;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.alnolio.pitaya.mvp.ui.activity.ExchangeCodeActivity;
import com.alnolio.pitaya.mvp.ui.activity.InviteFriendsActivity;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.MyCollectActivity;
import com.alnolio.pitaya.mvp.ui.activity.MyNoteActivity;
import com.alnolio.pitaya.mvp.ui.activity.MyOrderActivity;
import com.alnolio.pitaya.mvp.ui.activity.PersonalCenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;
import com.alnolio.pitaya.wxapi.LoginActivity;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;


public class MineFragment extends MySupportFragment<MinePresenter> implements MineContract.View, CommonPopupWindow.ViewInterface {
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.rl_shape_avatar_bg)
    AutoFrameLayout mRlShapeAvatarBg;
    @BindView(R.id.tv_login_status)
    TextView mTvLoginStatus;
    @BindView(R.id.iv_arrow_right)
    ImageView mIvArrowRight;
    @BindView(R.id.v_login_now)
    AutoLinearLayout mVLoginNow;
    @BindView(R.id.item_message_center)
    MineItemView mItemMessageCenter;
    @BindView(R.id.iv_more)
    ImageView mIVmore;
    private CommonPopupWindow mPopupWindow;

    @BindView(R.id.my_scroll_view)
    AutoScrollView mMyScrollView;
    private String mSUrl;
    private UnreadNumBean mUnreadNumBean;
    private String mSTitle;
    private String mSSubtitle;


    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            if (LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
                setUnReadPoint();
            } else {
                imLogin();
            }
        } else {
            mPresenter.getUserInfo();
        }
        setNameAndAvator();
        mMyScrollView.scrollTo(0, 0);
    }

    private void imLogin() {
        LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                switch (code) {
                    case 6208://重新登录
                        imLogin();
                        break;
                }
            }

            @Override
            public void onSuccess() {
                mPresenter.getUnReadNum();

                FriendshipInfo.getInstance().clear();
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
                String deviceMan = android.os.Build.MANUFACTURER;
                // 手机厂商判断
                if ((deviceMan.equals("Xiaomi")) &&
                        (SystemUtils.shouldMiInit(getActivity()))) {
                    MiPushClient.registerPush(getActivity(), "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
                } else if (deviceMan.equals("HUAWEI")) {
                    // HMS SDK 获取 token
                    HMSAgent.Push.getToken((int rtnCode, TokenResult tokenResult) -> {
                        Timber.d("get token: end" + rtnCode);
                    });
                }

            }
        });
    }

    private void setNameAndAvator() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            mTvLoginStatus.setText(CurUserInfoCache.nickname);
        } else {
            mTvLoginStatus.setText(ArmsUtils.getString(getActivity(), R.string.label_login_at_once));
        }
        showAvatarImg();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mineModule(new MineModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder().build(getActivity()).apply();
        return inflater.inflate(R.layout.fragment_mine_new, container, false);
    }

    public void setupViews() {
        //未登录不显示图片框
        if (CurUserInfoCache.isAlreadyLogin()) {
            Timber.d("userId" + CurUserInfoCache.username);
            mIvArrowRight.setVisibility(View.VISIBLE);
        } else {
            mRlShapeAvatarBg.setBackgroundResource(android.R.color.transparent);
            mIvAvatar.setImageResource(R.mipmap.icon_default);
            mIvArrowRight.setVisibility(View.GONE);
        }
    }

    private void showAvatarImg() {
        if (CurUserInfoCache.avatar != null) {
            GlideArms.with(getActivity())
                    .load(CurUserInfoCache.avatar)
                    .override(Target.SIZE_ORIGINAL)
                    .placeholder(R.mipmap.icon_default)
                    .transform(new CircleCrop())
                    .into(mIvAvatar);
            //头像有显示时需要显示背景
            mRlShapeAvatarBg.setBackgroundResource(R.drawable.shape_avatar);
        } else {
            mRlShapeAvatarBg.setBackgroundResource(android.R.color.transparent);
            mIvAvatar.setImageResource(R.mipmap.icon_default);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.start();
        setupViews();
        initShareDialog();
        if (CurUserInfoCache.isAlreadyLogin()) {
            getUnReadNum(null);
        }

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @OnClick(R.id.iv_more)
    public void showPop(View view) {
        switchPopWindow(mIVmore);
    }

    @OnClick({R.id.v_login_now, R.id.rl_mine_course,
            R.id.item_note_text, R.id.item_order, R.id.item_message_center,
            R.id.item_account_balance, R.id.item_exchange_code,
            R.id.item_coupon, R.id.item_my_collect, R.id.item_kouling, R.id.item_download})
    public void onItemClick(View view) {
        if (!CurUserInfoCache.isAlreadyLogin()) {
            goLogin();
        } else {
            Intent in;
            switch (view.getId()) {
                case R.id.v_login_now:
                    startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
                    break;
                case R.id.rl_mine_course://我的课程
                    startActivity(new Intent(getActivity(), MineCourseActivity.class));
                    break;
                case R.id.item_note_text://我的笔记
                    startActivity(new Intent(getActivity(), MyNoteActivity.class));
                    break;
                case R.id.item_order://我的订单
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    break;
                case R.id.item_message_center://我的消息
                    in = new Intent(getActivity(), MessageCenterActivity.class);
                    startActivity(in);
                    break;
                case R.id.item_account_balance:
                    startActivity(new Intent(getActivity(), AccountBalanceActivity.class));
                    break;
                case R.id.item_exchange_code://兑换码
                    in = new Intent(getActivity(), ExchangeCodeActivity.class);
                    startActivity(in);
                    break;
                case R.id.item_coupon:
                    in = new Intent(getActivity(), CouponActivity.class);
                    startActivity(in);
                    break;
                case R.id.item_my_collect:
                    MyCollectActivity.openMyCollectActivity(getActivity());
                    break;

                case R.id.item_kouling:
                    in = new Intent(getActivity(), ExchangeCodeActivity.class);

                    in.putExtra("KOULING", true);
                    startActivity(in);
                    break;
                case R.id.item_download:
                    SelectDownloadActivity.openSelectDownloadActivity(getActivity());
                    break;
                default:
                    break;
            }
        }

    }

    //设置
    @OnClick(R.id.iv_setting)
    public void onClickSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @Subscriber(tag = "TAG_MSG_READ")
    public void onReadStateChange(ReadEvent event) {
        switch (event.getEventType()) {
            case "READ_TYPE_REFRESH":
                setUnReadPoint();
                break;
        }
    }

    @Override
    public void onShareWxInfoSuccess(String url, String title, String subtitle, SystemVariableResponse systemWxOpenResponse) {
        mSUrl = url;
        mSTitle = title;
        mSSubtitle = subtitle;
    }

    @Override
    public void getUnreadNumSuccess(UnreadNumBean bean) {
        mUnreadNumBean = bean;
        if (bean.commentCount == 0 && bean.approveCount == 0 && bean.systemMsgCount == 0) {
            if (mPresenter.getConversationUnreadNum() == 0) {
                Constants.UNREAD_STATUS = false;
            } else {
                Constants.UNREAD_STATUS = true;
            }
        } else {
            Constants.UNREAD_STATUS = true;
        }
        setUnReadPoint();
    }

    @Override
    public void getUnreadNumFail(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    /**
     * 是否显示未读消息红点
     */
    private void setUnReadPoint() {
        if (Constants.UNREAD_STATUS) {
            //展示未读消息提示
            mItemMessageCenter.setShowRedPoint(View.VISIBLE);
            ((MainFragment) MineFragment.this.getParentFragment()).showDot();
        } else {
            mItemMessageCenter.setShowRedPoint(View.GONE);
            ((MainFragment) MineFragment.this.getParentFragment()).hideDot();
        }
    }

    /**
     * 登录刷新后获取未读数
     */
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void getUnReadNum(Object object) {
        if (LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
            mPresenter.getUnReadNum();
        }
    }

    /**
     * 消息接收后:会话列表会更新
     */
    @Override
    public void updateMessage(TIMMessage message) {
        if (mPresenter.getConversationUnreadNum() == 0) {
            Constants.UNREAD_STATUS = false;
        } else {
            Constants.UNREAD_STATUS = true;
        }
        setUnReadPoint();
    }

    @Override
    public void onUserInfoFail(String msg) {

    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {
        setNameAndAvator();
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            imLogin();
        }
    }

    /**
     * 显示弹框
     *
     * @param view
     */
    public void switchPopWindow(View view) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_mine)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .create();
            mPopupWindow.showAsDropDown(view, -ScreenUtils.getScreenWidth(getActivity()) / 4, 0);
        }
    }


    ///////////////分享模块
    private void initShareDialog() {
        String variableName = "SHARE_APP_TITLE&SHARE_APP_URL&SHARE_APP_SUBTITLE";
        mPresenter.getShareInfoFromServer(variableName);
    }

    public void onShareAppClick() {
        BottomDialog.create(getActivity().getSupportFragmentManager())
                .setViewListener((v, dialog) -> {
                    v.findViewById(R.id.rl_share_wechat).setOnClickListener(view -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(0, mSUrl, mSTitle, mSSubtitle, null);
                    });
                    v.findViewById(R.id.rl_share_wechat_friends).setOnClickListener(view -> {
                        dialog.dismiss();
                        mPresenter.wechatShare(1, mSUrl, mSTitle, mSSubtitle, null);
                    });
                    v.findViewById(R.id.cancel).setOnClickListener(view -> dialog.dismiss());
                })
                .setLayoutRes(R.layout.dialog_share_bottom)
                .show();
    }


    @Override
    public void getChildView(View view, int layoutResId) {
        ButterKnife.findById(view, R.id.item_share_app)
                .setOnClickListener(view12 -> {
                    mPopupWindow.dismiss();
                    onShareAppClick();
                });
        ButterKnife.findById(view, R.id.item_invite_friends)
                .setOnClickListener(view1 -> {
                    mPopupWindow.dismiss();
                    if (!CurUserInfoCache.isAlreadyLogin()) {
                        goLogin();
                    } else {
                        Intent in = new Intent(getActivity(), InviteFriendsActivity.class);
                        startActivity(in);
                    }
                });
    }

    private void goLogin() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

}
