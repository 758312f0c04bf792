/*
 * Shows, for one day, week or month, which members handed in a work log on time, late or not at
 * all, and lets the user step between periods and between those three groups. The period type
 * comes from the fragment arguments and decides which arrow listeners are installed and which
 * dates doNetRequest sends to the presenter. Each successful response is split into three cached
 * lists. The selected group is copied into mAllDatalist, which the single vlayout adapter reads.
 * The same response also decides whether the rule panel is shown or the host activity offers to
 * create a rule.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.config.imgae.config.CommonImageConfigImpl;
import com.alnolio.pitaya.unicorn.di.component.DaggerLogStaticsTabComponent;
import com.alnolio.pitaya.unicorn.di.module.LogStaticsTabModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStaticsTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogStaticsBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogStaticsTabPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LogStatisticsActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.BaseDelegateAdapter;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.unicorn.view.MultipleStatusView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * The presenter reports back through onStatisticalWorkLogSuccess, onStatisticalWorkLogFail and
 * delRuleSuccess. Several event-bus subscribers and the host activity can trigger a reload from
 * outside.
 */
public class LogStaticsTabFragment extends MySupportFragment<LogStaticsTabPresenter> implements LogStaticsTabContract.View {
    /**
     * Filled by the Dagger component in setupFragmentComponent and used for every avatar in the
     * list.
     */
    @Inject
    ImageLoader mImageLoader;

