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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.imsdk.TIMMessage;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.Constants;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.base.PitayaApp;
import com.alnolio.pitaya.app.eventbus.bean.ReadEvent;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.di.component.DaggerMineUnicornComponent;
import com.alnolio.pitaya.di.module.MineUnicornModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.MineUnicornContract;
import com.alnolio.pitaya.mvp.model.ActivityCallBack;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BankBean;
import com.alnolio.data.network.response.mine.UnreadNumBean;
import com.alnolio.pitaya.mvp.presenter.MineUnicornPresenter;
import com.alnolio.pitaya.mvp.ui.activity.AccountBalanceActivity;
import com.alnolio.pitaya.mvp.ui.activity.CouponActivity;
import com.alnolio.pitaya.mvp.ui.activity.MessageCenterActivity;
import com.alnolio.pitaya.mvp.ui.activity.MicroCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.MineCourseActivity;
import com.alnolio.pitaya.mvp.ui.activity.OrderActivity;
import com.alnolio.pitaya.mvp.ui.activity.SelectDownloadActivity;
import com.alnolio.pitaya.mvp.ui.activity.SettingActivity;
import com.alnolio.pitaya.mvp.ui.activity.ShoppingCarActivity;
import com.alnolio.pitaya.mvp.ui.adapter.StudyHistoryAdapter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyRecordBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.wxapi.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

