package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.eventbus.bean.ReadEvent;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.di.component.DaggerMinePersonalComponent;
import com.alnolio.pitaya.di.module.MinePersonalModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.MinePersonalContract;
import com.alnolio.pitaya.mvp.model.ActivityCallBack;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.MinePersonalPresenter;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalanceActivity;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.InvitationCardActivity;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderActivity;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.wxapi.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * @desc 我的面板
 */

public class MinePersonalFragment extends MySupportFragment<MinePersonalPresenter> implements MinePersonalContract.View {

    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    private UnreadNumBean mUnreadNumBean;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.rl_download)
    RelativeLayout rlDownload;
    @BindView(R.id.rl_friend)
    RelativeLayout rlFriend;
    @BindView(R.id.rl_teacher)
    RelativeLayout rlTeacher;
    @BindView(R.id.tv_friend_tips)
    TextView tvFriendTips;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_shopping_car_num)
    TextView tvShoppingCarNum;
    @BindView(R.id.first_fl)
    FrameLayout firstFl;
    @BindView(R.id.second_fl)
    FrameLayout secondFl;
    @BindView(R.id.third_fl)
    FrameLayout thirdFl;
    @BindView(R.id.history_ll)
    LinearLayout historyLl;
    @BindView(R.id.history_rv)
    RecyclerView historyRv;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_notify_dot)
    ImageView ivNotifyDot;
    @BindView(R.id.fl_notify)
    FrameLayout flNotify;
    @BindView(R.id.fl_car)
    FrameLayout flCar;
    @BindView(R.id.second_tips_tv)
    TextView secondTipsTv;
    @BindView(R.id.fl_edit_info)
    LinearLayout flEditInfo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.first_iv)
    ImageView firstIv;
    @BindView(R.id.first_tv)
    TextView firstTv;
    @BindView(R.id.second_iv)
    ImageView secondIv;
    @BindView(R.id.second_tv)
    TextView secondTv;
    @BindView(R.id.third_iv)
    ImageView thirdIv;
    @BindView(R.id.third_tv)
    TextView thirdTv;
    @BindView(R.id.study_history_more)
    FrameLayout studyHistoryMore;

    @BindView(R.id.iv_bg)
    ImageView mIvBg;

    @Inject
    StudyHistoryAdapter mHistoryAdapter;

    private List<CourseInfoBean> mRecordListBeans;

    public static MinePersonalFragment newInstance() {
        return new MinePersonalFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        DaggerMinePersonalComponent
                .builder()
                .appComponent(appComponent)
                .minePersonalModule(new MinePersonalModule(this, getActivity()))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_mine, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化图标
        initIcons();

        mPresenter.start();

        mRecordListBeans = new ArrayList<>();
        initAdapter();
        RecycleViewHelper.setHorizontalRecycleView(getActivity(), historyRv, mHistoryAdapter);

        if (CurUserInfoCache.isAlreadyLogin()) {
            getUnReadNum(null);
        }
    }

    private void initIcons() {
        if (PitayaApp.isNewYear) {
            mIvBg.setImageResource(R.mipmap.n_bg);
        } else {
            mIvBg.setImageResource(R.mipmap.w_bg);
        }
    }

    private void initAdapter() {
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            SAUtils.trackMyPageClick("[学习历史]-[课程]");
            navigationToPlayActivity(mRecordListBeans.get(position));
        });
    }

    private void navigationToPlayActivity(CourseInfoBean bean) {
        if (bean.isDeniedStudy == 1) {
            showMessage(bean.denyReason);
            return;
        }
        if (bean.isHaveIt == 1) {
            bean.isUnicorn = true;
        } else {
            bean.isUnicorn = false;
        }
        // 打开不同课程
        ActivityHelper.goDifferentCourse(getActivity(), bean, bean.isOpen, bean.isHaveIt);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (CurUserInfoCache.isAlreadyLogin()) {
            doTentcentCloudOffLine(CurUserInfoCache.isAlreadyLogin());

            updateImgOrNickName();
            mPresenter.getAccountInfo();
            mPresenter.getUnReadNum();
            mPresenter.getStudyRecord(true);
        } else {
            checkClearData();
        }

        tvFriendTips.setText(SystemVariableHelper.data != null ? SystemVariableHelper.data.USER_CENTER_INVITE_TITLE : "");
    }

    private void updateImgOrNickName() {
        tvNickname.setText(CurUserInfoCache.nickname);
        if (CurUserInfoCache.avatar != null) {
            Glide.with(getActivity())
                    .load(CurUserInfoCache.avatar)
                    .apply(new RequestOptions()
                            .transform(new CircleCrop())
                            .placeholder(R.mipmap.w_default_yellow)
                            .override(Target.SIZE_ORIGINAL))
                    .into(ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.w_default_yellow);
        }
    }

    //腾讯云公开离线
    private void doTentcentCloudOffLine(boolean isAlreadyLogin) {
        if ((CurUserInfoCache.identityId != null) && CurUserInfoCache.userSig != null) {
            boolean readyLoginIM = LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId);
            if (readyLoginIM) { //只有条件满足的时候才更新未读消息数
                setMineTabRedPointVisibilty();
            } else {
                mPresenter.loginTencentCloud();
            }
        } else if (isAlreadyLogin) {
            mPresenter.getUserInfo();
        }

        handleSensorData();
    }


    private void handleSensorData() {
        boolean is_login = UnicornDataHelper.getBooleanSF(getActivity(), "is_login");
        if (!is_login) {
            //神策登录
            SensorsDataAPI.sharedInstance().login(CurUserInfoCache.username);
            UnicornDataHelper.setBooleanSF(getActivity(), "is_login", true);
        }
    }


    private void clearDataAndView() {
        CurUserInfoCache.clear();
        ivNotifyDot.setVisibility(View.GONE);
        mUnreadNumBean = null;

        ivHead.setImageResource(R.mipmap.w_default_yellow);
        tvNickname.setText(getString(R.string.label_login_at_once));

        secondTipsTv.setVisibility(View.GONE);
        flCar.setVisibility(View.GONE);
        tvCouponCount.setVisibility(View.GONE);
        Constants.UNREAD_STATUS = false;
        historyLl.setVisibility(View.GONE);
    }

    private void setMineTabRedPointVisibilty() {
        if (getParentFragment() != null && getParentFragment() instanceof MainFragment) {
            if (Constants.UNREAD_STATUS) {
                ((MainFragment) getParentFragment()).showDot(2);
            } else {
                ((MainFragment) getParentFragment()).hideDot(2);
            }
        }
    }

    @OnClick({R.id.second_fl, R.id.third_fl, R.id.rl_coupon, R.id.fl_edit_info, R.id.fl_notify, R.id.rl_order, R.id.rl_service,
            R.id.rl_setting, R.id.rl_download, R.id.rl_friend, R.id.rl_teacher, R.id.first_fl, R.id.study_history_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.first_fl:
                //菜单栏 已购课程
                SAUtils.trackMyPageClick("[已购课程]");
                goNext(getString(R.string.sa_enter_register_mine_course), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        startActivity(new Intent(getActivity(), MineCourseActivity.class));
                    }
                });

                break;
            case R.id.fl_edit_info:
                //编辑信息
                SAUtils.trackMyPageClick("[个人信息]");
                goNext(getString(R.string.sa_enter_register_mine_user_info), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        RouterHelper.launchWithAnim(getActivity(), "/user/SettingActivity");
                    }
                });

                break;
            case R.id.fl_notify:
                //消息中心
                SAUtils.trackMyPageClick("[消息中心]");
                goNext(getString(R.string.sa_enter_register_mine_msg), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        MessageCenterActivity.goMessageCenter(getActivity(), mUnreadNumBean, SystemVariableHelper.data != null ? SystemVariableHelper.data.CS_URL : null);
                    }
                });

                break;
            case R.id.rl_coupon:
                SAUtils.trackMyPageClick("[成长券]");
                goNext(getString(R.string.sa_enter_register_mine_coupon), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        startActivity(new Intent(getActivity(), CouponActivity.class));
                    }
                });

                break;
            case R.id.rl_download:
                //我的下载
                SAUtils.trackMyPageClick("[我的下载]");
                goNext(getString(R.string.sa_enter_register_mine_download), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        startActivity(new Intent(getActivity(), SelectDownloadActivity.class));
                    }
                });

                break;
            case R.id.rl_friend:
                //邀请好友
                SAUtils.trackMyPageClick("[邀请好友]");
                goNext(getString(R.string.sa_enter_register_mine_invite), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        startActivity(new Intent(getActivity(), InvitationCardActivity.class));
                    }
                });

                break;
            case R.id.rl_order:
                SAUtils.trackMyPageClick("[我的订单]");
                goNext(getString(R.string.sa_enter_register_mine_order), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        startActivity(new Intent(getActivity(), OrderActivity.class));
                    }
                });

                break;
            case R.id.rl_service:
                SAUtils.trackMyPageClick("[我的客服]");
                //我的客服
                if (SystemVariableHelper.data != null && !TextUtils.isEmpty(SystemVariableHelper.data.CS_URL)) {
                    ActivityHelper.goService(getActivity(), SystemVariableHelper.data.CS_URL);
                } else {
                    ActivityHelper.goService(getActivity(), "http://uuchat.lailekf.com/webchat_new/static/html/index.html?ht=YOUR_SERVICE_ID");
                }
                break;
            case R.id.rl_setting:
                SAUtils.trackMyPageClick("[设置]");
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_teacher:
                //讲师招募
                SAUtils.trackMyPageClick("[讲师招募]");
                if (SystemVariableHelper.data != null && !TextUtils.isEmpty(SystemVariableHelper.data.COOPERATION_URL))
                    HtmlShareActivity.goH5ShareActivity(getActivity(), "", SystemVariableHelper.data.COOPERATION_URL);
                else showMessage("暂未开通,敬请期待");
                break;
            case R.id.second_fl:
                //我的账户
                SAUtils.trackMyPageClick("[我的账户]");
                goNext(getString(R.string.sa_enter_register_mine_account), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        startActivity(new Intent(getActivity(), AccountBalanceActivity.class));
                    }
                });

                break;
            case R.id.study_history_more:
                SAUtils.trackMyPageClick("[学习历史]");
                RouterHelper.launchWithAnim(getActivity(), "/study/StudyRecordActivity");
                break;
            case R.id.third_fl:
                SAUtils.trackMyPageClick("[购物车]");
                goNext(getString(R.string.sa_enter_register_mine_car), new ActivityCallBack() {
                    @Override
                    public void doAcitivtyJump() {
                        startActivity(new Intent(getActivity(), ShoppingCarActivity.class));
                    }
                });

                break;
        }
    }

    private void goNext(String trackCourseDetailPageNav, ActivityCallBack callback) {
        if (!CurUserInfoCache.isAlreadyLogin()) {
            if (trackCourseDetailPageNav != null) {
                SAUtils.trackEnterRegisterPage(trackCourseDetailPageNav);
            }

            LoginActivity.openWXEntryActivity(getActivity());
            return;
        }
        callback.doAcitivtyJump();
    }

    /**
     * 登陆成功更新用户信息
     */
    @Override
    public void onUserInfoSuccess(UserInfoBean bankBean) {
        //更新用户信息
        doTentcentCloudOffLine(false);
        updateImgOrNickName();
    }

    @Override
    public void getAccountInfoSuccess(BankBean data) {

        if (data.shoppingCartCount != null) {
            if (Integer.valueOf(data.shoppingCartCount).intValue() != 0) {
                flCar.setVisibility(View.VISIBLE);
                tvShoppingCarNum.setText(data.shoppingCartCount);
            } else {
                flCar.setVisibility(View.GONE);
                tvShoppingCarNum.setText(data.shoppingCartCount);
            }
        }
        if (data.accountBalance != null && data.accountBalance.balance != null) {
            secondTipsTv.setText(String.format(Locale.CHINA, "%.2f", data.accountBalance.balance / 100.0));
        }

        if (data.coupons != null) {
            if (data.coupons.intValue() != 0) {
                tvCouponCount.setVisibility(View.VISIBLE);
                tvCouponCount.setText(data.coupons + "\u5f20");//张
            } else {
                tvCouponCount.setVisibility(View.GONE);
                tvCouponCount.setText(data.coupons + "\u5f20");//张
            }
        }

        if (!TextUtils.isEmpty(data.userMobile)) {
            CurUserInfoCache.mobile = data.userMobile;
        }

        secondTipsTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onListStudyRecordSuccess(StudyRecordBean bean) {
        // 从新加课程, 合并
        if (bean.todayStudyList == null) {
            bean.todayStudyList = new ArrayList<>();
        }
        if (bean.moreStudyList != null) {
            bean.todayStudyList.addAll(bean.moreStudyList);
        }
        // 判断数据是否发生变化
        // 只取前10条记录进行比较
        // 1. 判断mRecordListBeans 是否有数据
        //  true  有数据进行判断更新
        //          1. 获取bean 的大小 > 10 取前面10条进行比较
        //  false  无数据,直接更新数据


        if (mRecordListBeans == null || mRecordListBeans.size() == 0) {
            if ((bean.todayStudyList != null) && (bean.todayStudyList.size() > 0)) {
                if (bean.todayStudyList.size() > 10) {
                    mRecordListBeans = bean.todayStudyList.subList(0, 10);
                } else {
                    mRecordListBeans = bean.todayStudyList;
                }
                mHistoryAdapter.setNewData(mRecordListBeans);
            }
        } else {
            boolean isSame = false;
            if (bean.todayStudyList.size() > 10) {
                List<CourseInfoBean> recordListBeans = bean.todayStudyList.subList(0, 10);
                isSame = isSameList(recordListBeans);
            } else {
                List<CourseInfoBean> recordListBeans = bean.todayStudyList;
                if (recordListBeans.size() == mRecordListBeans.size()) {
                    for (int i = 0; i < mRecordListBeans.size(); i++) {
                        if (!(mRecordListBeans.get(i).courseId.equals(recordListBeans.get(i).courseId))) {
                            isSame = false;
                            break;
                        }
                        isSame = true;
                    }
                } else {
                    isSame = false;
                }
            }

            // 有变化时更新数据
            if (!isSame) {
                if (bean.todayStudyList.size() > 10) {
                    mRecordListBeans = bean.todayStudyList.subList(0, 10);
                } else {
                    mRecordListBeans = bean.todayStudyList;
                }
                mHistoryAdapter.setNewData(mRecordListBeans);
            }
        }

        if (mRecordListBeans.size() <= 0) {
            historyLl.setVisibility(View.GONE);
        } else {
            historyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void checkClearData() {
        if (!CurUserInfoCache.isAlreadyLogin()) {
            clearDataAndView();
        }
    }

    private boolean isSameList(List<CourseInfoBean> recordListBeans) {

        for (int i = 0; i < mRecordListBeans.size(); i++) {
            if (!mRecordListBeans.get(i).courseId.equals(recordListBeans.get(i).courseId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void getUnreadNumSuccess(UnreadNumBean unreadNumBean) {
        this.mUnreadNumBean = unreadNumBean;

        handleNoticeUnread();

    }

    @Override
    public void getUnreadNumFail(String msg) {
        ivNotifyDot.setVisibility(View.GONE);   //异常隐藏红点
    }


    private void handleNoticeUnread() {

        if ((mUnreadNumBean.commentCount == 0) && (mUnreadNumBean.approveCount == 0)
                && (mUnreadNumBean.systemMsgCount == 0) && (mUnreadNumBean.notReadCount == 0)) {
            //判断有无未读消息
            int unreadNum = mPresenter.getConversationUnreadNum();
            if (unreadNum == 0) {
                Constants.UNREAD_STATUS = false;
                ivNotifyDot.setVisibility(View.GONE);
            } else {
                Constants.UNREAD_STATUS = true;
                ivNotifyDot.setVisibility(View.VISIBLE);
            }
        } else {
            Constants.UNREAD_STATUS = true;
            ivNotifyDot.setVisibility(View.VISIBLE);
        }

        setMineTabRedPointVisibilty();
    }

    @Subscriber(tag = "ENENT_REFRESH_PERSON_INFO")
    public void refreshInfoData(String msg) {
        mPresenter.getUserInfo();
    }

    // 刷新未读消息数
    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void getUnReadNum(Object object) {
        if (!LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
            return;
        }

        mPresenter.getUnReadNum();
    }

    // 刷新小红点
    @Subscriber(tag = "TAG_MSG_READ")
    public void onReadStateChange(ReadEvent event) {
        switch (event.getEventType()) {
            case "READ_TYPE_REFRESH":
                setMineTabRedPointVisibilty();
                break;
        }
    }

    @Override
    public void updateMessage(TIMMessage msg) {
        setMineTabRedPointVisibilty();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

}