    @BindView(R.id.recyclerview_course)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_course)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.status_view)
    MultipleStatusView mStatusView;

    @BindView(R.id.ll_left)
    ViewGroup mLeftView;

    @BindView(R.id.ll_right)
    ViewGroup mRightView;

    @BindView(R.id.iv_right_image)
    ImageView mRightImageView;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_asj)
    TextView mTvAsj;

    @BindView(R.id.tv_cj)
    TextView mTvCj;

    @BindView(R.id.tv_wj)
    TextView mTvWj;

    @BindView(R.id.rl_rule)
    ViewGroup mRlRule;

    @BindView(R.id.tv_submit_count)
    TextView mTvSubmitCount;

    @BindView(R.id.tv_submit_end_time)
    TextView mTvSubmitEndTime;

    /**
     * Reference date for the shown period; the arrow listeners move it and doNetRequest formats it
     * for day and month requests.
     */
    private Date mCurrentDate;

    /**
     * Week mode only: last day of the week around mCurrentDate, sent as the end of the range.
     */
    private Date mEndDate;

    /**
     * Week mode only: first day of the week around mCurrentDate, sent as the start of the range.
     */
    private Date mStartDate;

    /**
     * The three per-status lists are rebuilt on every successful response and stay null before the
     * first one.
     */
    private List<LogStaticsBean.ListBean> mOnTimeList;

    private List<LogStaticsBean.ListBean> mUnCommitList;

    private List<LogStaticsBean.ListBean> mLateTimeList;

    /**
     * Backing list of the adapter; getItemCount and onBindViewHolder read it directly, so it must
     * be changed in place and then notified.
     */
    ArrayList<LogStaticsBean.ListBean> mAllDatalist = new ArrayList<>();

    /**
     * Points at whichever of the three status lists matches mIndex; null until the first
     * successful response.
     */
    private List<LogStaticsBean.ListBean> mCourseInfoBeanList;

    private BaseDelegateAdapter mMicroCourseAdapter;

    private DelegateAdapter mDelegateAdapter;

    /**
     * When true, finishLoadData also switches the status view (error, empty or content). Only the
     * REFRESH_LOG_STATICS handler clears it, so that reload leaves the status view as it is.
     */
    private boolean isFirstLoadData = true;

    /**
     * Last response; the modify and delete buttons and checkHasRule read its workLogRuleDTO.
     */
    private LogStaticsBean mainCourseBean;

    /**
     * Selected group: 0 on time, 1 late, 2 not submitted. The int default of 0 makes on time the
     * first group shown.
     */
    int mIndex;
    private String status = "";
    private String dateTime = "2019-11-04";
    private String endTime = "2019-12-04";

    /**
     * Replaced in initData by the argument value; 1 is day, 2 week and 3 month in every switch
     * below.
     */
    private int logType = 1;


    /**
     * Stores the period type in the arguments so it survives re-creation; initData reads it back
     * with the same key.
     */
    public static LogStaticsTabFragment newInstance(int logType) {
        LogStaticsTabFragment fragment = new LogStaticsTabFragment();
        Bundle args = new Bundle();
        args.putInt("logType", logType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the contract view and fills its @Inject
        // fields.
        DaggerLogStaticsTabComponent
                .builder()
                .appComponent(appComponent)
                .logStaticsTabModule(new LogStaticsTabModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_log_statics_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance. A value other than 1 to 3 installs no arrow listeners and makes
        // doNetRequest send nothing.
        logType = getArguments().getInt("logType");
        switch (logType) {
            case 1:
                setDayChangeListener();
                break;
            case 2:
                setWeekChangeListener();
                break;
            case 3:
                setMonthChangeListener();
                break;
            default:
                break;
        }
        // Only pull-to-refresh is enabled. initRecyclerView must run before initAdapter, because
        // initAdapter adds to the DelegateAdapter that initRecyclerView creates.
        mSmartRefreshLayout.setEnableLoadMore(false);

        //初始化recyclerview
        initRecyclerView();

        //初始化adapter
        initAdapter();

        //初始化监听
        initListeners();

    }

    private void setMonthChangeListener() {
        // 设置默认的当前月
        mCurrentDate = new Date();

        mTvTime.setText(DateUtils.getDateToString10(mCurrentDate.getTime()));
        mLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back is always allowed. Afterwards the current period is no longer
                // reached, so the right arrow gets its active image again.
                mCurrentDate = DateUtils.getLastMonth(mCurrentDate);
                mTvTime.setText(DateUtils.getDateToString10(mCurrentDate.getTime()));
                isFirstLoadData = true;
                mRightImageView.setImageResource(R.mipmap.wmzx_right);
                doNetRequest();
            }
        });

        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date newDate = new Date();
                // Moving forward is refused while the shown month is the current one. After a
                // step, the arrow is shown disabled when the new month is the current month.
                if (!DateUtils.isSameMonth(newDate, mCurrentDate)) {
                    mCurrentDate = DateUtils.getNextMonth(mCurrentDate);
                    if (!DateUtils.isSameMonth(newDate, mCurrentDate)) {
                        mRightImageView.setImageResource(R.mipmap.wmzx_right);
                    } else {
                        mRightImageView.setImageResource(R.mipmap.log_right_disable);
                    }
                    mTvTime.setText(DateUtils.getDateToString10(mCurrentDate.getTime()));
                    isFirstLoadData = true;
                    doNetRequest();
                } else {
                    showMessage("不能穿越到未来哦");
                }
            }
        });
    }

    private void setWeekChangeListener() {
        // 设置默认的当前周
        mCurrentDate = new Date();
        mStartDate = DateUtils.getFirstDayOfWeek(mCurrentDate);
        mEndDate = DateUtils.getLastDayOfWeek(mCurrentDate);
        // The label is the start and end of the week joined by a dash, both in the
        // getDateToString9 format.
        mTvTime.setText(DateUtils.getDateToString9(mStartDate.getTime()) + "-" + DateUtils.getDateToString9(mEndDate.getTime()));
        mLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentDate = DateUtils.getLastWeek(mCurrentDate);
                mStartDate = DateUtils.getFirstDayOfWeek(mCurrentDate);
                mEndDate = DateUtils.getLastDayOfWeek(mCurrentDate);
                mRightImageView.setImageResource(R.mipmap.wmzx_right);
                mTvTime.setText(DateUtils.getDateToString9(mStartDate.getTime()) + "-" + DateUtils.getDateToString9(mEndDate.getTime()));
                isFirstLoadData = true;
                doNetRequest();
            }
        });

        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date newDate = new Date();
                // 24*60*60*1000*7 is 604,800,000 ms, which fits in an int. The step is allowed
                // only when at least seven days lie between now and mCurrentDate. For example, a
                // gap of 10 days passes. If the gap left after getNextWeek is under seven days,
                // the arrow is drawn disabled.
                if (newDate.getTime() - mCurrentDate.getTime() >= 24 * 60 * 60 * 1000 * 7) {
                    mCurrentDate = DateUtils.getNextWeek(mCurrentDate);
                    if (newDate.getTime() - mCurrentDate.getTime() >= 24 * 60 * 60 * 1000 * 7) {
                        mRightImageView.setImageResource(R.mipmap.wmzx_right);
                    } else {
                        mRightImageView.setImageResource(R.mipmap.log_right_disable);
                    }
                    mStartDate = DateUtils.getFirstDayOfWeek(mCurrentDate);
                    mEndDate = DateUtils.getLastDayOfWeek(mCurrentDate);
                    mTvTime.setText(DateUtils.getDateToString9(mStartDate.getTime()) + "-" + DateUtils.getDateToString9(mEndDate.getTime()));
                    isFirstLoadData = true;
                    doNetRequest();
                } else {
                    showMessage("不能穿越到未来哦");
                }
            }
        });
    }

    private void setDayChangeListener() {
        // 设置默认的当前日
        mCurrentDate = new Date();
        // The label is the date in the getDateToString6 format followed by DateUtils.getWeek of
        // that date.
        mTvTime.setText(DateUtils.getDateToString6(mCurrentDate.getTime()) + " " + DateUtils.getWeek(mCurrentDate));
        mLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentDate = DateUtils.getLastDay(mCurrentDate);
                mTvTime.setText(DateUtils.getDateToString6(mCurrentDate.getTime()) + " " + DateUtils.getWeek(mCurrentDate));
                isFirstLoadData = true;
                mRightImageView.setImageResource(R.mipmap.wmzx_right);
                doNetRequest();
            }
        });

        mRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date newDate = new Date();
                // 86,400,000 ms is one day. With mCurrentDate exactly one day before now, the gap
                // equals the limit and the step is taken. Once the remaining gap drops below a
                // day, the disabled image is set and further clicks only show the toast.
                if (newDate.getTime() - mCurrentDate.getTime() >= 24 * 60 * 60 * 1000) {
                    mCurrentDate = DateUtils.getNextDay(mCurrentDate);
                    if (newDate.getTime() - mCurrentDate.getTime() >= 24 * 60 * 60 * 1000) {
                        mRightImageView.setImageResource(R.mipmap.wmzx_right);
                    } else {
                        mRightImageView.setImageResource(R.mipmap.log_right_disable);
                    }
                    mTvTime.setText(DateUtils.getDateToString6(mCurrentDate.getTime()) + " " + DateUtils.getWeek(mCurrentDate));
                    isFirstLoadData = true;
                    doNetRequest();
                } else {
                    showMessage("不能穿越到未来哦");

                }
            }
        });
    }

    @Override
    public void onSupportVisible() {
        if (mAllDatalist.isEmpty()) {
            doNetRequest();
        } else {
            mStatusView.showContent();
        }
    }

    /**
     * The host must be a LogStatisticsActivity; its rule button is hidden until the response
     * decides. Day mode sends one date, week mode sends start and end, and month mode sends a
     * getDateToString11 date. Every request is marked as a refresh.
     */
    private void doNetRequest() {
        ((LogStatisticsActivity) getActivity()).hideRule();
        switch (logType) {
            case 1:
                mPresenter.statisticalWorkLog(true, DateUtils.getDateToString6(mCurrentDate.getTime())
                        , "", logType);
                break;
            case 2:
                mPresenter.statisticalWorkLog(true, DateUtils.getDateToString6(mStartDate.getTime())
                        , DateUtils.getDateToString6(mEndDate.getTime()), logType);
                break;
            case 3:
                mPresenter.statisticalWorkLog(true, DateUtils.getDateToString11(mCurrentDate.getTime())
                        , "", logType);
                break;
            default:
                break;
        }
    }

    @Subscriber(tag = "TAG_DEL_LOG")
    public void delLog(String Str) {
        doNetRequest();
    }

    private void initAdapter() {
        // Items are spaced 10 dp apart, with an 11 dp margin above and below the block.
        LinearLayoutHelper microCourseLayoutHelper = new LinearLayoutHelper(QMUIDisplayHelper.dpToPx(10));
        microCourseLayoutHelper.setMargin(0, QMUIDisplayHelper.dp2px(getActivity(), 11), 0, QMUIDisplayHelper.dp2px(getActivity(), 11));
        // The adapter counts and binds from mAllDatalist, not from its own list, so finishLoadData
        // only has to refill that list and notify.
        mMicroCourseAdapter = new BaseDelegateAdapter(getActivity(), R.layout.item_statics, microCourseLayoutHelper, 1) {
            @Override
            public int getItemCount() {
                return mAllDatalist.size();
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                LogStaticsBean.ListBean bean = mAllDatalist.get(position);
                holder.setText(R.id.tv_user_name, bean.memberName);
                // The not-submitted group passes false to setGone, which hides the commit date.
                // The other groups show the date with commitTime formatted by getDateToString4.
                if (mIndex == 2) {
                    holder.setGone(R.id.tv_date, false);
                } else {
                    holder.setGone(R.id.tv_date, true);
                    holder.setText(R.id.tv_date, DateUtils.getDateToString4(bean.commitTime));
                }
                // The avatar url goes through StringUtils.null2EmptyStr before loading, and
                // w_default_yellow is shown as the placeholder.
                mImageLoader.loadImage(mContext, CommonImageConfigImpl
                        .builder()
                        .url(StringUtils.null2EmptyStr(bean.avatarPreview.url))
                        .placeholder(R.mipmap.w_default_yellow)
                        .imageView((ImageView) holder.getView(R.id.iv_user_avator))
                        .build());
                // Opens the member's log detail screen, passing the display name and member id.
                holder.setOnClickListener(R.id.rl_root_view, view -> {
                    RouterHelper.getPostcardWithAnim("/log/StaticsDetailActivity")
                            .withString("nickName", bean.memberName)
                            .withString("queryMemberId", bean.memberId)
                            .navigation(getActivity());
                });
            }

        };
        mDelegateAdapter.addAdapter(mMicroCourseAdapter);
    }

    private void initListeners() {
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A manual refresh counts as a first load, so the status view is updated from the
                // result.
                isFirstLoadData = true;
                doNetRequest();
            }
        });
        mStatusView.setOnRetryClickListener(view -> {
            // Shows the loading state before the request so the retry gives visible feedback.
            mStatusView.showLoading();
            isFirstLoadData = true;
            doNetRequest();
        });
    }

    /**
     * 初始化数据展示使用的recyclerview(vlayout)
     */
    private void initRecyclerView() {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // A single DelegateAdapter on the vlayout manager; initAdapter adds the one child adapter
        // to it.
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Hides the loading dialog first, so failures that only show a message also dismiss it.
        hideLoading();
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStatisticalWorkLogSuccess(boolean isRefresh, List<LogStaticsBean.ListBean> courseInfoBeanList, LogStaticsBean mainCourseBean) {
        hideLoading();

        this.mainCourseBean = mainCourseBean;

        mOnTimeList = new ArrayList<>();
        mLateTimeList = new ArrayList<>();
        mUnCommitList = new ArrayList<>();

        // Sorts members by commitState. A state matching none of the three constants lands in no
        // list and no count. For example, states ON_TIME, LATE, ON_TIME give 按时交2, 迟交1 and 未交0.
        for (int i = 0; i < courseInfoBeanList.size(); i++) {
            if (courseInfoBeanList.get(i).commitState == LogStaticsBean.LOG_COMMIT_ONTIME) {
                mOnTimeList.add(courseInfoBeanList.get(i));
            } else if (courseInfoBeanList.get(i).commitState == LogStaticsBean.LOG_COMMIT_UNSUBMIT) {
                mUnCommitList.add(courseInfoBeanList.get(i));
            } else if (courseInfoBeanList.get(i).commitState == LogStaticsBean.LOG_COMMIT_LATE) {
                mLateTimeList.add(courseInfoBeanList.get(i));
            }
        }


        mTvAsj.setText("按时交" + mOnTimeList.size());
        mTvCj.setText("迟交" + mLateTimeList.size());
        mTvWj.setText("未交" + mUnCommitList.size());
        // Re-points the selection at the freshly built list for the current tab, so a tab chosen
        // earlier stays selected across reloads.
        switch (mIndex) {
            case 0:
                mCourseInfoBeanList = mOnTimeList;
                break;
            case 1:
                mCourseInfoBeanList = mLateTimeList;
                break;
            case 2:
                mCourseInfoBeanList = mUnCommitList;
                break;
            default:
                break;
        }

        // Runs before the rule check, so with no rule the empty message set below replaces
        // whatever status finishLoadData chose.
        finishLoadData(isRefresh, false);

        // With a rule, the panel shows the number of submitters and the submit window, and the
        // create-rule button on the host is hidden.
        if (mainCourseBean.workLogRuleDTO != null) {
            mRlRule.setVisibility(View.VISIBLE);

            mTvSubmitCount.setText("提交人数:" + mainCourseBean.number + "人");
            // Day mode with an endTimeType labels the end time 次日 (next day) when the type is 1
            // and 当日 (same day) otherwise. Month mode writes the date as a day of the month with
            // 每月 and 号. Every other case joins date, start and end plainly.
            if (mainCourseBean.workLogRuleDTO.endTimeType != null && logType == 1) {
                mTvSubmitEndTime.setText("提交时间：" + mainCourseBean.workLogRuleDTO.commitDate + " " + mainCourseBean.workLogRuleDTO.commitStartTime + "~" + (mainCourseBean.workLogRuleDTO.endTimeType == 1 ? "次日 " : "当日 ") + mainCourseBean.workLogRuleDTO.commitEndTime);
            } else if (logType == 3) {
                mTvSubmitEndTime.setText("提交时间：" + "每月" + mainCourseBean.workLogRuleDTO.commitDate + "号 " + mainCourseBean.workLogRuleDTO.commitStartTime + "~" + mainCourseBean.workLogRuleDTO.commitEndTime);
            } else {
                mTvSubmitEndTime.setText("提交时间：" + mainCourseBean.workLogRuleDTO.commitDate + " " + mainCourseBean.workLogRuleDTO.commitStartTime + "~" + mainCourseBean.workLogRuleDTO.commitEndTime);
            }
            ((LogStatisticsActivity) getActivity()).hideRule();
        } else {
            // Without a rule, the list area shows a hint to create one, the panel is hidden and
            // the host shows its create-rule button.
            mStatusView.showEmpty("可点击右上方创建日志规则哦");
            mRlRule.setVisibility(View.GONE);
            ((LogStatisticsActivity) getActivity()).showRule();
        }

    }

    @Override
    public void delRuleSuccess(BaseResponse baseResponse) {
        isFirstLoadData = true;
        doNetRequest();
    }


    @Override
    public void onStatisticalWorkLogFail(boolean isRefresh, String message) {
        finishLoadData(isRefresh, true);
        showMessage(message);
    }

    /**
     * The status view changes only when isFirstLoadData is set. The list and the refresh header
     * are handled separately below.
     */
    private void finishLoadData(boolean isRefresh, boolean hasError) {
        if (isFirstLoadData) {
            if (hasError) {
                mStatusView.showError();
            } else {
                // A null selection counts as not empty and shows content. That happens when a tab
                // is tapped before any response arrives.
                if (mCourseInfoBeanList != null && mCourseInfoBeanList.isEmpty()) {
                    mStatusView.showEmpty("暂无人员提交");
                } else {
                    mStatusView.showContent();
                }
            }
        }

        // mCourseInfoBeanList stays null until the first successful response. Until then, the
        // list is not touched here and a pending refresh is only finished.
        if (mCourseInfoBeanList != null) {

            // A refresh replaces the list instead of appending to it, and resets the no-more-data
            // flag so the footer state starts over.
            if (isRefresh) {
                if (!hasError) {
                    mAllDatalist.clear();
                    mAllDatalist.addAll(mCourseInfoBeanList);
                    mMicroCourseAdapter.notifyDataSetChanged();
                    mSmartRefreshLayout.finishRefresh(true);
                    mSmartRefreshLayout.setNoMoreData(false);
                } else {
                    mSmartRefreshLayout.finishRefresh(false);
                }
            } else {
                if (!hasError) {
                    // In the load-more branch, a page with fewer than 20 items marks the end of
                    // the data.
                    if (mCourseInfoBeanList.isEmpty() || mCourseInfoBeanList.size() < 20) {
                        mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        mSmartRefreshLayout.finishLoadMore(true);
                    }
                    mAllDatalist.addAll(mCourseInfoBeanList);
                    mMicroCourseAdapter.notifyDataSetChanged();
                } else {
                    mSmartRefreshLayout.finishLoadMore(false);
                }
            }


        } else if (isRefresh) {
            mSmartRefreshLayout.finishRefresh(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the flag so the recreated view shows its status again after the next load.
        isFirstLoadData = true;
    }

    @Subscriber(tag = "REFRESH_LOG_STATICS")
    public void refreshData(Integer index) {
        // Reloads without touching the status view, so the current content, empty or error state
        // stays on screen during the update.
        isFirstLoadData = false;
        doNetRequest();
    }


    @OnClick({R.id.tv_asj, R.id.tv_cj, R.id.tv_wj, R.id.tv_modify, R.id.ll_del})
    public void OnViewClick(View view) {
        // The three group tabs restyle themselves and swap mCourseInfoBeanList to a cached list
        // without a request. finishLoadData(true, false) then refills mAllDatalist and sets empty
        // or content, because isFirstLoadData is set first.
        switch (view.getId()) {
            case R.id.tv_asj:
                mIndex = 0;
                /**
                 * 选中 变色
                 */
                mTvAsj.setTextColor(Color.parseColor("#ffffff"));
                mTvCj.setTextColor(Color.parseColor("#FF8634"));
                mTvWj.setTextColor(Color.parseColor("#FF8634"));

                /**
                 * 选中 变色
                 */
                mTvAsj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_rectangle_orange));
                mTvCj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_border_orange));
                mTvWj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_border_orange));
                isFirstLoadData = true;
                mCourseInfoBeanList = mOnTimeList;
                finishLoadData(true, false);
                break;
            case R.id.tv_cj:
                mIndex = 1;
                /**
                 * 选中 变色
                 */
                mTvAsj.setTextColor(Color.parseColor("#FF8634"));
                mTvCj.setTextColor(Color.parseColor("#ffffff"));
                mTvWj.setTextColor(Color.parseColor("#FF8634"));

                /**
                 * 选中 变色
                 */
                mTvAsj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_border_orange));
                mTvCj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_rectangle_orange));
                mTvWj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_border_orange));
                isFirstLoadData = true;
                mCourseInfoBeanList = mLateTimeList;

                finishLoadData(true, false);
                break;
            case R.id.tv_wj:
                mIndex = 2;
                /**
                 * 选中 变色
                 */
                mTvAsj.setTextColor(Color.parseColor("#FF8634"));
                mTvCj.setTextColor(Color.parseColor("#FF8634"));
                mTvWj.setTextColor(Color.parseColor("#ffffff"));

                /**
                 * 选中 变色
                 */
                mTvAsj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_border_orange));
                mTvCj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_border_orange));
                mTvWj.setBackground(ArmsUtils.getDrawablebyResource(getActivity(), R.drawable.shape_rectangle_orange));
                isFirstLoadData = true;
                mCourseInfoBeanList = mUnCommitList;
                finishLoadData(true, false);
                break;
            case R.id.tv_modify:
                // Opens the rule editor in edit mode for the current period type, using the rule
                // id from the last response.
                RouterHelper.getPostcardWithAnim("/study/AddLogRuleActivity")
                        .withInt("logType", logType)
                        .withBoolean("editMode", true)
                        .withString("id", mainCourseBean.workLogRuleDTO.id)
                        .navigation(getActivity());
                break;
            case R.id.ll_del:
                // Deletes the rule from the last response; delRuleSuccess then reloads.
                mPresenter.delRule(mainCourseBean.workLogRuleDTO.id);
                break;
            default:
                break;
        }
    }

    /**
     * Lets the host re-sync its create-rule button with the last response. Before any response
     * mainCourseBean is null, so the button is shown and the panel hidden.
     */
    public void checkHasRule() {
        if (mainCourseBean != null && mainCourseBean.workLogRuleDTO != null) {
            ((LogStatisticsActivity) getActivity()).hideRule();
        } else {
            mRlRule.setVisibility(View.GONE);
            ((LogStatisticsActivity) getActivity()).showRule();
        }
    }

    @Subscriber(tag = "TAG_REFRESH_LOG_STATICS")
    public void refreshLogStatics(String time) {
        isFirstLoadData = true;
        doNetRequest();
    }

}