@Route(path = "/user/UserFragment")
public class MineUnicornFragment extends MySupportFragment<MineUnicornPresenter> implements MineUnicornContract.View, CommonPopupWindow.ViewInterface {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_score)
    TextView mScore;
    @BindView(R.id.fl_notify)
    FrameLayout flNotify;
    @BindView(R.id.iv_notify_dot)
    ImageView ivNotifyDot;
    @BindView(R.id.fl_edit_info)
    RelativeLayout flEditInfo;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.rl_order)
    RelativeLayout rlOrder;
    @BindView(R.id.ll_add_micro)
    LinearLayout llAddMicro;
    @BindView(R.id.rl_download)
    RelativeLayout rlDownload;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.second_tips_tv)
    TextView secondTipsTv;
    @BindView(R.id.first_fl)
    FrameLayout firstFl;
    @BindView(R.id.third_fl)
    FrameLayout thirdFl;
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
    @BindView(R.id.second_fl)
    FrameLayout secondFl;

    @BindView(R.id.history_ll)
    LinearLayout historyLl;
    @BindView(R.id.history_rv)
    RecyclerView historyRv;
    @BindView(R.id.study_history_more)
    FrameLayout studyHistoryMore;

    @Inject
    StudyHistoryAdapter mHistoryAdapter;

    private UnreadNumBean mUnreadNumBean;
    private List<CourseInfoBean> mRecordListBeans;
    private CommonPopupWindow mPopupWindow;

    public static MineUnicornFragment newInstance() {
        return new MineUnicornFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter and mHistoryAdapter, both used in initData, so it must run
        // first.
        DaggerMineUnicornComponent.builder()
                .appComponent(appComponent)
                .mineUnicornModule(new MineUnicornModule(this , getActivity()))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unicorn_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initIcons();

        mPresenter.start();
        mRecordListBeans = new ArrayList<>();

        initAdapter();
        // 横向列表
        RecycleViewHelper.setHorizontalRecycleView(getActivity(), historyRv, mHistoryAdapter);
        // getUnReadNum only queries once IM is logged in for the cached identity. On first start
        // it may therefore do nothing until TAG_LOGIN_REFRESH fires.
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
        mHistoryAdapter.setOnItemClickListener((adapter, view, i) -> {
            SAUtils.trackMyPageClick("[学习历史]-[课程]");
            // The position indexes mRecordListBeans, which is the same list handed to the adapter
            // via setNewData, so indices match.
            navigationToPlayActivity(mRecordListBeans.get(i));
        });
    }

    /**
     * 跳转进入对应的播放页面
     */
    private void navigationToPlayActivity(CourseInfoBean courseInfo) {
        // Denied courses stop here and never reach navigation.
        if (courseInfo.isDeniedStudy == 1) {
            showMessage(courseInfo.denyReason);
            return;
        }
        // isUnicorn mirrors isHaveIt == 1 and is written onto the bean before navigation.
        if (courseInfo.isHaveIt == 1) {
            courseInfo.isUnicorn = true;
        } else {
            courseInfo.isUnicorn = false;
        }
        ActivityHelper.goDifferentCourse(getActivity(), courseInfo, courseInfo.isOpen , courseInfo.isHaveIt);
    }


    @OnClick({R.id.first_fl, R.id.third_fl, R.id.fl_edit_info, R.id.fl_notify, R.id.ll_add_micro, R.id.rl_account,
            R.id.rl_buy, R.id.rl_car, R.id.rl_coupon, R.id.rl_download, R.id.rl_order, R.id.rl_setting,
            R.id.second_fl, R.id.study_history_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_notify:
                SAUtils.trackMyPageClick("[消息中心]");
                goNext(getString(R.string.sa_enter_register_mine_msg), () -> MessageCenterActivity.goMessageCenter(getActivity(), mUnreadNumBean, SystemVariableHelper.data != null ? SystemVariableHelper.data.CS_URL : null));
                break;
            case R.id.first_fl:
                SAUtils.trackMyPageClick("[我的微课]");
                goNext(null, () -> startActivity(new Intent(getActivity(), MicroCourseActivity.class)));
                break;
            case R.id.third_fl:
                SAUtils.trackMyPageClick("[我的客服]");
                // The configured CS_URL is used only when the config and URL are present;
                // otherwise the fixed fallback address is opened.
                if (SystemVariableHelper.data != null && !TextUtils.isEmpty(SystemVariableHelper.data.CS_URL)) {
                    ActivityHelper.goService(getActivity(), SystemVariableHelper.data.CS_URL);
                } else {
                    ActivityHelper.goService(getActivity(), "http://uuchat.lailekf.com/webchat_new/static/html/index.html?ht=YOUR_APP_ID");
                }
                break;
            case R.id.fl_edit_info:
                SAUtils.trackMyPageClick("[个人信息]");
                goNext(getString(R.string.sa_enter_register_mine_user_info), () -> RouterHelper.launchWithAnim(getActivity(), "/user/SettingActivity"));
                break;
            case R.id.ll_add_micro:
                SAUtils.trackMyPageClick("[创建微课]");
                goNext(null, () -> switchPopWindow(view));
                break;
            case R.id.rl_account:
                SAUtils.trackMyPageClick("[我的账户]");
                goNext(getString(R.string.sa_enter_register_mine_account), () -> startActivity(new Intent(getActivity(), AccountBalanceActivity.class)));
                break;
            case R.id.rl_buy:
                SAUtils.trackMyPageClick("[已购课程]");
                goNext(getString(R.string.sa_enter_register_mine_course), () -> startActivity(new Intent(getActivity(), MineCourseActivity.class)));
                break;
            case R.id.rl_car:
                SAUtils.trackMyPageClick("[购物车]");
                goNext(getString(R.string.sa_enter_register_mine_car), () -> startActivity(new Intent(getActivity(), ShoppingCarActivity.class)));
                break;
            case R.id.rl_coupon:
                SAUtils.trackMyPageClick("[成长券]");
                goNext(getString(R.string.sa_enter_register_mine_coupon), () -> startActivity(new Intent(getActivity(), CouponActivity.class)));
                break;
            case R.id.rl_download:
                SAUtils.trackMyPageClick("[我的下载]");
                goNext(getString(R.string.sa_enter_register_mine_download), () -> startActivity(new Intent(getActivity(), SelectDownloadActivity.class)));
                break;
            case R.id.rl_order:
                SAUtils.trackMyPageClick("[我的订单]");
                goNext(getString(R.string.sa_enter_register_mine_order), () -> startActivity(new Intent(getActivity(), OrderActivity.class)));
                break;
            case R.id.rl_setting:
                // Settings and the history "more" entry open without the login check that goNext
                // applies.
                SAUtils.trackMyPageClick("[设置]");
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.second_fl:
                SAUtils.trackMyPageClick("[学习数据]");
                goNext(null, () -> RouterHelper.launchWithAnim(getActivity(), "/user/UserReportActivity"));
                break;
            case R.id.study_history_more:
                SAUtils.trackMyPageClick("[学习历史]");
                RouterHelper.launchWithAnim(getActivity(), "/study/StudyRecordActivity");
                break;
            default:
                break;
        }
    }


    /**
     * Acts as a toggle: a tap while the popup is showing only dismisses it. Otherwise a new window
     * is built each time.
     */
    public void switchPopWindow(View anchor) {
        if ((mPopupWindow != null && mPopupWindow.isShowing())) {
            mPopupWindow.dismiss();
            return;
        }
        mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.pop_select_micro)
                .setViewOnclickListener(MineUnicornFragment.this)
                .setOutsideTouchable(true)
                .create();
        // The popup is shifted left by a sixth of the screen width and down by 10dp, e.g. on a
        // 1080px-wide screen x = -180px.
        mPopupWindow.showAsDropDown(anchor, -ScreenUtils.getScreenWidth(getActivity()) / 6, QMUIDisplayHelper.dp2px(getActivity(), 10));
    }

    /**
     * When logged out, the callback never runs. The register-page event is only tracked when a
     * burying point is given, then the login screen opens.
     */
    private void goNext(String buryingPoint, ActivityCallBack callBack) {
        if (!CurUserInfoCache.isAlreadyLogin()) {
            if (buryingPoint != null) {
                SAUtils.trackEnterRegisterPage(buryingPoint);
            }
            LoginActivity.openWXEntryActivity(getActivity());
        } else {
            callBack.doAcitivtyJump();
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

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
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void getAccountInfoSuccess(BankBean data) {
        if (data.shoppingCartCount != null) {
            // shoppingCartCount is a string and must parse as an integer here, otherwise
            // Integer.valueOf throws NumberFormatException.
            if (Integer.valueOf(data.shoppingCartCount) != 0) {
                tvCarNum.setVisibility(View.VISIBLE);
                tvCarNum.setText(data.shoppingCartCount);
            } else {
                tvCarNum.setVisibility(View.GONE);
                tvCarNum.setText(data.shoppingCartCount);
            }
        }

        if (data.accountBalance != null && data.accountBalance.balance != null) {
            // The balance is divided by 100 and printed with two decimals, e.g. 12345 becomes
            // "123.45". Locale.CHINA fixes '.' as the decimal separator.
            secondTipsTv.setText(String.format(Locale.CHINA, "%.2f", (double) data.accountBalance.balance / 100));
        }

        if (data.coupons != null) {
            if (data.coupons != 0) {
                tvCouponCount.setVisibility(View.VISIBLE);
                tvCouponCount.setText(data.coupons + "张");
            } else {
                tvCouponCount.setVisibility(View.GONE);
                tvCouponCount.setText(data.coupons + "张");
            }
        }

        if (!TextUtils.isEmpty(data.userMobile)) {
            // The cached mobile is only overwritten by a non-empty value, so an empty response
            // keeps the previous number.
            CurUserInfoCache.mobile = data.userMobile;
        }
        secondTipsTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void getUnreadNumSuccess(UnreadNumBean mUnreadNumBean) {
        this.mUnreadNumBean = mUnreadNumBean;
        // The dot is evaluated now with the current notReadCount, then again when the company
        // notice count returns.
        mPresenter.queryCompanyNoticeCount();
        handleNoticeUnread();
    }

    @Override
    public void getUnreadNumFail(String message) {
        ivNotifyDot.setVisibility(View.GONE);
    }

    @Override
    public void onListStudyRecordSuccess(@NonNull StudyRecordBean studyRecordBean) {
        // The "more" records are appended after today's records, so the adapter shows today's
        // first. This mutates the list held by the response bean.
        if (studyRecordBean.todayStudyList == null) {
            studyRecordBean.todayStudyList = new ArrayList<>();
        }
        if (studyRecordBean.moreStudyList != null) {
            studyRecordBean.todayStudyList.addAll(studyRecordBean.moreStudyList);
        }
        // If nothing is shown yet, the else branch fills the list directly. If that response is
        // also empty, the list stays empty and the section is hidden below.
        if (mRecordListBeans != null && mRecordListBeans.size() != 0) {
            boolean sameData = false;
            // When more than 10 records arrive, only the first 10 are kept. A list of exactly 10
            // is kept whole.
            if (studyRecordBean.todayStudyList.size() > 10) {
                // isSameList only matches when the shown list also has exactly 10 items.
                sameData = isSameList(studyRecordBean.todayStudyList.subList(0, 10));
            } else {
                // Lists match only with equal length and the same courseId at every position, so a
                // reordered list counts as changed.
                if (studyRecordBean.todayStudyList.size() == mRecordListBeans.size()) {
                    for (int i = 0; i < mRecordListBeans.size(); i++) {
                        if (mRecordListBeans.get(i).courseId.equals(studyRecordBean.todayStudyList.get(i).courseId)) {
                            sameData = true;
                        } else {
                            sameData = false;
                            break;
                        }
                    }
                } else {
                    sameData = false;
                }
            }
            // The adapter is reset and scrolled to the start only when the records changed.
            // Identical data keeps the user's current scroll position.
            if (!sameData) {
                // This empties the list currently referenced by mRecordListBeans before that field
                // is pointed at the new one.
                mRecordListBeans.clear();
                if (studyRecordBean.todayStudyList.size() > 10) {
                    mRecordListBeans = studyRecordBean.todayStudyList.subList(0, 10);
                } else {
                    mRecordListBeans = studyRecordBean.todayStudyList;
                }
                mHistoryAdapter.setNewData(mRecordListBeans);
                historyRv.scrollToPosition(0);
            }
        } else {
            if (studyRecordBean.todayStudyList != null && studyRecordBean.todayStudyList.size() > 0) {
                if (studyRecordBean.todayStudyList.size() > 10) {
                    mRecordListBeans = studyRecordBean.todayStudyList.subList(0, 10);
                } else {
                    mRecordListBeans = studyRecordBean.todayStudyList;
                }
                mHistoryAdapter.setNewData(mRecordListBeans);
            }
        }
        // mRecordListBeans is created in initData and only ever reassigned to non-null lists, so
        // size() is safe here.
        if (mRecordListBeans.size() <= 0) {
            historyLl.setVisibility(View.GONE);
        } else {
            historyLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares by courseId in order. It returns false for two empty lists, although callers only
     * pass lists of 10.
     */
    private boolean isSameList(List<CourseInfoBean> subList) {
        // 长度不同时不可能相同，也避免越界
        if (subList.size() != mRecordListBeans.size()) {
            return false;
        }
        boolean sameData = false;
        for (int i = 0; i < mRecordListBeans.size(); i++) {
            if (mRecordListBeans.get(i).courseId.equals(subList.get(i).courseId)) {
                sameData = true;
            } else {
                sameData = false;
                break;
            }
        }
        return sameData;
    }


    /**
     * 更新消息
     */
    @Override
    public void updateMessage(TIMMessage timMessage) {
        // 更新UI
        setMineTabRedPointVisibilty();
    }

    @Override
    public void onUnicornUserInfoSuccess(UnicornUserInfoBean data) {
        doTentcentCloudOffLine(false);
        updateImgOrNickName();
    }

    @Override
    public void onQueryScoreSuccess(ScoreBean data) {
        mScore.setText("积分： " + data.score);
    }

    @Override
    public void queryCompanyNoticeCountSuccess(UnreadNumBean data) {
        // If the user logged out before this response arrived, clearDataAndView has nulled the
        // bean and the result is dropped.
        if (mUnreadNumBean != null) {
            mUnreadNumBean.notReadCount = data.notReadCount;
            handleNoticeUnread();
        }
    }

    /**
     * Precondition: mUnreadNumBean is non-null. Both callers ensure this.
     */
    private void handleNoticeUnread() {
        if (mUnreadNumBean.commentCount != 0 || mUnreadNumBean.approveCount != 0 || mUnreadNumBean.systemMsgCount != 0
                || mUnreadNumBean.notReadCount != 0) {
            // Constants.UNREAD_STATUS is shared state read by setMineTabRedPointVisibilty, so it
            // must be set before that call.
            Constants.UNREAD_STATUS = true;
            ivNotifyDot.setVisibility(View.VISIBLE);
        } else {
            // With no server-side unread items, the dot still shows when the presenter reports
            // unread conversation messages.
            if (mPresenter.getConversationUnreadNum() == 0) {
                Constants.UNREAD_STATUS = false;
                ivNotifyDot.setVisibility(View.GONE);
            } else {
                Constants.UNREAD_STATUS = true;
                ivNotifyDot.setVisibility(View.VISIBLE);
            }
        }
        setMineTabRedPointVisibilty();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the page becomes visible while logged in, all sections are re-requested. When
        // logged out, the view is reset instead.
        if (CurUserInfoCache.isAlreadyLogin()) {
            doTentcentCloudOffLine(true);
            updateImgOrNickName();
            mPresenter.getAccountInfo();
            mPresenter.queryScore();
            mPresenter.getUnReadNum();
            mPresenter.getStudyRecord(true);
        } else {
            clearDataAndView();
        }
    }


    private void updateImgOrNickName() {
        // The nickname comes from UnicornCurUserInfoCache while the avatar comes from
        // CurUserInfoCache.
        tvNickname.setText(UnicornCurUserInfoCache.nickname);
        if (CurUserInfoCache.avatar != null) {
            // override(SIZE_ORIGINAL) makes Glide decode the avatar at full source size before the
            // circle crop.
            Glide.with(getActivity()).load(CurUserInfoCache.avatar).apply(new RequestOptions().transform(new CircleCrop()).placeholder(R.mipmap.w_default_yellow).override(Target.SIZE_ORIGINAL)).into(ivHead);
        } else {
            ivHead.setImageResource(R.mipmap.w_default_yellow);
        }
    }

    /**
     * If the IM credentials exist and IM is already logged in, only the tab dot is refreshed;
     * otherwise an IM login is started. Without both credentials neither happens.
     */
    private void doTentcentCloudOffLine(boolean whether) {
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            if (LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
                setMineTabRedPointVisibilty();
            } else {
                mPresenter.loginTencentCloud();
            }
        }
        // Only onSupportVisible passes true. onUnicornUserInfoSuccess passes false, so a user-info
        // response never triggers another user-info query.
        if (whether) {
            mPresenter.queryUnicornUserInfo();
        }

        handleSensorData();
    }

    /**
     * 处理神策数据
     */
    private void handleSensorData() {
        // The "is_login" preference makes the SensorsData login call happen once until that flag
        // is cleared elsewhere. Nothing in this class resets it.
        boolean is_login = UnicornDataHelper.getBooleanSF(getActivity(), "is_login");
        if (!is_login) {
            SensorsDataAPI.sharedInstance().login(CurUserInfoCache.username);
            UnicornDataHelper.setBooleanSF(getActivity(), "is_login", true);
        }
    }

    /**
     * 清理数据和显示
     */
    private void clearDataAndView() {
        // This drops the cached login state, so later isAlreadyLogin checks see a logged-out user.
        CurUserInfoCache.clear();
        ivNotifyDot.setVisibility(View.GONE);
        mUnreadNumBean = null;
        ivHead.setImageResource(R.mipmap.w_default_yellow);
        tvNickname.setText(getString(R.string.label_login_at_once));
        secondTipsTv.setVisibility(View.GONE);
        tvCarNum.setVisibility(View.GONE);
        tvCouponCount.setVisibility(View.GONE);
        // Resets the shared unread flag. The parent tab dot itself is not refreshed here.
        Constants.UNREAD_STATUS = false;
        historyLl.setVisibility(View.GONE);
    }

    private void setMineTabRedPointVisibilty() {
        // The tab dot is only driven when this fragment sits inside MainFragment. Otherwise the
        // call is a no-op.
        if (getParentFragment() == null || !(getParentFragment() instanceof MainFragment)) {
            return;
        }
        // Always toggles the dot at index 2 of the parent.
        if (Constants.UNREAD_STATUS) {
            ((MainFragment) getParentFragment()).showDot(2);
        } else {
            ((MainFragment) getParentFragment()).hideDot(2);
        }

    }

    /**
     * 未登录时清理数据和显示
     */
    public void checkClearData() {
        // Only clears when logged out, so it is harmless to call while logged in.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            clearDataAndView();
        }
    }

    @Subscriber(tag = "ENENT_REFRESH_PERSON_INFO")
    public void refreshInfoData(String msg) {
        mPresenter.queryUnicornUserInfo();
    }

    @Subscriber(tag = "TAG_LOGIN_REFRESH")
    public void getUnReadNum(Object event) {
        if (LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
            mPresenter.getUnReadNum();
        }
    }

    @Subscriber(tag = "TAG_MSG_READ")
    public void onReadStateChange(ReadEvent event) {
        // Only READ_TYPE_REFRESH is handled; other read events are ignored.
        switch (event.getEventType()) {
            case "READ_TYPE_REFRESH":
                setMineTabRedPointVisibilty();
                break;
        }
    }


    /**
     * 弹出窗口返回视图
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        // Both entries dismiss the popup first, then open the same route. Only the isFromVideo
        // flag differs.
        view.findViewById(R.id.tv_micro_video).setOnClickListener(v -> {
                    mPopupWindow.dismiss();
                    RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity").withBoolean("isFromVideo", true).navigation(getActivity());
                }
        );

        view.findViewById(R.id.tv_micro_picture).setOnClickListener(v -> {
            mPopupWindow.dismiss();
            RouterHelper.getPostcardWithAnim("/study/CreateMicroCourseFirstActivity").withBoolean("isFromVideo", false).navigation(getActivity());
        });
    }
}
