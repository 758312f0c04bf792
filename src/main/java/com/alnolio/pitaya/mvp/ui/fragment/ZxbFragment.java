/*
 * Lists the offline courses of one class type, grouped by session and course name, and lets the
 * user pick a location and then either pay a retrain fee through WeChat or pre-register for a new
 * session. initData reads the arguments and asks the presenter for the course list. listSuccess
 * stores the response, and dealLocationData turns it into groups for mAdapter. Tapping a group
 * opens a location popup backed by the shared mLocationAdapter; choosing a child sets
 * mCurrentData, and the go button then opens either the pay popup or the booking popup. The order
 * id, WeChat order code and prepay info are stored across the asynchronous presenter callbacks,
 * and the later payment steps read them back.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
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

import com.bumptech.glide.util.Preconditions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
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
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.di.component.DaggerClassScheduleComponent;
import com.alnolio.pitaya.di.module.ClassScheduleModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.ClassScheduleContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clock.ScheduleBean;
import com.alnolio.pitaya.mvp.model.bean.live.LocationBean;
import com.alnolio.pitaya.mvp.model.bean.mine.OrderResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayInfoResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.PayOrderBean;
import com.alnolio.pitaya.mvp.model.bean.mine.PrePayInfoBean;
import com.alnolio.pitaya.mvp.presenter.ClassSchedulePresenter;
import com.alnolio.pitaya.mvp.ui.adapter.ClassZxbAdapter;
import com.alnolio.pitaya.mvp.ui.adapter.LocationAdapter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Acts as the presenter's view and also as the child-view callback for the pay or modify popup and
 * the location popup, because both are built with setViewOnclickListener(this).
 */
public class ZxbFragment extends WxPayFragment<ClassSchedulePresenter> implements ClassScheduleContract.View, SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {

    /**
     * Bundle key for the class type; getClassTypeName switches on the same literal values as ALL,
     * ZXB, CLB and DTB.
     */
    public static final String ARGUMENT = "argument";
    public static final String ALL = "all";
    public static final String ZXB = "zxb";
    public static final String CLB = "clb";
    public static final String DTB = "dtb";

    /**
     * Bundle keys for the modify flag (ARGUMENT2) and the student id (ARGUMENT3), written by
     * newInstance and read in initData.
     */
    public static final String ARGUMENT2 = "argument2";
    public static final String ARGUMENT3 = "argument3";
    /**
     * Filled by Dagger in setupFragmentComponent; holds one LocationBean per session and
     * course-name group.
     */
    @Inject
    ClassZxbAdapter mAdapter;
    @Inject
    CustomLoadMoreF6View mCustomLoadMoreView;
    /**
     * One instance is created in initData and reused by every location popup; each group tap
     * replaces its data with that group's children.
     */
    LocationAdapter mLocationAdapter;

