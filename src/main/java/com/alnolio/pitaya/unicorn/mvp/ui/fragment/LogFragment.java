package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.transitionseverywhere.Rotate;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.quickhelper.RecycleViewHelper;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerLogComponent;
import com.alnolio.pitaya.unicorn.di.module.LogModule;
import com.alnolio.pitaya.unicorn.mvp.contract.LogContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ListByTenantBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.LogPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.MainActivity;
import com.alnolio.pitaya.unicorn.mvp.ui.adapter.ThirdAppAdapter;
import com.alnolio.pitaya.unicorn.utils.AppUtils;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * ================================================
 * 日志信息Fragment
 * ================================================
 */
@Route(path = "/log/LogFragment")
public class LogFragment extends MySupportFragment<LogPresenter> implements LogContract.View,
        CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    @BindView(R.id.tv_work_content)
    TextView mWorkContentView;
    @BindView(R.id.iv_unread_log)
    TextView mLogNum;                //日记未读数
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;
    @BindView(R.id.tv_date_show)
    TextView mDateShow;              //年月显示
    @BindView(R.id.iv_switch_calendar_mode)
    ImageView mSwitchCalendarMode;
    @BindView(R.id.calendarLayout)
    CalendarLayout mCalendarLayout;
    @BindView(R.id.tv_log_title)
    TextView mLogTitle;            //选中天的Title 格式如：3月18号 工作计划
    @BindView(R.id.empty_view_detail)
    TextView mEmptyTextTips;
    @BindView(R.id.iv_float_add)
    FrameLayout mFloatAdd;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_layout)
    ViewGroup mEmptyLayout;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;
    @BindView(R.id.tv_text_status)
    TextView mTextStatus;
    @BindView(R.id.tv_view_guide)
    TextView mViewGuide;

    @Inject
    ThirdAppAdapter mAdapter;

    private HashMap<String, String> mCurMonTotalLogMap = new HashMap<>();
    private int year;
    private int mon;
    private int day;
    private int preYear;
    private int preMon;
    private String mLogContent;
    private String queryLogTime;
    private String queryPreLogTime;
    private boolean mRotated;
    private CommonPopupWindow mPopupWindow;
    private boolean isReadyJoinFragment;

    private Calendar mCalendar;
    private ViewHolder mViewHolder;
    private String dayPlan;
    private boolean isExpand = false;


    public static LogFragment newInstance() {
        return new LogFragment();
    }

    @Subscriber(tag = "REFRESH_LOG_LIST")
    public void refreshData(Integer type) {
        // Both month queries below merge into this map, so it and the calendar marks are cleared
        // once here, before either query is sent.
        mCurMonTotalLogMap.clear();
        mCalendarView.clearSchemeDate();
        mPresenter.queryWorkLog(queryLogTime, type, year, mon);
        // The previous month is also queried because a log from its last day lands on day 1 of the
        // current month.
        mPresenter.queryWorkLog(queryPreLogTime, type, preYear, preMon);
        mPresenter.queryDayPlanWorkLog();
        mPresenter.queryTaskCount();
        mPresenter.getListByTenantId();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLogComponent.builder()
                .appComponent(appComponent)
                .logModule(new LogModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        UltimateBar.newImmersionBuilder().build(getActivity()).apply();
        StatusBarUtil.darkMode(getActivity());

        return inflater.inflate(R.layout.fragment_log, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mEmptyTextTips.setText("暂无工作计划");
        StatusBarUtil.setPaddingSmart(getActivity(), mRootView);
        initRecycleView();
        initCalendarView();
        initListener();
        setYearMonDay(mCalendarView.getCurYear(), mCalendarView.getCurMonth(), mCalendarView.getCurDay());
        refreshData(1);
    }

    public void showLogGuidePage() {
        NewbieGuide.with(this)
                .setLabel("home_guide_4")
                //设置要高亮的控件,以及对应的描述和位置
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(mFloatAdd, HighLight.Shape.CIRCLE, QMUIDisplayHelper.dp2px(getActivity(), 6))
                        .addHighLight(mViewGuide, HighLight.Shape.OVAL, QMUIDisplayHelper.dp2px(getActivity(), 8))
                        .setLayoutRes(R.layout.guide_home_page6))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_home_page7))
                .show();
    }


    private void initRecycleView() {
        RecycleViewHelper.setVerticalRecycleViewFixSize(getActivity(), mRecyclerView, mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HtmlShareActivity.goH5ShareActivity(getActivity(), mAdapter.getItem(position).appName, mAdapter.getItem(position).appUrl);
        });
    }

    private void initListener() {
        mWorkContentView.post(() -> {
            // This runs after layout, because getLineCount is only valid once the text has been
            // laid out. Longer text is cut to 5 lines and the expand toggle is shown. The home
            // may have removed this page (and unbound its views) before it runs.
            if (mWorkContentView == null) {
                return;
            }
            if (mWorkContentView.getLineCount() > 5) {
                mWorkContentView.setMaxLines(5);
                mTextStatus.setVisibility(View.VISIBLE);
            } else {
                mTextStatus.setVisibility(View.GONE);
            }
        });

        //晚于明天的日期不可选中
        mCalendarView.setOnCalendarInterceptListener(new CalendarView.OnCalendarInterceptListener() {
            @Override
            public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
                // Returning true blocks selection of that date.
                return calendar.getTimeInMillis() > TimeUtils.tomorrow();
            }
            @Override
            public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {}
        });
    }

    private void showDialog() {
        mPopupWindow = new CommonPopupWindow.Builder(getActivity())
                .setView(R.layout.dialog_add_log)
                .setBackGroundLevel(1.0f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(true)
                .setAnimationStyle(R.style.DialogAlphaAnim)
                .create();
        // A new ViewHolder is bound to every popup that is created, so mPopupWindow and
        // mViewHolder always refer to the latest dialog.
        mViewHolder = new ViewHolder(mPopupWindow.getContentView());
        mPopupWindow.showAtLocation(mFloatAdd, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(() -> {
            mFloatAdd.setVisibility(View.VISIBLE);
            mViewHolder.startAnim();
        });
        // startAnim is called both on show and on dismiss, so the plus icon turns to 45° and back
        // to 0°.
        mViewHolder.startAnim();
    }

    private void initCalendarView() {
        mDateShow.setText(mCalendarView.getCurYear() + "年" + mCalendarView.getCurMonth() + "月");
        //点击相应日期触发的回调
        mCalendarView.setOnCalendarSelectListener(this);
        //月滑动监听
        mCalendarView.setOnMonthChangeListener(this);
        //移动到今天
        mCalendarView.scrollToCurrent();
    }

    /**
     * 添加标记日期
     */
    private void setSchemeDatas() {
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (String s : mCurMonTotalLogMap.keySet()) {
            String[] split = s.split("-");
            // The map key must be the library Calendar's toString() so that setSchemeDate can
            // match it to the grid cells. Each split always has three numeric parts because keys
            // are built only in handleCurTotalLog.
            map.put(getSchemeCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2])).toString(),
                    getSchemeCalendar(Integer.valueOf(split[0]), Integer.valueOf(split[1]), Integer.valueOf(split[2])));
        }
        mCalendarView.setSchemeDate(map);
    }


    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // An empty Scheme is enough to mark a day as having a log.
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }


    @OnClick({R.id.iv_switch_calendar_mode, R.id.tv_log_statics, R.id.tv_log, R.id.iv_float_add, R.id.tv_text_status})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_log:
                RouterHelper.launchWithAnim(getActivity(), "/study/LogActivity");
                // Zero clears the unread badge as soon as the log list is opened.
                AppUtils.setUnreadBg(mLogNum, 0L);
                ((MainActivity) getActivity()).hideMsg(1);
                break;
            case R.id.iv_switch_calendar_mode:
                // Collapsing also locks the layout to week view, and expanding locks it to month
                // view.
                if (mCalendarLayout.isExpand()) {
                    mCalendarLayout.shrink();
                    mCalendarLayout.setModeOnlyWeekView();
                } else {
                    mCalendarLayout.expand();
                    mCalendarLayout.setModeOnlyMonthView();
                }
                break;
            case R.id.tv_log_statics:
                RouterHelper.launchWithAnim(getActivity(), "/study/LogStaticsActivity");
                break;
            case R.id.iv_float_add:
                // The button stays hidden while the popup is open; the dismiss listener shows it
                // again.
                mFloatAdd.setVisibility(View.GONE);
                showDialog();
                break;
            case R.id.tv_text_status:
                TransitionManager.beginDelayedTransition(mRootView);
                if (isExpand) {
                    isExpand = false;
                    mWorkContentView.setMaxLines(5);
                    mTextStatus.setText("展开");
                } else {
                    isExpand = true;
                    // 100 lines serves as "show everything".
                    mWorkContentView.setMaxLines(100);
                    mTextStatus.setText("收起");
                }
                break;
        }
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
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mCalendar = calendar;
        setYearMonDay(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        setSelectedDayLogContent(true);
    }


    private void setYearMonDay(int year, int mon, int day) {
        this.year = year;
        this.mon = mon;
        this.day = day;
        // queryLogTime is zero-padded "Y-MM": month 3 gives "Y-03", month 11 gives "Y-11".
        if (mon <= 9) {
            queryLogTime = year + "-0" + mon;
        } else {
            queryLogTime = year + "-" + mon;
        }
        // January's previous month is December of the year before: year Y, month 1 gives preYear
        // Y-1, preMon 12.
        if (mon == 1) {
            preYear = year - 1;
            preMon = 12;
        } else {
            preYear = year;
            preMon = mon - 1;
        }
        if (preMon <= 9) {
            queryPreLogTime = preYear + "-0" + preMon;
        } else {
            queryPreLogTime = preYear + "-" + preMon;
        }
        mDateShow.setText(year + "年" + mon + "月");
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The day is kept from the last selection, so after a swipe the map is looked up for the
        // same day number in the new month.
        setYearMonDay(year, month, day);
        // Type 2 reaches onQueryWorkLogSuccess, which keeps the shown text when the day has no
        // entry.
        refreshData(2);
    }

    @Override
    public void onSupportVisible() {
        //首次，默认变成选中状态
        if (!isReadyJoinFragment) {
            isReadyJoinFragment = true;
            setSelectedDayLogContent(true);
        }
        if (mCalendarLayout.isExpand()) {
            mCalendarLayout.shrink();
        }
        mCalendarView.scrollToCurrent(true);
        showLogGuidePage();
    }


    /**
     * @param logListBean    该月的日志集合
     * @param refresshType 刷新方式 1 普通刷 2月滚动刷新  为 2 时日记内容显示未选中模式，其余为选中模式
     * @param year
     * @param month
     */
    @Override
    public void onQueryWorkLogSuccess(List<LogListResult.LogListBean> logListBean, int refresshType, int year, int month) {
        //初始化每天对应的日记内容 key , value
        handleCurTotalLog(logListBean, year, month);
        //给日历赋值右小角显示
        setSchemeDatas();
        // Only month-swipe refreshes (type 2) keep the old text on a missing day; every other type
        // clears it.
        if (refresshType != 2) {
            setSelectedDayLogContent(true);
        } else {
            setSelectedDayLogContent(false);
        }
    }

    @Override
    public void onQueryTaskCountSuccess(TaskCountBean countBean) {
        AppUtils.setUnreadBg(mLogNum, countBean.workLogNum);
    }

    //底部应用
    @Override
    public void getListByTenantIdSuccess(ListByTenantBean bean) {
        // A null bean or a null list leaves the current app list unchanged.
        if (bean != null && bean.list != null) {
            mAdapter.setNewData(bean.list);
        }
    }


    //显示选中日期的工作计划及标题
    private void setSelectedDayLogContent(boolean fresh) {
        // This re-posts the line-count check so it runs after layout with the new text.
        initListener();
        // The key is unpadded "year-month-day" and must match the keys built in handleCurTotalLog;
        // month 3, day 7 gives "Y-3-7", not "Y-03-07".
        String tempKey = year + "-" + mon + "-" + day;
        if (mCurMonTotalLogMap.containsKey(tempKey)) {
            mLogContent = mCurMonTotalLogMap.get(tempKey);
            mWorkContentView.setText(StringUtils.null2Length0(mLogContent));
        } else {
            mLogContent = "";
            // If fresh is false and the day has no entry, the previous text stays and so controls
            // the empty layout below.
            if (fresh) {
                mWorkContentView.setText(mLogContent);
            }
        }

        if (mCalendar != null) {
            if (mCalendar.isCurrentDay()) {
                mLogTitle.setText("今天·" + mCalendar.getMonth() + "月" + mCalendar.getDay() + "号 工作计划");
            } else if (isTomorrow()) {
                mLogTitle.setText("明天·" + mCalendar.getMonth() + "月" + mCalendar.getDay() + "号 工作计划");
            } else if (isYesterday()) {
                mLogTitle.setText("昨天·" + mCalendar.getMonth() + "月" + mCalendar.getDay() + "号 工作计划");
            } else {
                mLogTitle.setText(mCalendar.getMonth() + "月" + mCalendar.getDay() + "号 工作计划");
            }
        } else {
            mLogTitle.setText("工作计划");
        }
        // Empty-state visibility follows the text actually shown, not mLogContent.
        if (TextUtils.isEmpty(mWorkContentView.getText().toString().trim())) {
            mEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
        }
    }

    //是当前年，当前月，明天
    private boolean isTomorrow() {
        return mCalendar.getYear() == mCalendarView.getCurYear() && mCalendar.getMonth() == mCalendarView.getCurMonth() && mCalendar.getDay() == mCalendarView.getCurDay() + 1;
    }

    //是当前年，当前月，昨天
    private boolean isYesterday() {
        return mCalendar.getYear() == mCalendarView.getCurYear() && mCalendar.getMonth() == mCalendarView.getCurMonth() && mCalendar.getDay() == mCalendarView.getCurDay() - 1;
    }

    /**
     * 处理该月的所有日志内容，日志记到创建日的下一天，超出月末的记到下个月1号
     *
     * @param loggBeans
     * @param year
     * @param month
     */

    private void handleCurTotalLog(List<LogListResult.LogListBean> loggBeans, int year, int month) {
        for (LogListResult.LogListBean logBean : loggBeans) {
            if (logBean.createTime != null) {
                // A log is shown on the day after it was created. If that next day passes the
                // month's last day, or workPlan is empty, it goes to day 1 of the following month
                // instead.
                if (TimeUtils.getDayByTimeMilli(logBean.createTime) + 1 <= TimeUtils.getDayByTimeMilli(TimeUtils.getSupportEndDayofMonth(year, month).getTime()) && !TextUtils.isEmpty(logBean.workPlan)) {
                    // This key uses the same unpadded "Y-M-D" form that setSelectedDayLogContent
                    // looks up and setSchemeDatas splits on "-".
                    mCurMonTotalLogMap.put(year + "-" + month + "-" + (TimeUtils.getDayByTimeMilli(logBean.createTime) + 1), logBean.workPlan); //month规定必须是1-12
                } else {
                    // For December the spill-over rolls to the next year: year Y, month 12 gives
                    // "(Y+1)-1-1".
                    if (month == 12) {
                        mCurMonTotalLogMap.put(year + 1 + "-" + 1 + "-" + 1, logBean.workPlan); //month规定必须是1-12
                    } else {
                        mCurMonTotalLogMap.put(year + "-" + (month + 1) + "-" + 1, logBean.workPlan);
                    }
                }
            }
        }
    }


    @Override
    public void onQueryWorkLogFail(String message) {
        showMessage(message);
    }

    @Override
    public void onQueryWorkDayPlanSuccess(LogListResult resultBean) {
        // This is held until the day-log button is pressed; until the query succeeds it stays
        // null.
        dayPlan = resultBean.dayPlan;
    }


    @Subscriber(tag = "TAG_DEL_LOG")
    public void delLog(String desc) {
        refreshData(1);
    }

    //日志首页刷新的回调
    @Subscriber(tag = "REFRESH_LOG_HOME")
    public void updateLogRefresh(Integer type) {
        refreshData(1);
    }


    /**
     * Holds the add-log popup's views. It shares mRotated, mPopupWindow and dayPlan with the
     * fragment.
     */
    public class ViewHolder {
        @BindView(R.id.icon_float_add_plus)
        ImageView mCancel;
        private Rotate mRotate;


        @OnClick({R.id.iv_add_day, R.id.iv_add_week, R.id.iv_add_mon, R.id.rl_root_view, R.id.iv_add_visit, R.id.icon_float_add_plus})
        public void OnItemClick(View view) {
            Postcard postcard = RouterHelper.getPostcardWithAnim("/log/EditLogActivity");
            // logType: 1 day, 2 week, 3 month, 4 visit. The root view and the plus icon match no
            // case and only close the popup.
            switch (view.getId()) {
                case R.id.iv_add_day:
                    // The day plan is passed along only once it has loaded.
                    if (dayPlan != null) {
                        postcard.withInt("logType", 1).withString("dayPlan", dayPlan).navigation(getActivity());
                    } else {
                        postcard.withInt("logType", 1).navigation(getActivity());
                    }
                    break;
                case R.id.iv_add_week: //周日志
                    postcard.withInt("logType", 2).navigation(getActivity());
                    break;
                case R.id.iv_add_mon:  //月日志
                    postcard.withInt("logType", 3).navigation(getActivity());
                    break;
                case R.id.iv_add_visit: //拜访日志
                    postcard.withInt("logType", 4).navigation(getActivity());
                    break;
            }
            // Every click, including one on a navigation item, closes the popup.
            mPopupWindow.dismiss();
        }

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mRotate = new Rotate();
            // A 3000 ms transition with a 500 ms delay, used by startAnim.
            mRotate.setDuration(3000);
            mRotate.setStartDelay(500);
        }

        public void startAnim() {
            // This flips the state shared across popups, so the next call undoes the rotation.
            mRotated = !mRotated;
            TransitionManager.beginDelayedTransition((ViewGroup) mCancel.getParent(), mRotate);
            mCancel.setRotation(mRotated ? 45 : 0);
        }
    }
}
