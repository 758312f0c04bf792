/*
 * Drives the phone login screen in three modes held in LOGIN_TYPE: SMS code login, password login,
 * and binding a phone when the screen is opened with an open id under KEY_OPEN_ID. initData wires
 * the listeners, sets up the countdown send button and picks the starting mode, and the mode
 * toggle then swaps between the code and password layouts. Button clicks check the inputs locally
 * and hand them to the presenter, which answers through the contract callbacks such as
 * onLoginSucc, onLoginFail and onMobileBindCallback. A successful login ends with an IM login
 * whose success posts TAG_FINISH_ACTIVITY, and this screen subscribes to that tag and finishes on
 * it.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMCallBack;
import com.transitionseverywhere.Slide;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.network.ServiceResultCode;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.app.widget.TimeTextView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerPhoneLoginComponent;
import com.alnolio.pitaya.di.module.PhoneLoginModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.PhoneLoginPresenter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 手机号登录页面（验证码登录/密码登录/微信登录绑定手机）
 *
 */
public class PhoneLoginActivity extends MySupportActivity<PhoneLoginPresenter> implements PhoneLoginContract.View {

    /**
     * Intent extra key for the open id. A non-empty value makes the screen start in bind-phone
     * mode instead of code login.
     */
    public static final String KEY_OPEN_ID = "KEY_OPEN_ID";

    public int LOGIN_VERTIFY_CODE = 3;
    public int LOGIN_TYPE_BIND_PHONE = 4;
    public int LOGIN_TYPE_PWD = 5;
    /**
     * Current mode, one of the three values above. initUIVisibility and each mode switch overwrite
     * it, and it is passed to the presenter with code requests and checks, so it also shapes what
     * the presenter is asked to do.
     */
    public int LOGIN_TYPE = LOGIN_VERTIFY_CODE;
    
