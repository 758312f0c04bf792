/*
 * Shows the study check-in screen: counters for check-in days, study days and study time, a
 * tappable clock image that checks in for today, a random quotation, and a two-column grid of
 * recommended courses. initData asks the presenter for today's status without a popup, then for
 * recommendations, and the results arrive in clockSuccess, clockFail and recommendCourseSuccess.
 * mIsPunch is set only by clockSuccess and decides whether tapping the clock requests a check-in
 * or opens the share popup. The share popup's view is inflated once and refilled by
 * initShareDialog on each status update. Its share rows hand the card's root layout to the
 * presenter; onBuildWxImgSuccess closes the popup and onBuildWxImgFail shows a message.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.alnolio.data.utils.StringUtils;
import com.alnolio.data.widget.CommonPopupWindow;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.GridSpacingItemDecoration;
import com.alnolio.pitaya.app.widget.NoScrollRecycleView;
import com.alnolio.pitaya.di.component.DaggerStudyCardComponent;
import com.alnolio.pitaya.di.module.StudyClockModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.mvp.contract.StudyClockContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.clerk.ClockResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CartRecommendResponse;
import com.alnolio.pitaya.mvp.presenter.StudyClockPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.TradeItemAdapter;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Random;

import javax.inject.Inject;

/**
 * Registered under this route path so other screens can open it by path string.
 */
@Route(path = "/study/StudyClockActivity")
public class StudyClockActivity extends MySupportActivity<StudyClockPresenter> implements StudyClockContract.View {

    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;

    @BindView(R.id.al_time)
    AutoLinearLayout mTimeLayout;

    @BindView(R.id.tv_clock_days)
    TextView tvClockDays;
    @BindView(R.id.tv_clock_hours)
    TextView tvClockHours;
    @BindView(R.id.tv_clock_minus)
    TextView tvClockMinus;
    @BindView(R.id.iv_clock)
    ImageView mIvClock;
    @BindView(R.id.tv_study_days)
    TextView tvStudyDays;
    @BindView(R.id.recycler_view_like)
    NoScrollRecycleView mRecyclerViewLike;
    @BindView(R.id.bg_clock)
    ImageView mBgClock;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    /**
     * Supplied by the component built in setupActivityComponent, not by view binding.
     */
    @Inject
    TradeItemAdapter mGuessAdapter;

    @BindView(R.id.tv_quotation)
    TextView mTvQuotation;

    /**
     * False until a status arrives, so a tap on the clock before then sends a check-in request; it
     * becomes true only when todayIsPunch is 1.
     */
    private boolean mIsPunch;
    /**
     * Rebuilt on every showShareDialog call; back handling and the holder's cancel button dismiss
     * the instance built last.
     */
    private CommonPopupWindow mShareDialog;
    /**
     * Kept so that a call made while it is showing closes it instead of stacking another popup.
     */
    private CommonPopupWindow mSuccessDialog;
    /**
     * Kept for the same reason as mSuccessDialog.
     */
    private CommonPopupWindow mFailDialog;

    private ShareViewHolder mShareViewHolder;

    /**
     * Extra top spacing for the grid in pixels, converted from 7dp in setUpGuessRecycle, for
     * example about 21px at a density of 3.
     */
    private int mTopMargin;

    private TextView mSuccessTips1;
    private TextView mSuccessTips2;

