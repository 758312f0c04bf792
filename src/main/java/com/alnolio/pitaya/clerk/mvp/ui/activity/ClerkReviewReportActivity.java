/*
 * Shows where a clerk's role application stands: in review, rejected or approved. The state comes
 * first from the clerk_review_state intent extra and later from the clerk info's auditStatus. When
 * a ClerkInfoBean comes with the intent, its fields are shown and a three-second timer checks its
 * auditStatus once, then redraws the screen for a rejected or approved result. Without a bean, the
 * presenter fetches the info and onSuccessful fills in the fields. The approved state hides the
 * back arrow, ignores the back key and asks the presenter to activate the user.
 */
package com.alnolio.pitaya.clerk.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.clerk.di.component.DaggerReviewReportComponent;
import com.alnolio.pitaya.clerk.di.module.ReviewReportModule;
import com.alnolio.pitaya.clerk.mvp.contract.ReviewReportContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.pitaya.clerk.mvp.presenter.ReviewReportPresenter;
import com.alnolio.data.bean.clerk.RoleBean;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 角色审核已等待审核的结果界面
 */

public class ClerkReviewReportActivity extends MySupportActivity<ReviewReportPresenter> implements ReviewReportContract.View {
    /**
     * Intent extra key for the ClerkInfoBean passed in as a Parcelable.
     */
    public static final String KEY_INTENT_BEAN = "INTENT_BEAN";
    /**
     * Values for currentState. The default 0 matches none of them, so initViews changes nothing in
     * that case and the layout keeps its own look.
     */
    public static final int STATE_CHECKING = 1;
    public static final int STATE_CHECK_FAIL = 2;
    public static final int STATE_CHECK_PASS = 3;