    @BindView(R.id.recycler_view_order)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultipleStatusView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_modify)
    TextView mTvModify;
    @BindView(R.id.al_root)
    AutoLinearLayout mAlRoot;
    @BindView(R.id.shadow_layout)
    ShadowLayout mShadowLayout;

    /**
     * Rebuilt each time switchClassLocation creates a new location popup.
     */
    private RecyclerView mRcLocation;

    /**
     * Each popup is toggled by its own method: if it is showing it is dismissed, otherwise a new
     * window is built and shown.
     */
    private CommonPopupWindow mPopupWindow;
    private CommonPopupWindow mPositionWindow;
    CommonPopupWindow mBookWindow;

    /**
     * The listeners compare courseStatus with the literal values 1, 3, 4 and 5 rather than these
     * constants: 1 (book) and 4 (retrain) can be selected, a group with 3 ignores taps, and 5
     * shows the registration-deadline message.
     */
    public static final int SUBSCRIBE = 1;
    public static final int REGISTERED = 2;
    public static final int ONCLASS = 3;
    public static final int RETRAIN = 4;
    public static final int FINISHED = 5;
    public static final int FULLED = 6;

    protected boolean mIsFirst = true;
    private int mRetryCount = 0;
    /**
     * Looked up in the booking popup each time showBookWindow builds it, and null until then; the
     * book button reads them when it is clicked.
     */
    EditText mBossName;
    EditText mBossPhone;
    EditText mRealName;
    TextView mBookTitle;

    private int mPosition;



    private String mStudentId;

    /**
     * Both views come from the location popup; changeGoState writes to mTvGo, so it only works
     * after switchClassLocation has created that popup.
     */
    ViewGroup mRecentLayout;

    private TextView mTvGo;

    /**
     * The course chosen in the location popup. It is cleared on every group tap and read by the go
     * button, the pay button, wechatPayment and trackPayResult.
     */
    ScheduleBean.CompanyListBean mCurrentData;
    /**
     * Payment state set by onCreateWxOrderSuccess and onCreateOrderSuccess, and read by the
     * getters, checkWXOrder and wechatPayment.
     */
    private PayInfoResponse mPayInfoResponse;
    private String mOrderCode;
    private String mOrderId;
    /**
     * Last list response; its city drives the recent-location shortcut in the location popup.
     */
    private ScheduleBean mScheduleBean;
    String mType;
    private boolean mIsModify;

    /**
     * Packs the class type, modify flag and student id into the arguments; initData calls
     * getArguments() without a null check, so the fragment should be created here.
     */
    public static ZxbFragment newInstance(String type, boolean isModify, String studentId) {
        Bundle args = new Bundle();
        args.putString(ARGUMENT, type);
        args.putBoolean(ARGUMENT2, isModify);
        args.putString(ARGUMENT3, studentId);
        ZxbFragment fragment = new ZxbFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mAdapter, mCustomLoadMoreView and the presenter; initData and initViews use
        // them, so injection must already have run.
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
        // The arguments are read first because initViews needs mIsModify and the course request
        // needs mType.
        mType = getArguments().getString(ARGUMENT);
        mIsModify = getArguments().getBoolean(ARGUMENT2);
        mStudentId = getArguments().getString(ARGUMENT3);
        mLocationAdapter = new LocationAdapter();
        initViews();
        // The loading state is shown before the request; listSuccess or listFail later replaces it
        // with content, empty or error.
        mMultipleStatusView.showLoading();
       mPresenter.courseList(mType);
        initSwipeRefresh();
        initRecyclerview();
        initListener();
    }

    private void initViews() {
        // In modify mode the shadow layout is visible, and listSuccess shows it again whenever a
        // non-empty list arrives.
        mAdapter.setModify(mIsModify);
        if (mIsModify) {
            mShadowLayout.setVisibility(View.VISIBLE);
        } else {
            mShadowLayout.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // Group tap: status 5 shows the deadline message and stops, and status 3 does nothing.
        // Otherwise the selection is cleared, the location popup is toggled and filled with the
        // group's children, and any child still flagged isSelected from an earlier open is
        // restored.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LocationBean data = mAdapter.getItem(position);
            if (mAdapter.getItem(position).courseStatus == 5) {
                showMessage("本届课程在开课前1天12:00点截止报名");
                return;
            }

            if (data.courseStatus == 3) {
                return;
            }
            // The selection is cleared so that a choice from another group cannot carry over to
            // this one.
            mCurrentData = null;
                switchClassLocation(view);
                mLocationAdapter.setNewData(mAdapter.getItem(position).childList);
                mLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Every child tap is tracked, but only status 1 or 4 changes the
                        // selection. That case clears every other child's flag so that one child
                        // at most is highlighted.
                        ScheduleBean.CompanyListBean original = mLocationAdapter.getItem(position).original;
                        SAUtils.trackClickToBuy(original.getId(),"复训");
                        if (original.getCourseStatus().intValue() == 1 || (original.getCourseStatus().intValue() == 4)) {
                            mCurrentData = mLocationAdapter.getItem(position).original;
                            for (int i = 0; i < mLocationAdapter.getData().size(); i++) {
                                mLocationAdapter.getItem(i).isSelected = false;
                            }
                            mLocationAdapter.getItem(position).isSelected = true;
                            mLocationAdapter.notifyDataSetChanged();
                        }
                        // Runs even when the tapped child could not be selected, so the button
                        // keeps showing whether an earlier selection still holds.
                        changeGoState();
                    }
                });
                // isSelected lives on the child beans, which stay in place until the next list
                // load, so reopening a group brings back the last choice; if several were flagged,
                // the last one wins.
                for (int i = 0; i < mLocationAdapter.getData().size(); i++) {
                    if (mLocationAdapter.getItem(i).isSelected) {
                        mCurrentData = mLocationAdapter.getItem(i).original;
                    }
                }
                changeGoState();
        });
    }

    /**
     * The go button looks active only while a course is selected; the click handler checks
     * mCurrentData itself, so the color is only a hint.
     */
    final void changeGoState() {
        if (mCurrentData != null) {
            mTvGo.setBackgroundColor(Color.parseColor("#FF8634"));
            mTvGo.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mTvGo.setBackgroundColor(Color.parseColor("#eeeeee"));
            mTvGo.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Builds the pay popup title from the course title and the name of the current class type.
     */
    private String getTitle(ScheduleBean.CompanyListBean companyListBean) {
        return getName(companyListBean.getTitle(), getClassTypeName());
    }

    /**
     * Maps the type argument to the class-type text found inside course titles; a type that
     * matches no case gives an empty string.
     */
    private String getClassTypeName() {
        String className = "";
        switch (mType) {
            case "all":
                className = "全部";
                break;
            case "zxb":
                className = "执行班";
                break;
            case "clb":
                className = "策略班";
                break;
            case "dtb":
                className = "地图班";
                break;
        }
        return className;
    }

    /**
     * Example: "第102届汕尾执行班-营销" with "执行班" takes the text between "届" and "执行班", giving "汕尾教学点",
     * then adds the part after "-", giving "汕尾教学点·营销". With no "-", the suffix is "线下课". A title
     * that does not contain subStr is returned whole.
     */
    public String getName(String value, String subStr) {
        if (value.indexOf(subStr) != -1) {
            String classType = value.substring(value.indexOf("届") + 1, value.indexOf(subStr)) + "教学点";
            return classType + "·" + (value.indexOf("-") != -1 ? value.substring(value.indexOf("-") + 1, value.length()) : "线下课");
        } else {
            return value;
        }

    }

    /**
     * Pull-to-refresh calls onRefresh on this fragment.
     */
    private void initSwipeRefresh() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorFF6602);
    }

    private void initRecyclerview() {
        RecycleViewHelper.setVerticalRecycleView(getActivity(), mRecyclerView, mAdapter);
    }

   @Override
    public void onRefresh() {
        // No new request is sent while the adapter is loading. The success handlers also call this
        // to reload, and listSuccess or listFail turns the indicator off.
        if (!mAdapter.isLoading()) {
            mSwipeRefreshLayout.setRefreshing(true);
           mPresenter.courseList(mType);
        }
    }

    /**
     * Toggles the pay popup; modify mode uses the modify layout, otherwise the pay layout. Its
     * buttons are wired in getChildView.
     */
    public void switchPopWindow(View anchorView) {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            int layoutId;
            if (mIsModify) {
                layoutId = R.layout.pop_class_modify;
            } else {
                layoutId = R.layout.pop_class_pay;
            }
            mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(layoutId)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
            mPopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        }
    }
    /**
     * Toggles the booking popup. The book button checks that all three fields are filled and that
     * the phone passes isMobileSimple, then sends the pre-registration with the selected course
     * id, its jieshu value, the cached user mobile and mType.
     */
    public void showBookWindow(View anchorView) {
        if (mBookWindow != null && mBookWindow.isShowing()) {
            mBookWindow.dismiss();
        } else {
            mBookWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_book_course)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                            if (ButterKnife.findById(view, R.id.tv_book) != null) {
                                ButterKnife.findById(view, R.id.tv_book)
                                        .setOnClickListener(v -> {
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

                                                mPresenter.subscribeNewTrain(mRealName.getText().toString().trim(), mCurrentData.getId(), mBossPhone.getText().toString().trim(), mBossName.getText().toString().trim()
                                                        , CurUserInfoCache.mobile, mType, mCurrentData.jieshu);
                                        });
                            }
                            if (ButterKnife.findById(view, R.id.close_me) != null) {
                                ButterKnife.findById(view, R.id.close_me)
                                        .setOnClickListener(v -> mBookWindow.dismiss());
                            }
                        }
                    })
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
            mBookWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            // The inputs are looked up after the window is created; the book click handler reads
            // them only when clicked, so the order is safe for it.
            mBossName = (EditText) mBookWindow.getContentView().findViewById(R.id.et_boss_name);
            mBossPhone = (EditText) mBookWindow.getContentView().findViewById(R.id.et_boss_phone);
            mRealName = (EditText) mBookWindow.getContentView().findViewById(R.id.et_your_name);
            mBookTitle = (TextView) mBookWindow.getContentView().findViewById(R.id.tv_pay_tips);
        }
    }

    /**
     * Builds the location popup: a four-column grid on the shared location adapter, a close
     * button, the go button and the recent-location row.
     */
    public void switchClassLocation(View anchorView) {
        if (mPositionWindow != null && mPositionWindow.isShowing()) {
            mPositionWindow.dismiss();
        } else {
            mPositionWindow = new CommonPopupWindow.Builder(getActivity())
                    .setView(R.layout.pop_class_location)
                    .setViewOnclickListener(this)
                    .setBackGroundLevel(0.6f)
                    .setOutsideTouchable(true)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .create();
            mRcLocation = (RecyclerView) mPositionWindow.getContentView().findViewById(R.id.rc_location);
            mRcLocation.setLayoutManager(new GridLayoutManager(getActivity(), 4));
            mRcLocation.addItemDecoration(new GridSpacingItemDecoration(4, 0, false, 14));
            mRcLocation.setAdapter(mLocationAdapter);
            mPositionWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
            mPositionWindow.getContentView().findViewById(R.id.rl_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPositionWindow.dismiss();
                }
            });
            // mTvGo is set before any child tap can call changeGoState on this popup.
            mTvGo = (TextView) mPositionWindow.getContentView().findViewById(R.id.tv_go);
            mTvGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The go button branches on the selected course status. Status 4 opens the pay
                    // popup with title, date range and fee; status 1 opens the booking popup;
                    // status 5 closes with the deadline message.
                    if (mCurrentData != null) {
                        // Begin and end times are seconds, multiplied by 1000L to get
                        // milliseconds. retrainCost is divided by 100.0, so 20000 shows as "金额
                        // ￥200.0元".
                        if (mCurrentData.getCourseStatus().intValue() == 4) {
                            mPositionWindow.dismiss();
                            switchPopWindow(mAlRoot);
                            ((TextView) ButterKnife.findById(mPopupWindow.getContentView(), R.id.tv_title)).setText(getTitle(mCurrentData));
                            ((TextView) ButterKnife.findById(mPopupWindow.getContentView(), R.id.tv_time)).setText(DateUtils.getDateToString7(mCurrentData.getBeginTime() * 1000L) + "~" + DateUtils.getDateToString7(mCurrentData.getEndTime() * 1000L));
                            ((TextView) ButterKnife.findById(mPopupWindow.getContentView(), R.id.tv_money)).setText("金额 ￥" + mCurrentData.retrainCost.intValue() / 100.0 + "元");
                        }
                        if (mCurrentData.getCourseStatus().intValue() == 1) {
                            mPositionWindow.dismiss();
                            showBookWindow(mAlRoot);
                            mBookTitle.setText(getString(R.string.label_register_tips, mCurrentData.getTitle()));
                        }
                        if (mCurrentData.getCourseStatus().intValue() == 5) {
                            mPositionWindow.dismiss();
                            showMessage("本届课程在开课前1天12:00点截止报名");
                        }
                    }
                }
            });
            // The recent-location row selects the child whose address equals the response's city,
            // with the same status 1 or 4 rule as a tap; if several children match, the last
            // selectable one wins.
            mRecentLayout = (ViewGroup) mPositionWindow.getContentView().findViewById(R.id.ll_recent_location);
            mRecentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mScheduleBean != null) {
                        if (!TextUtils.isEmpty(mScheduleBean.city)) {
                            for (int i = 0; i < mLocationAdapter.getData().size(); i++) {
                                if (mLocationAdapter.getItem(i).address.equals(mScheduleBean.city)) {
                                    ScheduleBean.CompanyListBean original = mLocationAdapter.getItem(i).original;
                                    if ((original.getCourseStatus().intValue() == 1 || (original.getCourseStatus().intValue() == 4))) {
                                        mCurrentData = mLocationAdapter.getItem(i).original;
                                        for (int j = 0; j < mLocationAdapter.getData().size(); j++) {
                                            mLocationAdapter.getItem(j).isSelected = false;
                                        }
                                        mLocationAdapter.getItem(i).isSelected = true;
                                        mLocationAdapter.notifyDataSetChanged();
                                    }
                                    changeGoState();
                                }
                            }

                        }
                    }
                }
            });
            // The row's visibility is changed only when a list response exists; it stays hidden
            // when the city is empty.
            if (mScheduleBean != null) {
                if (TextUtils.isEmpty(mScheduleBean.city)) {
                    mRecentLayout.setVisibility(View.GONE);
                } else {
                    mRecentLayout.setVisibility(View.VISIBLE);
                    TextView tvLocation = (TextView) mPositionWindow.getContentView().findViewById(R.id.tv_location);
                    tvLocation.setText(mScheduleBean.city);
                }
            }
        }
    }

    /**
     * Shared by the pay or modify popup and the location popup. findById returns null for ids the
     * current layout lacks, so each button is wired only in the layouts that contain it.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (ButterKnife.findById(view, R.id.iv_delete) != null) {
            ButterKnife.findById(view, R.id.iv_delete)
                    .setOnClickListener(v -> mPopupWindow.dismiss());
        }
        if (ButterKnife.findById(view, R.id.tv_pay) != null) {
            ButterKnife.findById(view, R.id.tv_pay)
                    .setOnClickListener(v -> {
                        // Pay tracks the click, closes the popup and asks the presenter to create
                        // an order from the selected course's type id, channel, id, student id and
                        // title; the result comes back in onCreateOrderSuccess or
                        // onCreateOrderFail.
                        SAUtils.trackClickToPay(mCurrentData.getId(),"复训",false,false,false,0.0,0.0);
                        mPopupWindow.dismiss();
                        mPresenter.createPayOrder(mCurrentData.typeId, null, ChannelUtil.getChannel(getActivity()), mCurrentData.getId(), mCurrentData.getStudent_id(), mCurrentData.getTitle());
                    });
        }
        if (ButterKnife.findById(view, R.id.ar_wrap) != null) {
            ButterKnife.findById(view, R.id.ar_wrap)
                    .setOnClickListener(v -> mPopupWindow.dismiss());
        }
    }

    public void showError() {
        mMultipleStatusView.showError();
    }

    @Override
    public void listSuccess(ScheduleBean data) {
        // Stored before grouping so the recent-location row can use this response's city;
        // getCompanyList() is read without a null check.
        mScheduleBean = data;
        // An empty company list shows the server's trainInfo as the empty tip and hides the shadow
        // layout; a list shows it again in modify mode. Either way, the refresh indicator is stopped.
        if (data.getCompanyList().size() > 0) {
            mMultipleStatusView.showContent();
            dealLocationData(data.getCompanyList());
            if (mIsModify) {
                mShadowLayout.setVisibility(View.VISIBLE);
            }
        } else {
            mMultipleStatusView.showEmpty();
            mMultipleStatusView.setEmptyViewTips(data.trainInfo);
            mShadowLayout.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Builds twelve sample courses that cover statuses 1 through 6 and feeds them to
     * dealLocationData; it writes city on mScheduleBean, so a response must already be stored.
     * Times are in seconds, and only the last course sets a retrain cost (20000).
     */
    private void mockData() {
        mScheduleBean.city = "北京";
        List<ScheduleBean.CompanyListBean> companyListBeans = new ArrayList<>();
        ScheduleBean.CompanyListBean bean1 = new ScheduleBean.CompanyListBean();
        bean1.setTitle("第100届北京执行班-推广");
        bean1.setBeginTime(1569047259L);
        bean1.setEndTime(1569087259L);
        bean1.setKecheng_id("12313");
        bean1.setCourseStatus(4);
        ScheduleBean.CompanyListBean bean2 = new ScheduleBean.CompanyListBean();
        bean2.setTitle("第100届武汉执行班-推广");
        bean2.setBeginTime(1569047259L);
        bean2.setEndTime(1569087259L);
        bean2.setKecheng_id("12313");
        bean2.setCourseStatus(1);
        ScheduleBean.CompanyListBean bean3 = new ScheduleBean.CompanyListBean();
        bean3.setTitle("第101届武汉执行班-推广");
        bean3.setBeginTime(1569047259L);
        bean3.setEndTime(1569087259L);
        bean3.setKecheng_id("12313");
        bean3.setCourseStatus(2);
        ScheduleBean.CompanyListBean bean4 = new ScheduleBean.CompanyListBean();
        bean4.setTitle("第101届武汉执行班-营销");
        bean4.setBeginTime(1569047259L);
        bean4.setEndTime(1569087259L);
        bean4.setKecheng_id("12313");
        bean4.setCourseStatus(3);
        ScheduleBean.CompanyListBean bean5 = new ScheduleBean.CompanyListBean();
        bean5.setTitle("第101届长沙执行班-营销");
        bean5.setBeginTime(1569047259L);
        bean5.setEndTime(1569087259L);
        bean5.setKecheng_id("12313");
        bean5.setCourseStatus(5);
        ScheduleBean.CompanyListBean bean6 = new ScheduleBean.CompanyListBean();
        bean6.setTitle("第102届乌鲁木齐执行班-营销");
        bean6.setBeginTime(1569047259L);
        bean6.setEndTime(1569087259L);
        bean6.setKecheng_id("12313");
        bean6.setCourseStatus(6);
        ScheduleBean.CompanyListBean bean7 = new ScheduleBean.CompanyListBean();
        bean7.setTitle("第102届上海执行班-营销");
        bean7.setBeginTime(1569047259L);
        bean7.setEndTime(1569087259L);
        bean7.setKecheng_id("12313");
        bean7.setCourseStatus(1);
        ScheduleBean.CompanyListBean bean8 = new ScheduleBean.CompanyListBean();
        bean8.setTitle("第102届杭州执行班-营销");
        bean8.setBeginTime(1569047259L);
        bean8.setEndTime(1569087259L);
        bean8.setKecheng_id("12313");
        bean8.setCourseStatus(1);
        ScheduleBean.CompanyListBean bean9 = new ScheduleBean.CompanyListBean();
        bean9.setTitle("第102届苏州执行班-营销");
        bean9.setBeginTime(1569047259L);
        bean9.setEndTime(1569087259L);
        bean9.setKecheng_id("12313");
        bean9.setCourseStatus(1);

        ScheduleBean.CompanyListBean bean10 = new ScheduleBean.CompanyListBean();
        bean10.setTitle("第102届常州执行班-营销");
        bean10.setBeginTime(1569047259L);
        bean10.setEndTime(1569087259L);
        bean10.setKecheng_id("12313");
        bean10.setCourseStatus(1);

        ScheduleBean.CompanyListBean bean11 = new ScheduleBean.CompanyListBean();
        bean11.setTitle("第102届汕头执行班-营销");
        bean11.setBeginTime(1569047259L);
        bean11.setEndTime(1569087259L);
        bean11.setKecheng_id("12313");
        bean11.setCourseStatus(1);


        ScheduleBean.CompanyListBean bean12 = new ScheduleBean.CompanyListBean();
        bean12.setTitle("第102届汕尾执行班-营销");
        bean12.setBeginTime(1569047259L);
        bean12.setEndTime(1569087259L);
        bean12.setKecheng_id("12313");
        bean12.setRetrainCost(20000);
        bean12.setCourseStatus(4);
        companyListBeans.add(bean1);
        companyListBeans.add(bean2);
        companyListBeans.add(bean3);
        companyListBeans.add(bean4);
        companyListBeans.add(bean5);
        companyListBeans.add(bean6);
        companyListBeans.add(bean7);
        companyListBeans.add(bean8);
        companyListBeans.add(bean9);
        companyListBeans.add(bean10);
        companyListBeans.add(bean11);
        companyListBeans.add(bean12);
        dealLocationData(companyListBeans);
    }

    // Groups courses with the same session and course name under one parent, one child per location
    private void dealLocationData(List<ScheduleBean.CompanyListBean> mCompanyList) {
        List<LocationBean> datas = new ArrayList<>();
        for (int i = 0; i < mCompanyList.size(); i++) {
            LocationBean parentBean = new LocationBean();
            parentBean.classType = getClassTypeName();
            parentBean.courseName = getCourseName(mCompanyList.get(i).getTitle());
            parentBean.date = DateUtils.getDateToString7(mCompanyList.get(i).getBeginTime() * 1000L) + "-" + DateUtils.getDateToString7(mCompanyList.get(i).getEndTime() * 1000L);
            parentBean.times = getTimes(mCompanyList.get(i).getTitle());
            if (datas.size() > 0) {
                boolean isAdd = false;
                // At most one existing group can match, because a new group is added only when
                // none matched.
                for (int j = 0; j < datas.size(); j++) {
                    if (datas.get(j).times.equals(parentBean.times) && datas.get(j).courseName.equals(parentBean.courseName)) {
                        addChildBean(parentBean, datas.get(j), mCompanyList.get(i));
                        isAdd = true;
                    }
                }
                if (!isAdd) {
                    addFirstChild(datas, parentBean, mCompanyList.get(i));
                }
            } else {
                addFirstChild(datas, parentBean, mCompanyList.get(i));
            }
        }
        mAdapter.setNewData(datas);
    }

    /**
     * Starts a new group: the parent creates its child list and then adds itself as the first
     * child's holder, taking its status from this first course.
     */
    private void addFirstChild(List<LocationBean> datas, LocationBean parentBean, ScheduleBean.CompanyListBean companyListBean) {
        parentBean.childList = new ArrayList<>();
        parentBean.times = getTimes(companyListBean.getTitle());
        parentBean.courseStatus = companyListBean.getCourseStatus();
        addChildBean(parentBean, parentBean, companyListBean);
        datas.add(parentBean);
    }

    /**
     * The child keeps the full course in original, which selection, payment and booking all read.
     */
    private void addChildBean(LocationBean parentBean, LocationBean childBean, ScheduleBean.CompanyListBean companyListBean) {
        LocationBean bean = new LocationBean();
        // For "第102届上海执行班-营销" with "执行班", the address is "上海". A title without the class
        // type name is given whole.
        bean.address = getAddress(companyListBean.getTitle(), getClassTypeName());
        bean.times = parentBean.times;
        bean.courseName = parentBean.courseName;
        bean.original = companyListBean;
        childBean.childList.add(bean);
    }

    /**
     * Returns the title up to and including "届", so "第102届汕尾执行班-营销" gives "第102届". Without "届",
     * indexOf gives -1 and the result is empty, so all such titles share one session key.
     */
    public String getTimes(String value) {
        return value.substring(0, value.indexOf("届") + 1);
    }

    public String getAddress(String value, String subStr) {
        //subStr 类型
        int end = value.indexOf(subStr);
        // Takes the text after "届" up to the class-type name; if "届" is absent, the start index is
        // 0.
        return end != -1 ? value.substring(value.indexOf("届") + 1, end) : value;
    }

    /**
     * Returns the text after "-", so "第102届汕尾执行班-营销" gives "营销". Without "-", the index is 0 and
     * the whole title is returned.
     */
    public String getCourseName(String value) {
        return value.substring(value.indexOf("-") + 1, value.length());
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        // Uses the shared static progress dialog; hideLoading and onOrderPaymentSuccess both stop
        // it.
        CustomProgressDialog.showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar; the booking results use a toast instead.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void modifySuccess(String mes) {
        // Toggles the pay or modify popup, reloads the list and posts an OfflineEvent under
        // "TAG_OFFLINE_SUCCESS" for subscribers of that tag.
        switchPopWindow(mAlRoot);
        onRefresh();
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");

    }

    @Override
    public boolean getIsChargePage() {
        return false;
    }

    @Override
    public void listFail(String mes) {
        // Shows the error, switches the page to its error view and stops the refresh indicator.
        showMessage(mes);
        mMultipleStatusView.showError();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void retrainingSuccess(String mes) {
        // Like a WeChat payment success, this reloads the list and broadcasts the same offline
        // event.
        showMessage(getString(R.string.label_retrain_success));
        onRefresh();
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onCreateOrderSuccess(OrderResponse order) {
        // The order id is saved before wechatPayment, which sends it to the presenter.
        mOrderId = order.orderId;
        wechatPayment();
    }

    @Override
    public void onCreateOrderFail(String errorMsg) {
        // A failed order is tracked as an unsuccessful payment for the selected course.
        trackPayResult(false);
        showMessage(errorMsg);
        hideLoading();
    }

    @Override
    public void onOrderPaymentSuccess(String data) {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void onCreateWxOrderSuccess(PrePayInfoBean prePayInfoBean) {
        // The prepay info and order code are saved before the client request is sent, because
        // geWXOrderCode, gePrePayInfoBean and checkWXOrder read them later.
        mPayInfoResponse = prePayInfoBean.prePayInfo;
        mOrderCode = prePayInfoBean.orderCode;
        mPresenter.sendWxClientRequest(prePayInfoBean.prePayInfo);
    }

    @Override
    public void onPayFail(String mes) {
        trackPayResult(false);
        hideLoading();
        showMessage(mes);
    }

    @Override
    public void onOrderPaymentSuccessWx(PayOrderBean bean) {
        // Tracks success, reports it, reloads the list and posts the offline event.
        trackPayResult(true);
        showMessage(getString(R.string.label_retrain_success));
        onRefresh();
        EventBus.getDefault().post(new OfflineEvent(""), "TAG_OFFLINE_SUCCESS");

    }

    @Override
    public void onOrderPaymentFail(String reason) {
        // The presenter's reason is not shown; a fixed failure text is used instead.
        trackPayResult(false);
        hideLoading();
        showMessage("报名失败");
    }

    @Override
    public void subscribeNewTrainFail(String msg) {
        ToastUtil.showShort(getActivity(), msg);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void subscribeNewTrainSuccess(String msg) {
        // Closes the booking popup only if it is still showing; a failure leaves it open so the
        // inputs can be corrected.
        ToastUtil.showShort(getActivity(), "预报成功");
        if(mBookWindow!=null&&mBookWindow.isShowing()){
            mBookWindow.dismiss();
        }
    }

    private void wechatPayment() {

        // Needs mOrderId from onCreateOrderSuccess and a selected course. The amount is
        // retrainCost in cents as a string, for example "20000".
        mPresenter.pay(mOrderId, null, "" + mCurrentData.retrainCost, "WX", ChannelUtil.getChannel(getActivity()),mType);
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
    public void saTrackPayResult(boolean success) {
        trackPayResult(success);
    }

    /**
     * Skipped when no course is selected. The amount is sent in yuan, so a retrainCost of 20000 is
     * tracked as 200.0.
     */
    private void trackPayResult(boolean success) {
        if (mCurrentData != null) {
            SAUtils.trackPayResult(mCurrentData.getId(), "复训", false, false, false, 0.0, 0.0, mCurrentData.retrainCost.intValue() / 100.0, success);
        }
    }

    @Override
    public void creatWXPayOrder() {
        wechatPayment();
    }

    @Override
    public void checkWXOrder(String mes) {
        mPresenter.checkWxPaymentOrder(mOrderCode);
    }
}
