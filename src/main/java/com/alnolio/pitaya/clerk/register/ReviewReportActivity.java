/*
 * Shows a clerk's review result in one of three layouts, chosen by the state number in the intent
 * (1 checking, 2 failed, 3 passed), and fills the name, company and department from a
 * ClerkInfoBean. init() reads the state and the bean from the intent and attaches this activity to
 * both injected helpers. initView then draws the layout for that state. After authorization, a
 * missing bean is requested through ClerkMsgHelper and arrives in onSuccessful; a bean that is
 * already present starts a one-shot three-second timer that maps its auditStatus to a state and
 * redraws. In the passed state both the back arrow and the back key are disabled, and tapping the
 * label selects the clerk role.
 */
package com.alnolio.pitaya.clerk.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.data.utils.ActivityCollector;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.ClerkHomeActivity;
import com.alnolio.pitaya.clerk.register.modelview.ClerkMsgView;
import com.alnolio.pitaya.clerk.register.modelview.RoleChangeView;
import com.alnolio.pitaya.clerk.register.presenter.ClerkMsgHelper;
import com.alnolio.pitaya.clerk.register.presenter.RegisterHelper;
import com.alnolio.pitaya.internal.di.component.clerk.DaggerRegisterComponent;
import com.alnolio.pitaya.internal.di.module.clerk.RegisterClerkModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 审核报备界面
 */
public class ReviewReportActivity extends BaseActivity implements ClerkMsgView, RoleChangeView {

    /**
     * Key for the Parcelable ClerkInfoBean read in init(). RoleChangeActivity starts this screen
     * without it, so the bean stays null and authorSuccess requests it instead.
     */
    public static final String KEY_INTENT_BEAN = "INTENT_BEAN";

    /**
     * These values match the "clerk_review_state" extras that RoleChangeActivity sends for
     * statuses 10002, 10003 and 10004. Any other value, including the default 0, matches no branch
     * of initView.
     */
    public static final int STATE_CHECKING = 1;

    public static final int STATE_CHECK_FAIL = 2;

    public static final int STATE_CHECK_PASS = 3;

    @BindView(R.id.title_bar_view)
    AutoRelativeLayout titleBarView;
    @BindView(R.id.rl_back)
    ImageView rlBack;
    @BindView(R.id.title_tv)
    TextView titleTV;
    @BindView(R.id.review_iv)
    ImageView reviewIv;
    @BindView(R.id.review_tv)
    TextView reviewTv;
    @BindView(R.id.real_name_tv)
    TextView realNameTv;
    @BindView(R.id.company_tv)
    TextView companyTv;
    @BindView(R.id.depart_tv)
    TextView departTv;
    @BindView(R.id.review_info_ll)
    AutoLinearLayout reviewInfoLl;
    @BindView(R.id.button_tv1)
    TextView buttonTv1;
    @BindView(R.id.button_tv2)
    TextView buttonTv2;
    @BindView(R.id.label_role_clerk)
    TextView labelRoleClerk;
    @BindView(R.id.button_ll)
    AutoLinearLayout buttonLl;
    @BindView(R.id.ly_root_view)
    AutoLinearLayout lyRootView;

    @Inject
    ClerkMsgHelper mClerkMsgHelper;

    @Inject
    RegisterHelper mRegisterHelper;

    /**
     * Starts at 0: initView then draws nothing state-specific, goNext does nothing and the back
     * key still closes the screen.
     */
    private int currentState = 0;

    /**
     * Set from the intent or by onSuccessful; initDatas and the timer callback both skip their
     * work while it is null.
     */
    private ClerkInfoBean mClerkInfoBean;