    /**
     * Inflated once with no parent and reused as the content of every share popup, so text set
     * through mShareViewHolder carries over between showings.
     */
    private View mShareContentView;
    private String[] mQuotation;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the component with both modules bound to this activity, then injects this
        // activity's members, including mGuessAdapter.
        DaggerStudyCardComponent.builder()
                .appComponent(appComponent)
                .studyClockModule(new StudyClockModule(this))
                .wexinModule(new WexinModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_study_clock;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTopBar();
        initRandomData();

        // Passing false means the response only fills the counters and share card: no check-in
        // popup, no tracked punch result, and a failure is shown as a snackbar.
        mPresenter.todayClock(false);

        // Posted so it runs after layout, when mTimeLayout.getBottom() and the drawable's bounds
        // hold real values.
        mIvClock.post(() -> {
            AutoLinearLayout.LayoutParams layoutParams = (AutoLinearLayout.LayoutParams) mBgClock.getLayoutParams();
            // Margin is the clock's top margin minus the time row's bottom plus half the drawable
            // height, for example 300 - 200 + 160 / 2 = 180.
            layoutParams.topMargin = ((AutoFrameLayout.LayoutParams) mIvClock.getLayoutParams()).topMargin - mTimeLayout.getBottom() + mIvClock.getDrawable().getBounds().height() / 2;
            mBgClock.setLayoutParams(layoutParams);
        });

        // Inflated here, before any popup exists, so the holder's bindings and listeners are set
        // up once and survive across share popups.
        mShareContentView = getLayoutInflater().inflate(R.layout.dialog_clock_share, null);
        mShareViewHolder = new ShareViewHolder(mShareContentView);

        setUpGuessRecycle();

        mPresenter.recommendCourse();
        // recommendCourseSuccess repeats this scroll after the grid receives its items.
        mScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    private void initRandomData(){
        mQuotation = new String[]{
                "“一切商业的竞争，都是基于成本和效率的竞争；一切经营的变化都是基于环境和需求的变化”",
                "“看得懂趋势，找得到机会，拿得到地图，是企业新全网时代生存的不二法门”",
                "“互联网不是某些行业、某些领域的机会，而是所有行业、所有企业的机会，无远、无界、无我，是全网时代的新特点和新要求”",
                "“在互联网的世界里，没有一个企业强大到不能被挑战，没有一个企业弱小到不能参与竞争”",
                "“今天，网络是小企业翻身、超越领先者的极佳机会。除了网络，你或许永远没有机会，像今天这样，轻松找到大客户”",
                "“利用网络赚钱，并不需要庞大的资本和专业的人才，只需要了解网络营销的关键，同样可以在网络上获得丰厚的盈利”"
        };
        // nextInt(6) yields 0 to 5, matching the six entries, so adding or removing a quotation
        // needs this bound changed too.
        mTvQuotation.setText(mQuotation[new Random().nextInt(6)]);
    }

    private void initTopBar() {
        // The back arrow goes through onBackPressedSupport, so it closes an open share popup
        // before leaving the screen.
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle(getString(R.string.label_study_clock));

        mQMUITopBar.addRightImageButton(R.mipmap.study_ic_top_share, R.id.top_bar_share).setOnClickListener(v -> {
            // Only the description text depends on today's status; the rest of the card holds
            // whatever the last initShareDialog call set.
            if (mIsPunch) {
                mShareViewHolder.mStudyClockDes.setText(getString(R.string.label_clock_share_success_text));
            } else {
                mShareViewHolder.mStudyClockDes.setText(getString(R.string.label_no_clock_share_success_text));
            }
            showShareDialog(v);
        });

        mQMUITopBar.addRightImageButton(R.mipmap.ic_study_record, R.id.top_bar_record).setOnClickListener(v -> ActivityHelper.goStudyHistory(StudyClockActivity.this));
    }

    private void setUpGuessRecycle() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerViewLike.setLayoutManager(manager);
        // With nested scrolling off, the grid moves with the outer ScrollView instead of scrolling
        // on its own.
        mRecyclerViewLike.setNestedScrollingEnabled(false);
        int spaceInPx = ArmsUtils.dip2px(this, 3);
        mTopMargin = ArmsUtils.dip2px(this, 7);
        mRecyclerViewLike.addItemDecoration(new GridSpacingItemDecoration(2, spaceInPx, true, mTopMargin));
        mRecyclerViewLike.setAdapter(mGuessAdapter);

        mRecyclerViewLike.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests pause while the grid is moving and resume once it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(StudyClockActivity.this).resumeRequests();
                } else {
                    Glide.with(StudyClockActivity.this).pauseRequests();
                }
            }
        });

        // The adapter shows this view while its list is empty; tapping it opens the full course
        // list.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_car_guess, null);
        mGuessAdapter.setEmptyView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AllCourseListActivity.openCourseList(StudyClockActivity.this);
            }
        });
        mGuessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped course's isLive flag, code and name to ActivityHelper to open
                // its detail screen.
                Integer isLive = mGuessAdapter.getItem(position).isLive;
                ActivityHelper.goRecordCourseDetail(isLive, StudyClockActivity.this,
                        mGuessAdapter.getItem(position).courseCode, mGuessAdapter.getItem(position).courseName);
            }
        });
    }

    private void showShareDialog(View view) {
        // Builds a new full-screen popup around the same mShareContentView; outside taps do not
        // close it, so cancel or back must.
        mShareDialog = new CommonPopupWindow.Builder(this)
                .setView(mShareContentView)
                .setBackGroundLevel(0.6f)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .setOutsideTouchable(false)
                .setAnimationStyle(R.style.DialogAnim)
                .create();
        mShareDialog.showPopView(this, view, 0, 0);
    }

    @OnClick(R.id.iv_back)
    public void onFinish() {
        // Unlike onBackPressedSupport, this finishes without the slide transition and ignores an
        // open share popup.
        killMyself();
    }

    @OnClick(R.id.iv_clock)
    public void clock(final View view) {
        // The scale pulse plays on every tap, before either the share popup or the check-in
        // request.
        startPropertyAnim();
        // If today is already checked in, the tap only opens the share card with the success text;
        // otherwise it asks the presenter to check in with popups enabled.
        if (mIsPunch) {
            mShareViewHolder.mStudyClockDes.setText(getString(R.string.label_clock_share_success_text));
            showShareDialog(mQMUITopBar);
        } else {
            mPresenter.todayClock(true);
        }
    }


    /**
     * Created on the first tap and reused on later taps.
     */
    AnimatorSet animatorSet;

    private void startPropertyAnim() {
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            // Scales from 1 to 1.2 and back to 1 on both axes together, over 500 ms.
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(mIvClock, "scaleX", 1f, 1.2f, 1f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(mIvClock, "scaleY", 1f, 1.2f, 1f);
            animatorSet.setDuration(500);
            animatorSet.play(animatorX).with(animatorY);
        }
        // A tap during a running pulse does not restart it.
        if (animatorSet != null && !animatorSet.isRunning()) {
            animatorSet.start();
        }
    }

    @Override
    public void clockSuccess(ClockResponse.StudyPunchPreviewBean data, boolean showDialog) {
        // Counters are shown as the raw numbers received, with totalStudyTime in the hours view
        // and todayStudyTime in the minutes view.
        tvClockDays.setText(String.valueOf(data.totalPunchDay));
        tvStudyDays.setText(String.valueOf(data.totalStudyDay));
        tvClockHours.setText(String.valueOf(data.totalStudyTime));
        tvClockMinus.setText(String.valueOf(data.todayStudyTime));

        // 0未打卡,1已打卡
        if (data.todayIsPunch == 1) {
            mIvClock.setImageResource(R.mipmap.icon_clock_study2);
            mIsPunch = true;
        } else {
            mIvClock.setImageResource(R.mipmap.icon_clock_study);
            mIsPunch = false;
        }
        // The popup and the tracked result happen only when showDialog is true, while the share
        // card is refreshed in both cases.
        if (showDialog) {
            showSuccessDialog(String.valueOf(data.totalPunchDay), String.valueOf(data.totalStudyDay), String.valueOf(data.surpass));
        }
        initShareDialog(data);
        if (showDialog) {
            SAUtils.trackPunchResult(true);
        }
    }

    @Override
    public void clockFail(boolean showDialog, String msg, int code) {
        if (showDialog) {
            SAUtils.trackPunchResult(false);
        }
        // A snackbar is used when showDialog is false or for any code other than 600; only code
        // 600 with showDialog opens the fail popup.
        if (!showDialog || code != 600) {
            showMessage(msg);
        } else {
            showFailDialog(msg);
        }

    }

    @Override
    public void onBuildWxImgSuccess() {
        // Closes the share popup once the shared image has been built; on failure the popup stays
        // open and a message is shown instead.
        mShareDialog.dismiss();
    }

    @Override
    public void onBuildWxImgFail() {
        showMessage("分享失败");
    }

    @Override
    public void recommendCourseSuccess(CartRecommendResponse data) {
        // Replaces the grid's data; an empty list brings up the empty view set in
        // setUpGuessRecycle.
        mGuessAdapter.setNewData(data.recommendCourseList);

        mScrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    @Override
    public void recommendCourseFail(String msg) {

    }


    private void initShareDialog(ClockResponse.StudyPunchPreviewBean data) {

        // Name and avatar come from the cached current-user values; the avatar URL goes through
        // null2EmptyStr and the placeholder shows until the image loads.
        mShareViewHolder.mUserName.setText(CurUserInfoCache.nickname);
        GlideArms.with(this)
                .load(StringUtils.null2EmptyStr(CurUserInfoCache.avatar))
                .placeholder(R.mipmap.w_default_yellow)
                .into(mShareViewHolder.mUserAvator);

        // Filled from the same response that set the main counters, so the card matches the
        // screen.
        mShareViewHolder.mStudyDay.setText(String.valueOf(data.totalStudyDay));
        mShareViewHolder.mStudyPercent.setText(String.valueOf(data.surpass));
        mShareViewHolder.mStudyTime.setText(String.valueOf(data.totalStudyTime));

    }

    /**
     * Holds the share popup's views; as an inner class its click handler can reach mShareDialog,
     * mPresenter and showLoading.
     */
    class ShareViewHolder {

        @BindView(R.id.al_parent)
        AutoLinearLayout mAlParent;

        @BindView(R.id.iv_user_avator)
        QMUIRadiusImageView mUserAvator;

        @BindView(R.id.tv_user_name)
        TextView mUserName;

        @BindView(R.id.tv_study_day)
        TextView mStudyDay;

        @BindView(R.id.tv_study_percent)
        TextView mStudyPercent;

        @BindView(R.id.tv_study_time)
        TextView mStudyTime;

        @BindView(R.id.tv_study_des)
        TextView mStudyClockDes;

        ShareViewHolder(View view) {
            // Binding fills the fields and wires OnItemClick to the cancel button and the two
            // share rows.
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.cancel, R.id.rl_share_wechat, R.id.rl_share_wechat_friends})
        public void OnItemClick(View view) {
            // Cancel closes the popup; each share row shows the loading indicator, then passes
            // mAlParent, the card's root, to the presenter to build the image.
            switch (view.getId()) {
                case R.id.cancel:
                    mShareDialog.dismiss();
                    break;
                case R.id.rl_share_wechat:
                    showLoading();
                    mPresenter.wechatShareImg(mAlParent);
                    break;
                case R.id.rl_share_wechat_friends:
                    showLoading();
                    mPresenter.wechatShareImgToCircle(mAlParent);
                    break;
                default:
                    break;
            }

        }

    }


    private void showSuccessDialog(String clockDayTatol, String studyDayTotal, String surpassDes) {
        // A call while the popup is showing only closes it; in both branches the button handler
        // and tip texts are then set on the latest popup's content view.
        if (mSuccessDialog != null && mSuccessDialog.isShowing()) {
            mSuccessDialog.dismiss();
        } else {
            mSuccessDialog = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_clock_success)
                    .setViewOnclickListener((v, layoutResId) -> { })
                    .setBackGroundLevel(0.6f)
                    .setWidthAndHeight(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(true)
                    .create();
            mSuccessDialog.showAtLocation(mIvClock, Gravity.CENTER, 0, 0);
        }
        // The button closes this popup and then opens the share card.
        mSuccessDialog.getContentView().findViewById(R.id.iv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSuccessDialog.dismiss();
                // The share popup is anchored to the top bar, as the success popup is gone.
                showShareDialog(mQMUITopBar);
            }
        });

        mSuccessTips1 = mSuccessDialog.getContentView().findViewById(R.id.tv_dialog_tips1);
        mSuccessTips2 = mSuccessDialog.getContentView().findViewById(R.id.tv_dialog_tips2);

        // Both counts are inserted as strings, and the surpass value gets a percent sign appended
        // before formatting, for example 85 becomes 85%.
        mSuccessTips1.setText(String.format("累计打卡%s天,累计学习%s天", clockDayTatol, studyDayTotal));
        mSuccessTips2.setText(String.format("超过%s的用户", surpassDes + "%"));
    }

    private void showFailDialog(String msg) {
        // Same pattern as showSuccessDialog, but outside taps do not close this popup, so its
        // button is the way out.
        if (mFailDialog != null && mFailDialog.isShowing()) {
            mFailDialog.dismiss();
        } else {
            mFailDialog = new CommonPopupWindow.Builder(this)
                    .setView(R.layout.dialog_clock_fail)
                    .setViewOnclickListener((v, layoutResId) -> {
                    })
                    .setBackGroundLevel(0.6f)
                    .setWidthAndHeight(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .setOutsideTouchable(false)
                    .create();
            mFailDialog.showAtLocation(mIvClock, Gravity.CENTER, 0, 0);
        }
        mFailDialog.getContentView().findViewById(R.id.iv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFailDialog.dismiss();
            }
        });

        TextView mClockFailTips = mFailDialog.getContentView().findViewById(R.id.tv_dialog_tips);
        // Shows the message clockFail received for code 600.
        mClockFailTips.setText(msg);
    }

    @Override
    public void showLoading() {
        // The share rows call this before asking the presenter to build the image.
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before reaching the snackbar.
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

    @Override
    public void onBackPressedSupport() {
        // Back first closes an open share popup and leaves the screen only when none is showing.
        if (mShareDialog != null && mShareDialog.isShowing()) {
            mShareDialog.dismiss();
        } else {
            super.onBackPressedSupport();
            // Applied after the base back handling so the exit uses these slide animations.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

}