    @BindView(R.id.root_view)
    ViewGroup ly_root_view;
    @BindView(R.id.tv_label_pwd)
    TextView mTvLabelPwd;
    @BindView(R.id.et_phone_number)
    EditText mEtMobile;
    @BindView(R.id.et_password)
    EditText mEtPwd;
    @BindView(R.id.tv_fail_login_info)
    TextView mTvFailInfo;
    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.ll_pass_login_layout)
    LinearLayout mLlPassLoginLayout;
    @BindView(R.id.ll_validate_login)
    LinearLayout mLlValidateLogin;
    @BindView(R.id.tv_pass_validate_login)
    TextView mTvPassValidateLogin;
    @BindView(R.id.et_validate_code)
    EditText mEtValidateCode;
    @BindView(R.id.tv_bind_mobile)
    TextView mTvBindMobile;
    @BindView(R.id.tv_phone_login)
    TextView mTvPhoneLogin;
    @BindView(R.id.tv_phone_register)
    TextView mTvPhoneRegister;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.rl_mobile_tip_layout)
    View mRlMobileTipLayout;
    @BindView(R.id.tv_bind_tip)
    TextView mTvBindTip;
    @BindView(R.id.tv_help_study)
    TextView mTvHelpStudy;
    /**
     * Not bound by annotation. initData looks it up by id, and it must be set before
     * initValidateCode uses it.
     */
    TimeTextView mTvSendValidateCode;

    /**
     * Value from SystemUtils.getQdName, passed along with every code check.
     */
    private String mQdName;
    private String wxOpenId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPhoneLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .phoneLoginModule(new PhoneLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here: the send button must exist before initValidateCode, and wxOpenId
        // must be read before initUIVisibility chooses between code login and bind-phone mode.
        mTvSendValidateCode = (TimeTextView) findViewById(R.id.tv_send_validate_code);
        mQdName = SystemUtils.getQdName(getApplicationContext());
        wxOpenId = getIntent().getStringExtra(KEY_OPEN_ID);
        initClicks();
        initValidateCode(savedInstanceState);
        initUIVisibility();
    }

    /**
     * 关闭本页面的通知
     */
    @Subscriber(tag = "TAG_FINISH_ACTIVITY")
    public void killAcitivity(Object o) {
        // Every subscriber to this tag finishes, including this screen when its own IM login
        // succeeds.
        killMyself();
    }

    /**
     * 给手机号输入框赋值
     *
     * @param mobile
     */
    @Subscriber(tag = "TAG_SET_MOBILE")
    public void setMobileToEditText(String mobile) {
        if (mobile != null) {
            // A null mobile leaves the field untouched. Setting the text fires the phone watcher,
            // and the cursor is then moved to the end so that further typing appends.
            mEtMobile.setText(mobile);
            mEtMobile.setSelection(mobile.length());
        }
    }

    /**
     * 手机号登录
     */
    @OnClick(R.id.tv_phone_login)
    public void onPhoneLogin() {
        if (LOGIN_TYPE == LOGIN_TYPE_PWD) {
            // Spaces inserted by the phone watcher are removed before checking, so "138 1234 5678"
            // is checked as "13812345678". Spaces are stripped from the password the same way.
            String mobile = mEtMobile.getText().toString().replaceAll(" ", "");
            String pwd = mEtPwd.getText().toString().replaceAll(" ", "");
            // An invalid phone and an invalid password show the same message.
            if (!RegexUtils.isMobileExact(mobile) || !RegexUtils.isValidPwd(pwd)) {
                mTvFailInfo.setVisibility(View.VISIBLE);
                mTvFailInfo.setText(R.string.tips_invalid_account_info);
            } else {
                //隐藏提示信息
                mTvFailInfo.setVisibility(View.INVISIBLE);
                mPresenter.loginWithMobile(mobile, pwd);
            }
        } else {
            // Code-login mode reports problems in mTvFailInfo, while bind mode (onBindMobile) uses
            // mTvBindTip instead.
            smsVerifyCode(mTvFailInfo);
        }
    }

    /**
     * 绑定手机号
     */
    @OnClick(R.id.tv_bind_mobile)
    public void onBindMobile() {
        smsVerifyCode(mTvBindTip);
    }

    /**
     * 手机号注册
     */
    @OnClick(R.id.tv_phone_register)
    public void onPhoneRegister() {
        // Register and forgot-password open the same activity and differ only in the int passed: 1
        // here and 2 below. The raw field text is forwarded.
        RegisterActivity.openRegisterActivity(this, 1, mEtMobile.getText().toString());
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.tv_forget_pwd)
    public void onForgetPwd() {
        RegisterActivity.openRegisterActivity(this, 2, mEtMobile.getText().toString());
    }

    /**
     * 验证短信
     *
     * @param failInfoView
     */
    private void smsVerifyCode(TextView failInfoView) {
        String mobile = mEtMobile.getText().toString();
        String validate_txt = mEtValidateCode.getText().toString();
        // Nothing is sent when validation fails, and the error is left showing in failInfoView.
        if (validateMobileSmsCode(failInfoView)) {
            failInfoView.setVisibility(View.INVISIBLE);
            // wxOpenId is null when the intent carried no open id.
            mPresenter.checkVerifyCode(validate_txt, mobile, wxOpenId, LOGIN_TYPE, mQdName);
        }
    }

    /**
     * 初始化显示的控件
     */
    private void initUIVisibility() {
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // lead to code login.
        if (TextUtils.isEmpty(wxOpenId)) {//没有微信openId，使用验证码登录
            showValidateLogin();
        } else {//微信登陆，需要绑定手机
            showBindMobileLayout();
        }
    }

    /**
     * 微信登陆绑定手机
     */
    private void showBindMobileLayout() {
        mTitleBarView.setTitle(getString(R.string.label_bind_phone_num));
        mTvBindMobile.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the tip's space reserved, so an error shown later does
        // not shift the layout.
        mTvBindTip.setVisibility(View.INVISIBLE);
        mTvPhoneLogin.setVisibility(View.GONE);
        mTvPhoneRegister.setVisibility(View.GONE);
        mTvPassValidateLogin.setVisibility(View.GONE);
        mTvForgetPwd.setVisibility(View.GONE);
        mRlMobileTipLayout.setVisibility(View.GONE);
        mTvHelpStudy.setVisibility(View.VISIBLE);
        LOGIN_TYPE = LOGIN_TYPE_BIND_PHONE;
    }

    /**
     * 使用验证码登陆
     */
    private void showValidateLogin() {
        // INVISIBLE keeps the hidden layout's space, so both modes occupy the same area. Clearing
        // the password stops a value typed in the other mode from lingering.
        mLlPassLoginLayout.setVisibility(View.INVISIBLE);
        mLlValidateLogin.setVisibility(View.VISIBLE);
        mTvPassValidateLogin.setText(R.string.label_pwd_login);
        mTitleBarView.setTitle(getString(R.string.label_validate_login));
        mEtPwd.setText("");
        LOGIN_TYPE = LOGIN_VERTIFY_CODE;
    }

    /**
     * 使用密码登陆
     */
    private void showPwdLogin() {
        mLlPassLoginLayout.setVisibility(View.VISIBLE);
        mLlValidateLogin.setVisibility(View.INVISIBLE);
        mTvPassValidateLogin.setText(R.string.label_validate_login);
        mTitleBarView.setTitle(getString(R.string.phone_login));
        // Clears the code so that it is not carried into the password mode.
        mEtValidateCode.setText("");
        LOGIN_TYPE = LOGIN_TYPE_PWD;
    }


    private void initValidateCode(Bundle savedInstanceState) {

        mTvSendValidateCode.onCreate(savedInstanceState); //需要在生命周期方法中调用倒计时控件的相关方法
        //设置发送验证码倒计时的文字与时长
        mTvSendValidateCode.setTextAfter("s").setTextBefore(getString(R.string.label_get_vertify_code)).setLenght(59 * 1000);
        // The activity receives the button's status callbacks in btnValidateTimerListener, and the
        // button is given the phone field to check.
        mTvSendValidateCode.setOnLoginViewListener(this);
        mTvSendValidateCode.setValidatePhone(mEtMobile);

    }


    /**
     * 初始化事件监听
     */
    private void initClicks() {
        mTitleBarView.setBackListener(view -> killMyself());
        /**
         * 手机号输入框输入3位或者8位后自动添加空格，方便用户查看输入的手机号码
         */
        mEtMobile.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                /**
                 * 判断按键为删除键时，不修改；添加键时，修改，自动插入空格字符
                 */
                if (before == 0 && (charSequence.length() == 3 || charSequence.length() == 8)) {
                    // before == 0 means nothing was replaced, so this is an insertion. Typing the
                    // third digit gives length 3 and appends a space ("138 "), and the eighth
                    // character of "138 1234" appends another. The append re-enters this method
                    // with length 4 or 9, so it does not add a second space.
                    mEtMobile.append(" ");
                }

                // Any edit clears both tip views.
                showTips("");
            }
        });

        /**
         * 密码输入框文字改变后的监听
         */
        mEtPwd.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                showTips("");
            }
        });

        mTvPassValidateLogin.setOnClickListener(v -> {
            //执行动画，使控件位置的改变能够有动画过渡
            //1.层级关系用于确认动画的范围
            //2.动画效果
            TransitionManager.beginDelayedTransition(ly_root_view,new Slide());

            // The transition must begin before the visibility changes below so that they animate.
            // The old error text is cleared on each switch.
            mTvFailInfo.setText("");
            // Toggles between code (3) and password (5) modes. Bind mode hides this control, so
            // that mode is not handled here.
            if (LOGIN_TYPE == LOGIN_TYPE_PWD) {
                showValidateLogin();
            } else {
                showPwdLogin();
            }
        });

        // Tapping send clears any old tip text.
        mTvSendValidateCode.setOnClickListener(v -> showTips(""));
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
        // Throws if message is null; otherwise it is shown as a snackbar.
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
    public void onLoginSucc(boolean isNeedSettingNickName, String messageId) {
        // LoginBusiness.registerXG runs on every successful login, before the nickname branch.
        LoginBusiness.registerXG();
        if (isNeedSettingNickName) {//需要设置昵称
            // Nickname setup goes through RegisterActivity with 3, and the IM login is not started
            // on this branch.
            RegisterActivity.openRegisterActivity(this, 3, mEtMobile.getText().toString());
        } else {
            imLogin();
        }
    }

    /**
     * IM登录
     */
    private void imLogin() {
        // Identity and signature are read from CurUserInfoCache on each call, so a retry picks up
        // the current values.
        LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                switch (code) {
                    case 6208: //错误码为6208时，重新登录
                        imLogin();
                        break;
                    default:
                        // Other error codes only show the message, and the screen stays open.
                        ArmsUtils.snackbarText(msg);
                }
            }

            @Override
            public void onSuccess() {
                //登录成功后，更新头像与昵称到im
                LoginBusiness.modifyIMfaceUrl(CurUserInfoCache.avatar);
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
                //IM登录成功后，清空通讯录数据
                FriendshipInfo.getInstance().clear();
                // Finishes this screen through killAcitivity, along with any other subscriber to
                // that tag.
                EventBus.getDefault().post(new Object(), "TAG_FINISH_ACTIVITY");
            }
        });
    }

    @Override
    public void onLoginFail(String msg) {
        mTvFailInfo.setVisibility(View.VISIBLE);
        mTvFailInfo.setText(msg);
    }

    /**
     * 校验手机号码和验证码并提示
     *
     * @return 校验结果
     */
    private boolean validateMobileSmsCode(TextView failInfoView) {
        // The phone format is checked before the code, so only the first failure is shown. The
        // code only has to be non-empty; its format is not checked here.
        boolean result = false;
        String mobile = mEtMobile.getText().toString();
        String validate = mEtValidateCode.getText().toString();
        if (!RegexUtils.isMobileExact(mobile)) {
            failInfoView.setVisibility(View.VISIBLE);
            failInfoView.setText(R.string.tips_error_account_info);
        } else if (TextUtils.isEmpty(validate)) {
            failInfoView.setVisibility(View.VISIBLE);
            failInfoView.setText(R.string.tips_not_validate_info);
        } else {
            result = true;
        }

        return result;
    }


    @Override
    public void btnValidateTimerListener(int status) {
        // In bind mode a valid phone first goes through checkMobileBind, and the countdown starts
        // only from onMobileBindCallback. In the other modes it starts at once. Tips go to
        // mTvBindTip or mTvFailInfo depending on the mode, and any other status value does
        // nothing.
        switch (status) {
            case 1: //请求验证码
                mPresenter.queryVerifyCode(mEtMobile.getText().toString(), LOGIN_TYPE);
                if (LOGIN_TYPE == LOGIN_TYPE_BIND_PHONE) {
                    mTvBindTip.setVisibility(View.INVISIBLE);
                } else {
                    mTvFailInfo.setVisibility(View.INVISIBLE);
                }
                break;
            case 2: //手机号码校验失败
                if (LOGIN_TYPE == LOGIN_TYPE_BIND_PHONE) {
                    // Bind mode reuses the full check so that the message lands in mTvBindTip.
                    validateMobileSmsCode(mTvBindTip);
                } else {
                    mTvFailInfo.setVisibility(View.VISIBLE);
                    mTvFailInfo.setText(R.string.tips_error_account_info);
                }
                break;
            case 3: //手机号码校验通过
                if (LOGIN_TYPE == LOGIN_TYPE_BIND_PHONE) {
                    mPresenter.checkMobileBind(mEtMobile.getText().toString());
                } else {
                    mTvSendValidateCode.showSendStatus(mTvSendValidateCode);
                }
                break;
        }
    }

    @Override
    public void onQueryVerifyCodeSucc() {
        mEtValidateCode.requestFocus();
    }

    @Override
    public void onQueryVerifyCodeFail(String msg) {
        // A null or empty message changes nothing. Otherwise the tip view for the current mode is
        // shown, and both views get the text.
        if (!TextUtils.isEmpty(msg)) {
            if (LOGIN_TYPE == LOGIN_TYPE_BIND_PHONE) {
                mTvBindTip.setVisibility(View.VISIBLE);
            } else {
                mTvFailInfo.setVisibility(View.VISIBLE);
            }
            showTips(msg);
        }
    }

    @Override
    public void onMobileBindCallback(int code, String msg) {

        // Only RESULT_USER_NO_EXIST lets the countdown start. Any other code shows msg in the bind
        // tip and requests no code.
        if (code == ServiceResultCode.RESULT_USER_NO_EXIST) {
            mTvSendValidateCode.showSendStatus(mTvSendValidateCode);
        } else {
            mTvBindTip.setVisibility(View.VISIBLE);
            showTips(msg);
        }
    }

    private void showTips(String msg) {
        // Writes to both tip views so callers need not know the mode. Visibility decides which one
        // the user sees.
        mTvFailInfo.setText(msg);
        mTvBindTip.setText(msg);
    }

    /**
     * 释放倒计时控件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the countdown button, paired with its onCreate call in initValidateCode.
        mTvSendValidateCode.onDestroy();
    }
}
