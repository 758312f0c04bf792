/*
 * Shows a one-off study report. initData sets up the top bar and asks the presenter for the report
 * once, and onStudyReportSuccess writes six figures into six text views, each with its unit. Every
 * numeric field goes through number(), so a missing value shows as 0 instead of failing. The total
 * time prefers the detailed parts and falls back to minutes. Back from the bar or the back key
 * runs the default back handling followed by a slide transition.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.unicorn.di.component.DaggerUserReportComponent;
import com.alnolio.pitaya.unicorn.di.module.UserReportModule;
import com.alnolio.pitaya.unicorn.mvp.contract.UserReportContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyHomeBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyReportBean;
import com.alnolio.pitaya.unicorn.mvp.presenter.UserReportPresenter;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 学习报告：累计学习时长、本周学习时长、学习课程数、完成课程数、积分和学习天数
 */
@Route(path = "/user/UserReportActivity")
public class UserReportActivity extends MySupportActivity<UserReportPresenter> implements UserReportContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_total_time)
    TextView mTvTotalTime;
    @BindView(R.id.tv_week_time)
    TextView mTvWeekTime;
    @BindView(R.id.tv_course_count)
    TextView mTvCourseCount;
    @BindView(R.id.tv_complete_count)
    TextView mTvCompleteCount;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_study_days)
    TextView mTvStudyDays;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserReportComponent.builder()
                .appComponent(appComponent)
                .userReportModule(new UserReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.user_activity_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Routed through onBackPressedSupport rather than finish() so the bar's arrow gets the
        // same transition as the back key.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mTopBar.setTitle(R.string.user_study_report);
        mPresenter.queryStudyReport();
    }

    @Override
    public void onStudyReportSuccess(StudyReportBean bean) {
        mTvTotalTime.setText(durationText(bean));
        mTvWeekTime.setText(number(bean.weekStudyTime) + "分钟");
        mTvCourseCount.setText(number(bean.courseCount) + "门");
        mTvCompleteCount.setText(number(bean.completeCount) + "门");
        // String.valueOf is needed here: passing the int straight to setText would pick the
        // resource-id overload and look the score up as a string resource.
        mTvScore.setText(String.valueOf(number(bean.score)));
        mTvStudyDays.setText(number(bean.studyDays) + "天");
    }

    /**
     * The detailed form ("1小时20分钟") when the server gives it, else the minutes.
     */
    private static String durationText(StudyReportBean bean) {
        // An empty detail list is treated like a missing one. For example, totalStudyTime 45 gives
        // "45分钟", and null gives "0分钟".
        if (bean.totalStudyTimeDetail != null && !bean.totalStudyTimeDetail.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            // Parts are joined in list order with no separator between them.
            for (StudyHomeBean.TimeBean time : bean.totalStudyTimeDetail) {
                sb.append(time.value).append(time.unit);
            }
            return sb.toString();
        }
        return number(bean.totalStudyTime) + "分钟";
    }

    private static int number(Integer value) {
        // Unboxing happens only after the null check, so a null Integer becomes 0 rather than
        // throwing.
        return value == null ? 0 : value;
    }

    @Override
    public void onStudyReportFail(String msg) {
        showMessage(msg);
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
        ToastUtil.showShort(getApplicationContext(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // Called after super so the slide animation replaces the default transition for this back
        // step.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
