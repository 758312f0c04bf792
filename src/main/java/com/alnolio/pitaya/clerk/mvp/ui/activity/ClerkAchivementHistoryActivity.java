/*
 * Shows one month of a clerk's achievement history and lets the user pick another month. initData
 * sets the calendars to now, shows the loading state, requests the current month from the
 * presenter, and builds a year-and-month picker limited to a fixed start date up to the current
 * month. Picking a month formats it into the date label, which also updates mSelectYear and
 * mSelectMonth, and then requests that month. getHistorySucc fills the income, the deal amount and
 * the counts and shows the content; getHistoryFail shows the error state and a snackbar.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.widget.AutoMultiStatusView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.clerk.di.component.DaggerClerkAchivementHistoryComponent;
import com.alnolio.pitaya.clerk.di.module.ClerkAchivementHistoryModule;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchivementHistoryContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.AchivementHistoryBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ClerkAchivementHistoryPresenter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ClerkAchivementHistoryActivity extends MySupportActivity<ClerkAchivementHistoryPresenter> implements ClerkAchivementHistoryContract.View {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.history_view)
    AutoLinearLayout mHistoryView;
    @BindView(R.id.multiple_status_view)
    AutoMultiStatusView mMultiStatusView;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_transaction_num)
    TextView mTvTransactionNum;
    @BindView(R.id.tv_transaction_count)
    TextView mTvTransactionCount;
    @BindView(R.id.tv_register_count)
    TextView mTvRegisterCount;
    //当前时间
    private Calendar mCurrentDate;
    /**
     * Lower bound for the picker; initCustomTimePicker sets it to a fixed day.
     */
    private Calendar mStartDate;
    /**
     * Upper bound for the picker, set to day 28 of the current month.
     */
    private Calendar mEndDate;
    private TimePickerView mPvCustomTime;
    /**
     * Year and month of the last date passed to getTime, kept as strings for the presenter
     * request.
     */
    private String mSelectYear;
    private String mSelectMonth;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClerkAchivementHistoryComponent
                .builder()
                .appComponent(appComponent)
                .clerkAchivementHistoryModule(new ClerkAchivementHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clerk_achivement_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first: it creates mCurrentDate, mStartDate and mEndDate, which the request
        // below and initCustomTimePicker read.
        initDate();
        mMultiStatusView.showLoading();
        //获取历史成绩单
        mPresenter.historyInfo(String.valueOf(mCurrentDate.get(Calendar.YEAR)), String.valueOf(mCurrentDate.get(Calendar.MONTH) + 1));
        // Built after the first request; until then onViewClicked finds the picker null and does
        // nothing.
        initCustomTimePicker();
        // The title bar's back action closes the screen.
        mTitleBarView.setBackListener(view -> finish());
    }

    private void initDate() {
        //初始化当前时间
        mCurrentDate = Calendar.getInstance();
        mStartDate = Calendar.getInstance();
        mEndDate = Calendar.getInstance();
        // Goes through getTime, so mSelectYear and mSelectMonth hold the current month from the
        // start.
        mTvDate.setText(getTime(mCurrentDate.getTime()));
    }

    @OnClick(R.id.tv_date)
    public void onViewClicked() {
        // Shows the picker only once it exists and is not already visible, so repeated taps don't
        // open it again.
        if (mPvCustomTime != null && !mPvCustomTime.isShowing()) {
            mPvCustomTime.show();
        }
    }

    /**
     * 自定义时间选择器
     */
    private void initCustomTimePicker() {
        // Calendar months are zero-based, so month 0 here is January; this is the earliest
        // selectable date.
        mStartDate.set(2016, 0, 23);
        // Day 28 exists in every month, so the end bound falls inside the current month whatever
        // its length.
        mEndDate.set(mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), 28);
        // 时间选择器 ，自定义布局
        mPvCustomTime = new TimePickerView.Builder(this, (date, v) -> {//选中事件回调
            // getTime must run before the request: it sets mSelectYear and mSelectMonth from the
            // picked date, which the call two lines down sends.
            mTvDate.setText(getTime(date));
            // Shows the progress dialog rather than the status view, so the previous month's
            // figures stay visible while the new month loads.
            showLoading();
            mPresenter.historyInfo(mSelectYear, mSelectMonth);
        })
                .setDate(mCurrentDate)
                .setRangDate(mStartDate, mEndDate)
                .setLayoutRes(R.layout.layout_pickerview_custom_time, v -> {
                    AutoRelativeLayout tvSubmit = (AutoRelativeLayout) v.findViewById(R.id.rl_finish);
                    ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(view -> {
                        // returnData delivers the selected date to the select callback above; the
                        // picker is then closed.
                        mPvCustomTime.returnData();
                        mPvCustomTime.dismiss();
                    });
                    ivCancel.setOnClickListener(view -> {
                        // Cancel only closes the picker without returning data, so no request is
                        // made.
                        mPvCustomTime.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .setDividerColor(getResources().getColor(R.color.colorDDDDDD))
                .setContentSize(16)
                .setLineSpacingMultiplier((float) 2.0)
                .build();
    }

    /**
     * Formats the date as yyyy年MM月 and splits it on 年. For a date in March the text is the
     * four-digit year followed by 年03月, so mSelectYear becomes that year and mSelectMonth becomes
     * 03 with its leading zero, whereas initData sends Calendar.MONTH + 1 without padding.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        String dateStr = format.format(date);
        String[] time = dateStr.split("年");
        mSelectYear = time[0];
        mSelectMonth = time[1].substring(0, time[1].indexOf("月"));
        return dateStr;
    }

    @Override
    public void getHistorySucc(AchivementHistoryBean result) {
        // Makes the history block visible once a result arrives.
        mHistoryView.setVisibility(View.VISIBLE);
        mMultiStatusView.showContent();
        mTvIncome.setText("￥" + result.getMonIncomeStr());
        mTvTransactionNum.setText("￥" + result.getMonDealPayStr());
        // A deal count of exactly "0" is shown bare; any other value gets the 单 suffix.
        if ("0".equals(result.getMonDealCount())) {
            mTvTransactionCount.setText(result.getMonDealCount());
        } else {
            mTvTransactionCount.setText(result.getMonDealCount() + "单");
        }
        // Same rule for the customer count, using the 个 suffix.
        if (result.getMonCustomCount().equals("0")) {
            mTvRegisterCount.setText(result.getMonCustomCount());
        } else {
            mTvRegisterCount.setText(result.getMonCustomCount() + "个");
        }
    }

    @Override
    public void getHistoryFail(String msg) {
        mMultiStatusView.showError();
        showMessage(msg);
    }

    /**
     * Shows a progress dialog; hideLoading stops the same dialog.
     */
    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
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
        finish();
    }
}
