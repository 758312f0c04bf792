/*
 * Shows a clerk's monthly achievement figures and lets the user pick another year and month to
 * reload them. onCreate binds the views, injects the helper and registers this activity as its
 * view. It then requests the current month and builds a year-month picker, which opens when the
 * date label is tapped. Confirming a month in the picker updates the label, stores the year and
 * month through getTime, and requests that month. The helper answers through getHistorySucc, which
 * fills the income, amount and count labels, or through getHistoryFail, which shows a toast; both
 * hide the progress bar shown before each request.
 */
package com.alnolio.pitaya.clerk.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.alnolio.data.bean.clerk.AchivementHistoryBean;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.mine.modelview.AchievementHistroyView;
import com.alnolio.pitaya.clerk.mine.presenter.AchivementHistoryHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerClerkMineComponent;
import com.alnolio.pitaya.internal.di.module.clerk.ClerkMineModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import me.wangyuwei.loadingview.LoadingView;

public class AchivementHistoryActivity extends BaseActivity implements AchievementHistroyView {

    /**
     * Issues the history request and calls back getHistorySucc or getHistoryFail; it stays null
     * until initInject runs.
     */
    @Inject
    AchivementHistoryHelper mHelper;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.loading_view)
    LoadingView mLoadingView;
    @BindView(R.id.tv_request_txt)
    TextView mTvRequestTxt;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_income)
    TextView mTvIncome;
    @BindView(R.id.tv_transaction_num)
    TextView mTvTransactionNum;
    @BindView(R.id.tv_transaction_count)
    TextView mTvTransactionCount;
    @BindView(R.id.tv_register_count)
    TextView mTvRegisterCount;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;
    @BindView(R.id.history_view)
    AutoLinearLayout mHistoryView;
    @BindView(R.id.empty_view)
    AutoLinearLayout mEmptyView;

    private TimePickerView mPvCustomTime;
    private Calendar mStartDate, mEndDate, mCurrentDate;
    /**
     * Year and month strings last written by getTime and read by the picker callback when it sends
     * a request; the month keeps its leading zero, for example "07".
     */
    private String mSelectYear, mSelectMonth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achivement_history);
        // Binding has to come before initDate, which writes to mTvDate.
        ButterKnife.bind(this);
        initInject();
        // Needs the mHelper that initInject sets just above; registers this activity to receive
        // the result callbacks.
        mHelper.setBaseView(this);
        initDate();
        mProgressBar.setVisibility(View.VISIBLE);
        // Calendar months start at 0, so MONTH + 1 gives the calendar month, passed here without
        // padding (July becomes "7").
        mHelper.historyInfo(String.valueOf(mCurrentDate.get(Calendar.YEAR)), String.valueOf(mCurrentDate.get(Calendar.MONTH) + 1));
        // The picker reads mCurrentDate, mStartDate and mEndDate, so it has to be built after
        // initDate.
        initCustomTimePicker();
        mTitleBarView.setBackListener(v -> finish());
    }

    private void initDate() {
        mCurrentDate = Calendar.getInstance();
        mStartDate = Calendar.getInstance();
        mEndDate = Calendar.getInstance();
        // getTime also fills mSelectYear and mSelectMonth with the current month.
        mTvDate.setText(getTime(mCurrentDate.getTime()));
    }

    private void initInject() {
        DaggerClerkMineComponent.builder()
                .applicationComponent(getApplicationComponent())
                .clerkMineModule(new ClerkMineModule())
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_date})
    public void onViewClicked() {
        // Skips the click if the picker isn't built yet or is already on screen, so it is never
        // shown twice.
        if (mPvCustomTime != null && !mPvCustomTime.isShowing()) {
            mPvCustomTime.show();
        }
    }

    private void initCustomTimePicker() {
        // Sets the earliest selectable day; the month argument 0 means January because Calendar
        // months start at 0.
        mStartDate.set(2016, 0, 23);
        // The upper bound is the current month, and day 28 exists in every month, so set never
        // rolls over into the next month.
        mEndDate.set(mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), 28);
        mPvCustomTime = new TimePickerView.Builder(this, (date, v) -> {
            // getTime has to run before historyInfo because it updates the mSelectYear and
            // mSelectMonth that the request reads.
            mTvDate.setText(getTime(date));
            mProgressBar.setVisibility(View.VISIBLE);
            mHelper.historyInfo(mSelectYear, mSelectMonth);
        })
                .setDate(mCurrentDate)
                .setRangDate(mStartDate, mEndDate)
                .setLayoutRes(R.layout.pickerview_custom_time, v -> {
                    // The custom layout supplies its own confirm and cancel controls instead of
                    // the picker's defaults.
                    AutoRelativeLayout tvSubmit = (AutoRelativeLayout) v.findViewById(R.id.rl_finish);
                    ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                    tvSubmit.setOnClickListener(view -> {
                        // returnData fires the select callback above, which reloads the data, and
                        // then the dialog closes; the cancel control only closes it and sends no
                        // request.
                        mPvCustomTime.returnData();
                        mPvCustomTime.dismiss();
                    });
                    ivCancel.setOnClickListener(view -> {
                        mPvCustomTime.dismiss();
                    });
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.dark_gray_10))
                .setContentSize(16)
                .setLineSpacingMultiplier(2f)
                .build();

    }

    // Formats the date and also stores the selected year and month for the next request
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        String dateStr = format.format(date);
        // For a July date the pattern gives a four-digit year, then 年, "07" and 月. Splitting on 年
        // leaves the year and "07月", and cutting at 月 leaves "07".
        String[] time = dateStr.split("年");
        mSelectYear = time[0];
        mSelectMonth = time[1].substring(0, time[1].indexOf("月"));
        return dateStr;
    }

    @Override
    public void getHistorySucc(AchivementHistoryBean bean) {
        // Success shows the figures panel and hides the empty panel.
        mHistoryView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.GONE);
        mTvIncome.setText("￥" + bean.getMonIncomeStr());
        mTvTransactionNum.setText("￥" + bean.getMonDealPayStr());
        // A count of "0" is shown bare, and any other value gets a unit suffix. This null-safe
        // form sends a null deal count to the else branch, while the custom-count check below
        // calls equals on the value itself and so needs it to be non-null.
        if ("0".equals(bean.getMonDealCount())) {
            mTvTransactionCount.setText(bean.getMonDealCount());
        } else {
            mTvTransactionCount.setText(bean.getMonDealCount() + "单");
        }
        if (bean.getMonCustomCount().equals("0")) {
            mTvRegisterCount.setText(bean.getMonCustomCount());
        } else {
            mTvRegisterCount.setText(bean.getMonCustomCount() + "个");
        }
    }

    @Override
    public void getHistoryFail(String message) {
        // On failure only the toast and the progress bar change; the history and empty panels keep
        // whatever visibility they had.
        ToastUtils.showShortToast(message);
        mProgressBar.setVisibility(View.GONE);
    }
}
