/*
 * Shows a refreshable list of class sessions for one course type and lets the user act on a
 * session according to its status and to whether the fragment is in modify mode. In modify mode,
 * tapping a subscribe or retrain session makes it the only checked row, and the modify button
 * submits it as the student's new session. Otherwise a retrain session opens a pay popup that
 * chains order creation, a WX prepay request and a client pay request, and a subscribe session
 * opens a booking form. Every later popup and callback reads the row at mPosition, so results
 * always apply to the last tapped row.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.alnolio.data.utils.ChannelUtil;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.WxPayFragment;
import com.alnolio.pitaya.app.eventbus.bean.OfflineEvent;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomLoadMoreF6View;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerClassScheduleComponent;
import com.alnolio.pitaya.di.module.ClassScheduleModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClassScheduleAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

public class ClassScheduleFragment extends WxPayFragment<ClassSchedulePresenter> implements ClassScheduleContract.View,
        SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {
    /**
     * Bundle keys that initData reads back: ARGUMENT holds the course type, ARGUMENT2 the modify
     * flag and ARGUMENT3 the student id.
     */
    public static final String ARGUMENT = "argument";
    public static final String ARGUMENT2 = "argument2";
    public static final String ARGUMENT3 = "argument3";
    /**
     * Course type values; mType is passed unchanged to the presenter's list, subscribe and pay
     * calls.
     */
    public static final String ALL = "all";
    public static final String CLB = "clb";
    public static final String ZXB = "zxb";
    public static final String DTB = "dtb";

    /**
     * Values compared with a session's getCourseStatus(); subscribeNewTrainSuccess writes
     * REGISTERED's value 2 as a literal. Only SUBSCRIBE, RETRAIN and FINISHED change what a click
     * does.
     */
    public static final int SUBSCRIBE = 1;
    public static final int REGISTERED = 2;
    public static final int ONCLASS = 3;
    public static final int RETRAIN = 4;
    public static final int FINISHED = 5;
    public static final int FULLED = 6;

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Inject
    ClassScheduleAdapter mAdapter;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.al_root)
    AutoLinearLayout mAlRoot;
    @Inject
    CustomLoadMoreF6View mCustomLoadMoreView;
    @BindView(R.id.shadow_layout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    String mType;
    private CommonPopupWindow mPopupWindow;
    private CommonPopupWindow mPositionWindow;
    /**
     * Filled by onCreateWxOrderSuccess and handed out through gePrePayInfoBean and geWXOrderCode,
     * so they are null until a prepay response arrives.
     */
    private PayInfoResponse mPayInfoResponse;
    private boolean mIsModify;
    private String mOrderCode;
    /**
     * Set by onCreateOrderSuccess just before wechatPayment sends it to the presenter.
     */
    private String mOrderId;
    private String mStudentId;
    /**
     * Index into the adapter's current data for the last tapped row; it is not cleared when the
     * list reloads.
     */
    int mPosition;
    protected boolean mIsFirst = true;
    private int mRetryCount = 0;
    /**
     * The booking popup is rebuilt each time it opens, and these four views are looked up from its
     * content right after it is shown.
     */
    CommonPopupWindow mBookWindow;
    EditText mRealName;
    EditText mBossName;
    EditText mBossPhone;
    TextView mBookTitle;


    /**
     * Use this factory rather than the constructor, because initData reads all three values from
     * the arguments Bundle.
     */
    public static ClassScheduleFragment newInstance(String type, boolean isModify, String studentId) {
        ClassScheduleFragment fragment = new ClassScheduleFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT, type);
        args.putBoolean(ARGUMENT2, isModify);
        args.putString(ARGUMENT3, studentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // ClassScheduleModule receives this fragment as the view and WexinModule receives the host
        // activity; inject then fills mPresenter, mAdapter and mCustomLoadMoreView.
        DaggerClassScheduleComponent
                .builder()
                .appComponent(appComponent)
                .classScheduleModule(new ClassScheduleModule(this))
                .wexinModule(new WexinModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_schedule, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Arguments must have been set through newInstance; without them getArguments() returns
        // null and this line throws.
        mType = getArguments().getString(ARGUMENT);
        mIsModify = getArguments().getBoolean(ARGUMENT2);
        mStudentId = getArguments().getString(ARGUMENT3);
        // The adapter's mode is set and the loading view shown before the request starts, so
        // listSuccess or listFail replaces the loading view when the result comes in.
        initViews();
        mMultipleStatusView.showLoading();
        mPresenter.courseList(mType);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initViews() {
        // The adapter receives the mode so it can render rows as checkable when the fragment is in
        // modify mode.
        mAdapter.setModify(mIsModify);
        if (mIsModify) {
            mShadowLayout.setVisibility(View.VISIBLE);
        } else {
            mShadowLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // The clicked position is stored before any branch. Later actions use it to find the item:
        // booking submit, payment and result tracking.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mPosition = position;
                    if (mIsModify) {
                        // Only subscribe or retrain sessions can be selected; other taps are
                        // ignored. The loop clears every flag so at most one row stays checked:
                        // tapping row 2 after row 0 unchecks 0 and checks 2. The background change
                        // marks the modify button as usable.
                        if (mAdapter.getItem(position).getCourseStatus() == SUBSCRIBE || mAdapter.getItem(position).getCourseStatus() == RETRAIN) {
                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                mAdapter.getItem(i).isCheck = false;
                            }
                            mAdapter.getItem(position).isCheck = true;
                            mAdapter.notifyDataSetChanged();
                            mTvModify.setBackgroundResource(R.color.colorFFAC44);
                        }
                    } else {

                        // 复训
                        if (mAdapter.getItem(position).getCourseStatus() == RETRAIN) {
                            // The popup is toggled first and its three text views are filled
                            // afterwards. Begin and end times are multiplied by 1000 to turn
                            // seconds into milliseconds, and retrainCost is divided by 100.00, so
                            // 12800 shows as 128.0.
                            SAUtils.trackClickToBuy(mAdapter.getItem(position).getId(), "复训");
                            switchPopWindow(mAlRoot);
                            ButterKnife.<TextView>findById(mPopupWindow.getContentView(), R.id.tv_title)
                                    .setText(mAdapter.getItem(position).getTitle());
                            ButterKnife.<TextView>findById(mPopupWindow.getContentView(), R.id.tv_time)
                                    .setText(DateUtils.getDateToString7(mAdapter.getItem(position).getBeginTime() * 1000) + "~" +
                                            DateUtils.getDateToString7(mAdapter.getItem(position).getEndTime() * 1000));
                            ButterKnife.<TextView>findById(mPopupWindow.getContentView(), R.id.tv_money)
                                    .setText("金额 ￥" + (mAdapter.getItem(position).retrainCost) / 100.00 + "元");

                        }

                        // 预约开课班
                        if (mAdapter.getItem(position).getCourseStatus() == SUBSCRIBE) {
                            // mBookTitle only exists after showBookWindow has created the popup,
                            // so the title is set after the call.
                            showBookWindow(mAlRoot);
                            mBookTitle.setText(getString(R.string.label_register_tips, mAdapter.getItem(position).getTitle()));
                        }


                        // A finished session only shows a notice; no request is sent.
                        if (mAdapter.getItem(position).getCourseStatus() == FINISHED) {
                            showMessage("本届课程在开课前1天12:00点截止报名");
                        }


                    }
                }
        );
    }

    private String getTitle(ScheduleBean.CompanyListBean bean) {
        String title = bean.getTitle();
        switch (mType) {
            case ALL:
                return getName(title, "全部");
            case ZXB:
                return getName(title, "执行班");
            case CLB:
                return getName(title, "策略班");
            case DTB:
                return getName(title, "地图版");
        }
        return getName(title, "");
    }

    public String getName(String title, String keyword) {
        if (title.indexOf(keyword) != -1) {
            String name = title.substring(title.indexOf("届") + 1, title.indexOf(keyword)) + "教学点";

            if (title.indexOf("-") != -1) {
                name += "·" + title.substring(title.indexOf("-") + 1, title.length());
            } else {
                name += "·" + "线下课";
            }
            return name;
        }
        return title;
    }

    /**
     * Submits the first checked row; if no row is checked, nothing is sent. The result comes back
     * through modifySuccess.
     */
    @OnClick(R.id.tv_modify)
    public void modify() {
        // Submits the checked session as the student's new session.
        for (ScheduleBean.CompanyListBean item : mAdapter.getData()) {
            if (item.isCheck) {
                mPresenter.changeCourse(mStudentId, item.getId());
                return;
            }
        }
    }

    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    private void initRecyclerview() {
        RecycleViewHelper.setVerticalRecycleView(getActivity(), mRecyclerView, mAdapter);
    }

    /**
     * Skipped while the adapter is loading. modifySuccess, retrainingSuccess and
     * onOrderPaymentSuccessWx also call it directly to reload the list.
     */
    @Override
    public void onRefresh() {
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
            mPresenter.courseList(mType);
        }
    }

    /**
     * Works as a toggle: a showing popup is dismissed, otherwise a new one is built from the
     * layout for the current mode and shown. This fragment is its ViewInterface, so getChildView
     * wires the buttons.
     */
    public void switchPopWindow(View parent) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            int layoutId = mIsModify ? R.layout.pop_class_modify : R.layout.pop_class_pay;
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(layoutId)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
            mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Same toggle pattern as switchPopWindow, but an inline ViewInterface wires the submit and
     * close buttons. The field lookups come after showAtLocation and are read later by the submit
     * listener.
     */
    public void showBookWindow(View parent) {
        if (mBookWindow != null && mBookWindow.isShowing()) {
            mBookWindow.dismiss();
        } else {
            int layoutId = R.layout.pop_book_course;
            mBookWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(layoutId)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            if (ButterKnife.findById(view, R.id.tv_book) != null) {
                                ButterKnife.findById(view, R.id.tv_book).setOnClickListener(v -> {
                                    // All three trimmed fields must be non-empty, and the boss
                                    // phone must then pass RegexUtils.isMobileSimple. Only then is
                                    // the request sent, with the id and jieshu of the row at
                                    // mPosition, the cached user mobile and mType.
                                    if (TextUtils.isEmpty(mRealName.getText().toString().trim())
                                            || TextUtils.isEmpty(mBossPhone.getText().toString().trim())
                                            || TextUtils.isEmpty(mBossName.getText().toString().trim())) {

                                        ToastUtil.showShort(getActivity(), "请完成填写");

                                        return;

                                    }
                                    if (!RegexUtils.isMobileSimple(mBossPhone.getText().toString().trim())) {
                                        ToastUtil.showShort(getActivity(), "请输入正确手机号");
                                        return;
                                    }

                                    mPresenter.subscribeNewTrain(mRealName.getText().toString().trim(),
                                            mAdapter.getItem(mPosition).getId(),
                                            mBossPhone.getText().toString().trim(),
                                            mBossName.getText().toString().trim(),
                                            CurUserInfoCache.mobile,
                                            mType,
                                            mAdapter.getItem(mPosition).jieshu);

                                });

                            }
                            if (ButterKnife.findById(view, R.id.close_me) != null) {
                                ButterKnife.findById(view, R.id.close_me).setOnClickListener(v -> {
                                    mBookWindow.dismiss();
                                });

                            }


                        }
                    })
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
            mBookWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            mBossName = mBookWindow.getContentView().findViewById(R.id.et_boss_name);
            mBossPhone = mBookWindow.getContentView().findViewById(R.id.et_boss_phone);
            mRealName = mBookWindow.getContentView().findViewById(R.id.et_your_name);
            mBookTitle = mBookWindow.getContentView().findViewById(R.id.tv_pay_tips);
        }
    }

    /**
     * Shared by both pay-popup layouts. Each id is null-checked, so only the buttons that exist in
     * the inflated layout get listeners.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (ButterKnife.findById(view, R.id.iv_delete) != null) {
            ButterKnife.findById(view, R.id.iv_delete).setOnClickListener(v -> {
                mPopupWindow.dismiss();
            });
        }

        if (ButterKnife.findById(view, R.id.tv_pay) != null) {
            ButterKnife.findById(view, R.id.tv_pay).setOnClickListener(v -> {


                // Starts the pay chain: the order is created here, then onCreateOrderSuccess
                // stores the order id and calls wechatPayment.
                SAUtils.trackClickToPay(mAdapter.getItem(mPosition).getId(), "复训", false, false, false, 0.0, 0.0);
                mPopupWindow.dismiss();
                mPresenter.createPayOrder(mAdapter.getItem(mPosition).typeId,
                        null,
                        ChannelUtil.getChannel(getActivity()),
                        mAdapter.getItem(mPosition).getId(),
                        mAdapter.getItem(mPosition).getStudent_id(),
                        mAdapter.getItem(mPosition).getTitle());


            });

        }


        if (ButterKnife.findById(view, R.id.ar_wrap) != null) {
            ButterKnife.findById(view, R.id.ar_wrap).setOnClickListener(v -> {
                mPopupWindow.dismiss();
            });
        }
    }

    /**
     * The amount is sent as the raw retrainCost value in string form, not divided by 100 as it is
     * in the popup text.
     */
    private void wechatPayment() {
        mPresenter.pay(mOrderId, null, mAdapter.getItem(mPosition).retrainCost + "", "WX", ChannelUtil.getChannel(getActivity()), mType);

    }


    @Override
    public String geWXOrderCode() {
        return mOrderCode;
    }

    @Override
    public PayInfoResponse gePrePayInfoBean() {
        return mPayInfoResponse;
    }

    @Override
    public void saTrackPayResult(boolean isSuccess) {
        trackPayResult(isSuccess);
    }

    /**
     * Repeats the pay request with the stored mOrderId.
     */
    @Override
    public void creatWXPayOrder() {
        wechatPayment();
    }

    @Override
    public void checkWXOrder(String code) {
        mPresenter.checkWxPaymentOrder(mOrderCode);
    }

    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {

    }

    public void showError() {
        mMultipleStatusView.showError();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * A non-empty list replaces the adapter data, and in modify mode it shows again the bar that
     * an empty result hides. An empty list shows the empty view with trainInfo as its tip.
     * Refreshing stops in both cases.
     */
    @Override
    public void listSuccess(ScheduleBean bean) {

        if (bean.getCompanyList().size() > 0) {
            mMultipleStatusView.showContent();
            mAdapter.setNewData(bean.getCompanyList());
            if (mIsModify) {
                mShadowLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(bean.trainInfo);
            mShadowLayout.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * switchPopWindow toggles, so the popup is closed if showing and opened otherwise. The list
     * then reloads and an OfflineEvent is posted under the TAG_OFFLINE_SUCCESS tag.
     */
    @Override
    public void modifySuccess(String s) {
        switchPopWindow(mAlRoot);
        onRefresh();
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    @Override
    public void listFail(String message) {
        showMessage(message);
        mMultipleStatusView.showError();
        mSwipeRefreshLayout.setRefreshing(false);
    }


    @Override
    public void retrainingSuccess(String s) {
        showMessage(getString(R.string.label_retrain_success));
        onRefresh();
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    @Override
    public void onCreateOrderSuccess(OrderResponse orderResponse) {
        mOrderId = orderResponse.orderId;
        wechatPayment();
    }

    @Override
    public void onCreateOrderFail(String error) {
        trackPayResult(false);
        showMessage(error);
        hideLoading();
    }

    @Override
    public void onOrderPaymentSuccess(String string) {
        CustomProgressDialog.stopLoading();
    }

    /**
     * The order code and pay info are stored before the client request, so the getters return them
     * during the later order check.
     */
    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean prePayInfoBean) {
        mPayInfoResponse = prePayInfoBean.prePayInfo;
        mOrderCode = prePayInfoBean.orderCode;
        // 唤起微信客户端 请求支付
        mPresenter.sendWxClientRequest(prePayInfoBean.prePayInfo);
    }

    @Override
    public void onPayFail(String error) {
        trackPayResult(false);
        hideLoading();
        showMessage(error);
    }

    /**
     * Success path of the pay chain: it is tracked, the list reloads and the same OfflineEvent as
     * modifySuccess is posted.
     */
    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean response) {
        trackPayResult(true);
        showMessage(getString(R.string.label_retrain_success));
        onRefresh();
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");
    }

    @Override
    public void onOrderPaymentFail(String error) {
        trackPayResult(false);
        hideLoading();
        showMessage("报名失败");
    }

    @Override
    public void subscribeNewTrainFail(String message) {
        ToastUtil.showShort(getActivity(), message);
    }

    /**
     * The row is marked locally as status 2 without reloading, and the booking form closes if it
     * is open.
     */
    @Override
    public void subscribeNewTrainSuccess(String message) {
        ToastUtil.showShort(getActivity(), "预报成功");
        mAdapter.getItem(mPosition).setCourseStatus(2);
        mAdapter.notifyDataSetChanged();

        if (mBookWindow != null && mBookWindow.isShowing()) {
            mBookWindow.dismiss();
        }
    }


    /**
     * Reports the row at mPosition. The amount is divided by 100.0, so a retrainCost of 12800 is
     * tracked as 128.0.
     */
    private void trackPayResult(boolean isSuccess) {
        ScheduleBean.CompanyListBean bean = mAdapter.getItem(mPosition);
        SAUtils.trackPayResult(bean.getId(), "复训", false, false, false, 0.0,
                0.0, bean.retrainCost / 100.0, isSuccess);
    }

    @Override
    public boolean getIsChargePage() {
        return false;
    }
}