    /**
     * Kept so that a restarted timer and onDestroy can pass the pending timer to unsubscribe.
     */
    private Subscription mTimerSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_report);
        ButterKnife.bind(this);
        initView();
        initDatas();
    }

    /**
     * Each line is a fixed label followed by a bean field, e.g. a realName of A shows the
     * real-name label then A. A null field prints as "null" through string concatenation.
     */
    private void initDatas() {
        if (mClerkInfoBean != null) {
            realNameTv.setText("真实姓名：" + mClerkInfoBean.realName);
            companyTv.setText("公司全称：" + mClerkInfoBean.company);
            departTv.setText("部门：" + mClerkInfoBean.department);
        }
    }

    /**
     * Must run before the setBaseView calls in init(); otherwise the helper fields are still null.
     */
    private void initInjector() {
        DaggerRegisterComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .registerClerkModule(new RegisterClerkModule())
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        // A missing extra yields 0, which leaves the layout as inflated.
        currentState = getIntent().getIntExtra("clerk_review_state", 0);
        mClerkInfoBean = getIntent().getParcelableExtra(KEY_INTENT_BEAN);
        initInjector();
        mClerkMsgHelper.setBaseView(this);
        mRegisterHelper.setBaseView(this);
    }

    @Override
    protected void authorSuccess() {
        // With no bean, onSuccessful fills the fields but starts no timer. With a bean, the timer
        // checks the auditStatus of the bean that came in the intent.
        if (mClerkInfoBean == null) {
            mClerkMsgHelper.getClerkMsg();
        } else {
            setTimerCheckStatus();
        }
    }

    /**
     * Runs at creation and again from the timer when the state becomes failed or passed. The pass
     * branch also calls activeUser, so every pass redraw repeats that call.
     */
    private void initView() {
        if (currentState == STATE_CHECKING) {
            //审核中
            reviewIv.setImageResource(R.mipmap.review_ing1080);
            reviewInfoLl.setVisibility(View.VISIBLE);
            buttonLl.setVisibility(View.GONE);
            titleTV.setText(getString(R.string.labe_real_check));
            reviewTv.setVisibility(View.VISIBLE);
            reviewTv.setText(getString(R.string.label_reviewing_tips));
        } else if (currentState == STATE_CHECK_FAIL) {
            //审核失败
            reviewIv.setImageResource(R.mipmap.review_fail1080);
            buttonTv1.setText(R.string.label_review_fail);
            buttonTv2.setText(R.string.label_review_fail2);
            titleTV.setText(R.string.lable_review_result);
            labelRoleClerk.setText(R.string.labe_review_rewrite);
            reviewInfoLl.setVisibility(View.GONE);
            buttonLl.setVisibility(View.VISIBLE);
            reviewTv.setVisibility(View.GONE);
        } else if (currentState == STATE_CHECK_PASS) {
            //审核通过
            reviewIv.setImageResource(R.mipmap.review_pass1080);
            buttonTv1.setText(R.string.label_review_pass);
            buttonTv2.setText(R.string.labe_review_pass_2);
            labelRoleClerk.setText(R.string.label_review_go);
            titleTV.setText(R.string.lable_review_result);
            reviewTv.setVisibility(View.GONE);
            reviewInfoLl.setVisibility(View.GONE);
            buttonLl.setVisibility(View.VISIBLE);
            // Hiding the arrow, together with onBackPressed, leaves the label as the only way
            // forward from the pass state.
            hideBackButtonAndActiveUser();
        }
    }

    @OnClick(R.id.rl_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.label_role_clerk)
    public void goNext() {
        // In other states the label does nothing. In the pass state, "20" selects the clerk role,
        // as in RoleChangeActivity, and success lands in onSelectRoleSucc.
        if (currentState == STATE_CHECK_FAIL) {
            //重写填写资料
            Intent intent = new Intent(this, PersonInfomationActivity.class);
            // This screen is not finished, so pressing back in the form returns here in the failed
            // state.
            startActivity(intent);
        } else if (currentState == STATE_CHECK_PASS) {
            //进入培芽
            mRegisterHelper.selectRole("20");
        }
    }

    @Override
    public void onSuccessful(ClerkInfoBean clerkInfoBean) {
        // Only the info fields refresh; currentState and the layout stay unchanged.
        mClerkInfoBean = clerkInfoBean;
        initDatas();
    }

    /**
     * Replaces any pending timer. After three seconds it reads auditStatus from the bean already
     * held and updates on the main thread. Example: 1 sets state 3 and draws the pass layout; -1
     * draws the fail layout; 0 sets checking without a redraw; any other value changes nothing.
     * Observable.timer emits once, so the check does not repeat.
     */
    private void setTimerCheckStatus() {
        unsubscribe(mTimerSubscription);
        mTimerSubscription = Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (mClerkInfoBean != null) {
                            switch (mClerkInfoBean.auditStatus) {
                                case -1://审核失败
                                    currentState = STATE_CHECK_FAIL;
                                    initView();
                                    break;
                                case 0://待审核
                                    currentState = STATE_CHECKING;
                                    break;
                                case 1://已审核
                                    currentState = STATE_CHECK_PASS;
                                    initView();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }

    private void hideBackButtonAndActiveUser() {
        rlBack.setVisibility(View.GONE);
        mClerkMsgHelper.activeUser();
    }

    @Override
    public void onActiveSuccessful() {

    }

    @Override
    public void onActiveFail(String msg) {

    }

    /**
     * errorCode is ignored; the state and the layout stay as they were.
     */
    @Override
    public void onFail(String msg, int errorCode) {
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored only in the pass state.
        if (currentState != STATE_CHECK_PASS) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mClerkMsgHelper.onDestroy();
        // Hands the pending timer to unsubscribe so that a late tick does not redraw a destroyed
        // screen.
        unsubscribe(mTimerSubscription);
    }

    @Override
    public void onSelectRoleSucc(RoleBean bean) {
        // Unlike RoleChangeActivity, this does not check the returned status: it always opens the
        // clerk home and calls ActivityCollector.finishAll.
        Intent intent = new Intent(this, ClerkHomeActivity.class);
        startActivity(intent);
        ActivityCollector.finishAll();
    }

    @Override
    public void onSelectRoleFail(String msg, int code) {
        // The pass layout stays, so the user can tap the label again.
        ToastUtils.showShortToast(msg);
    }
}