    @BindView(R.id.ly_root_view)
    AutoLinearLayout lyRootView;
    @BindView(R.id.title_bar_view)
    AutoRelativeLayout titleBarView;
    @BindView(R.id.review_iv)
    ImageView reviewIv;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.button_tv1)
    TextView buttonTv1;
    @BindView(R.id.button_tv2)
    TextView buttonTv2;
    @BindView(R.id.review_tv)
    TextView reviewTv;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.depart_tv)
    TextView departTv;
    @BindView(R.id.button_ll)
    AutoLinearLayout buttonLl;
    @BindView(R.id.rl_back)
    ImageView rlBack;
    @BindView(R.id.label_role_clerk)
    TextView labelRoleClerk;
    @BindView(R.id.review_info_ll)
    AutoLinearLayout reviewInfoLl;

    private int currentState = 0;

    // 传话进来的数据
    private ClerkInfoBean mClerkInfoBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerReviewReportComponent
                .builder()
                .appComponent(appComponent)
                .reviewReportModule(new ReviewReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_review_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra leaves currentState at 0.
        currentState = getIntent().getIntExtra("clerk_review_state", 0);
        mClerkInfoBean = getIntent().getParcelableExtra(KEY_INTENT_BEAN);
        // Without a bean the timer is not started, so the screen keeps the intent's state even
        // after onSuccessful supplies the info.
        if (mClerkInfoBean == null) {
            // 从后台获取最新的员工信息
            mPresenter.getClerkMsg();
        } else {
            setTimerCheckStatus();
        }
        // initViews runs before any timer tick, so the first draw always uses the state from the
        // intent.
        initViews();
        initDatas();
    }

    private void initDatas() {
        if (mClerkInfoBean != null) {
            realNameTv.setText("真实姓名：" + mClerkInfoBean.realName);
            companyTv.setText("公司全称：" + mClerkInfoBean.company);
            departTv.setText("部门：" + mClerkInfoBean.department);
        }
    }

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
        // Throws on a null message before it reaches the snackbar.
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

    private void initViews() {
        // In review, the info block and the hint text are shown and the button block is hidden.
        // The fail and pass branches do the reverse: they show the button block and hide both the
        // info block and the hint.
        if (currentState == STATE_CHECKING) {
            reviewIv.setImageResource(R.mipmap.icon_review_fail);
            reviewInfoLl.setVisibility(View.VISIBLE);
            buttonLl.setVisibility(View.GONE);
            titleTV.setText(getString(R.string.labe_real_check));
            reviewTv.setVisibility(View.VISIBLE);
            reviewTv.setText(getString(R.string.label_reviewing_tips));
        } else if (currentState == STATE_CHECK_FAIL) {
            reviewIv.setImageResource(R.mipmap.icon_review_fail);
            buttonTv1.setText(R.string.label_review_fail);
            buttonTv2.setText(R.string.label_review_fail2);
            titleTV.setText(R.string.lable_review_result);
            labelRoleClerk.setText(R.string.labe_review_rewrite);
            reviewInfoLl.setVisibility(View.GONE);
            buttonLl.setVisibility(View.VISIBLE);
            reviewTv.setVisibility(View.GONE);
        } else if (currentState == STATE_CHECK_PASS) {
            reviewIv.setImageResource(R.mipmap.icon_review_pass);
            buttonTv1.setText(R.string.label_review_pass);
            buttonTv2.setText(R.string.label_review_pass_2);
            labelRoleClerk.setText(R.string.label_review_go);
            titleTV.setText(R.string.lable_review_result);
            reviewTv.setVisibility(View.GONE);
            reviewInfoLl.setVisibility(View.GONE);
            buttonLl.setVisibility(View.VISIBLE);
            // Only the pass branch hides the back arrow and starts activation, and it does so each
            // time initViews runs in that state.
            hideBackButtonAndActiveUser();
        }
    }

    @OnClick(R.id.rl_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.label_role_clerk)
    public void goNext() {
        // The action label does nothing while in review or in the default state.
        if (currentState == STATE_CHECK_FAIL) {
            // 填写更多申请来店
            Intent intent = new Intent(this, ClerkPersonInfomationActivity.class);
            startActivity(intent);
        } else if (currentState == STATE_CHECK_PASS) {
            // The role code is passed as it stands; onSelectRoleSucc handles the reply.
            mPresenter.selectRole("20");
        }
    }

    @Override
    public void onSuccessful(ClerkInfoBean clerkInfoBean) {
        // Replaces the bean and refreshes the three text fields; currentState and the rest of the
        // layout stay as they are.
        mClerkInfoBean = clerkInfoBean;
        initDatas();
    }

    private void setTimerCheckStatus() {
        // Fires once after three seconds. io_main delivers the tick on the main thread, and
        // RxLifecycleUtils ties the subscription to the activity's lifecycle, so it ends with the
        // screen.
        Observable.timer(3, TimeUnit.SECONDS)
            .compose(DefaultTransformer.io_main())
            .compose(RxLifecycleUtils.bindToLifecycle((IView) this))
            .subscribe(aLong -> {
                if (mClerkInfoBean != null) {
                    // Example: auditStatus -1 switches to the fail layout and 1 to the pass
                    // layout. 0 only sets the in-review state without redrawing, and any other
                    // value leaves everything unchanged.
                    switch (mClerkInfoBean.auditStatus) {
                        case -1:
                            currentState = STATE_CHECK_FAIL;
                            initViews();
                            break;
                        case 0:
                            currentState = STATE_CHECKING;
                            break;
                        case 1:
                            currentState = STATE_CHECK_PASS;
                            initViews();
                            break;
                    }
                }
            });
    }

    /**
     * With the arrow hidden here and onBackPressed ignoring the key in this state, the approved
     * screen can be left only through the action label.
     */
    private void hideBackButtonAndActiveUser() {
        rlBack.setVisibility(View.GONE);
        mPresenter.activeUser();
    }

    @Override
    public void onFail(String msg) {
        ArmsUtils.makeText(this, msg);
    }

    @Override
    public void onActiveSuccessful() {

    }

    @Override
    public void onBackPressed() {
        // In the pass state the back key is swallowed; every other state finishes as usual.
        if (currentState != STATE_CHECK_PASS) {
            super.onBackPressed();
        }
    }

    @Override
    public void onSelectRoleSucc(RoleBean bean) {
        // Opens the clerk home screen, then calls ArmsUtils.killAll to close the activities it
        // tracks.
        Intent intent = new Intent(this, ClerkHomeActivity.class);
        startActivity(intent);
        ArmsUtils.killAll();
    }
}
