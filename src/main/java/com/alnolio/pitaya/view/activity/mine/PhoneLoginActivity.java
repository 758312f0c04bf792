/*
 * Runs a phone-number login screen with three modes: SMS-code login, password login, and binding a
 * mobile number to an account that arrived with an open id. onCreate reads the intent extras and
 * shows either the bind layout or the code layout, and a toggle swaps the code and password
 * layouts using mIsPassLogin. A password submit goes to LoginHelper.loginWithMobile, and a code
 * submit goes to RegisterHelper.checkVerifyCode. Their callbacks either open RegisterActivity with
 * request code 2 or run imLogin, whose success sets RESULT_OK and finishes. The countdown
 * TimeTextView reports its state through btnValidateTimerListener, which requests a code, or in
 * bind mode checks the number first.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.transitionseverywhere.Slide;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.bean.mine.user.UserInfoBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.network.response.base.ResultCode;
import com.alnolio.data.network.response.mine.VerifyCodeResponse;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.app.widget.TimeTextView;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.modelview.LoginView;
import com.alnolio.pitaya.view.activity.base.modelview.RegisterView;
import com.alnolio.pitaya.view.activity.base.presenter.LoginHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.RegisterHelper;
import com.alnolio.pitaya.view.activity.mine.presenter.SettingHelper;

import javax.inject.Inject;

/**
 * 验证码登陆
 */
public class PhoneLoginActivity extends BaseActivity implements LoginView, RegisterView {

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;

    @BindView(R.id.tv_phone_register)
    TextView mTvPhoneRegister;

    //密码登陆和验证码登陆动画的View
    @BindView(R.id.ly_root_view)
    ViewGroup ly_root_view;

    @BindView(R.id.tv_bind_mobile)
    TextView mTvBindMobile;

    @BindView(R.id.tv_bind_tip)
    TextView mTvBindTip;

    @Inject
    LoginHelper mLoginHelper;
    @BindView(R.id.et_password)
    EditText mEtPwd;

    @BindView(R.id.rl_mobile_tip_layout)
    View mRlMobileTipLayout;

    @BindView(R.id.et_phone_number)
    EditText mEtMobile;

    @BindView(R.id.tv_fail_login_info)
    TextView mTvFailInfo;

    @BindView(R.id.tv_pass_validate_login)
    TextView mTvPassValidateLogin;

    @BindView(R.id.tv_phone_login)
    TextView mTvPhoneLogin;

    /** 再次发送验证码的view */
    TimeTextView mTvSendValidateCode;

    /**
     * Bundle key for the typed mobile number, written in onSaveInstanceState only when the field
     * is non-empty and read back in onCreate.
     */
    public final String MOBILE_PERSTENT = "MOBILE_PERSTENT";

    /** 获取微信后，跳转页面的ACTION类型 */
    public static final String ACTION_WX_REGISTER_BIND_MOBILE = "ACTION_WX_REGISTER_BIND_MOBILE";

    /** 微信登陆的ID */
    public static final String KEY_OPEN_ID = "KEY_OPEN_ID";


    /**
     * Holds the ACTION_WX_REGISTER_BIND_MOBILE extra; when it equals that constant, the screen
     * opens in bind mode and onCheckVerifyCodeSucc goes straight to imLogin. When the extra is
     * missing it is null, which selects code login.
     */
    private String mActionType;

    /** 微信登陆后，用于请求登陆接口 */
    private String openId;

    /**
     * Starts at 3 and becomes 4 only in showBindMobileLayout; it is sent as the type to
     * queryVerifyCode and checkVerifyCode, and a value of 4 routes errors to mTvBindTip instead of
     * mTvFailInfo.
     */
    public int LOGIN_TYPE_VALIDATE = 3;

    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;

    @BindView(R.id.et_validate_code)
    EditText mEtValidateCode;

    @BindView(R.id.ll_pass_login_layout)
    LinearLayout mLlPassLoginLayout;

    @BindView(R.id.ll_validate_login)
    LinearLayout mLlValidateLogin;

    @BindView(R.id.tv_label_pwd)
    TextView mTvLabelPwd;

    /** 查看帮助 */
    @BindView(R.id.tv_help_study)
    TextView mTvHelpStudy;

    /** 渠道名称 */
    private String mQdName;

    private RegisterHelper mRegisterHelper;

    private boolean mIsRequesting = false;


    SettingHelper mSettingHelper;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        // Looked up by hand rather than with @BindView, so it must be assigned here before the
        // calls on it further down in onCreate.
        mTvSendValidateCode = (TimeTextView) findViewById(R.id.tv_send_validate_code);
        ButterKnife.bind(this);
        // Must run before the next line: mLoginHelper stays null until the Dagger component
        // injects it.
        initInjector();
        mLoginHelper.setBaseView(this);
        mTitleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhoneLoginActivity.this.finish();
            }
        });

        getQdName();
        // Both extras are null when the screen is started without them; openId is still passed to
        // checkVerifyCode in that case.
        mActionType = getIntent().getStringExtra(ACTION_WX_REGISTER_BIND_MOBILE);
        openId = getIntent().getStringExtra(KEY_OPEN_ID);

        mTvSendValidateCode.onCreate(savedInstanceState);
        mTvSendValidateCode.setTextAfter("s").setTextBefore(ResUtils.getString(R.string.action_query_verify_code))
                .setLenght(59000L);
        // Registers this activity, so countdown state changes arrive in btnValidateTimerListener;
        // the next line lets the view read the number from mEtMobile itself.
        mTvSendValidateCode.setOnLoginViewListener(this);
        mTvSendValidateCode.setValidatePhone(mEtMobile);

        //设置手机号码输入的格式
        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before == 0 means characters were inserted, not removed, so deleting back over a
                // space does not add it again. Example: typing the third digit gives "138" (length
                // 3) and a space is appended; typing on to "138 1234" (length 8) appends another.
                // The append fires this callback again at length 4 or 9, so it does not loop.
                if (before == 0) {
                    if (s.length() == 3 || s.length()== 8) {
                        mEtMobile.append(" ");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // Restoring after the watcher is attached is harmless: setText inserts the whole saved
        // text at once, and a full number such as "138 1234 5678" has length 13, so no space is
        // added.
        if (savedInstanceState != null) {
            String mobile = savedInstanceState.getString(MOBILE_PERSTENT);
            mEtMobile.setText(mobile);
        }

        //初始化屏幕的显示
        if (ACTION_WX_REGISTER_BIND_MOBILE.equals(mActionType)) {
            showBindMobileLayout();
        } else {
            validateLogin();
        }

        mTvPassValidateLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The transition must start before the visibility changes in validateLogin or
                // passLogin, so that the swap between layouts animates.
                TransitionManager.beginDelayedTransition(ly_root_view, new Slide());
                mTvFailInfo.setText("");
                if (mIsPassLogin) {
                    validateLogin();
                } else {
                    passLogin();
                }
            }
        });

        mTvSendValidateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current action type is handed over at click time; showTips("") clears any
                // old message in both tip views.
                mTvSendValidateCode.setActionType(mActionType);
                showTips("");
            }
        });
    }


    /**
     * Reads the "InstallChannel" meta-data into mQdName, which is later sent with checkVerifyCode.
     * If the package lookup fails, appInfo stays null and mQdName stays null.
     */
    private void getQdName() {
        /**
         * 获取渠道名称
         */
        PackageManager pm;
        ApplicationInfo appInfo = null;
        try {
            pm = getPackageManager();
            appInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (appInfo != null) {
            mQdName = appInfo.metaData.getString("InstallChannel");
        }
    }

    /**
     * 显示绑定手机号码的布局
     */
    private void showBindMobileLayout() {
       // Bind mode hides the login, register, password-toggle, forgot-password and mobile-tip
       // views, shows the bind button and help, and switches the request type to 4.
       mTitleBarView.setTitle(ResUtils.getString(R.string.title_bind_mobile));
       mTvBindMobile.setVisibility(View.VISIBLE);
       mTvBindTip.setVisibility(View.INVISIBLE);
       mTvPhoneLogin.setVisibility(View.GONE);
       mTvPhoneRegister.setVisibility(View.GONE);
       mTvPassValidateLogin.setVisibility(View.GONE);
       mTvForgetPwd.setVisibility(View.GONE);
       mRlMobileTipLayout.setVisibility(View.GONE);
       mTvHelpStudy.setVisibility(View.VISIBLE);
       LOGIN_TYPE_VALIDATE = 4;
    }


    private void initInjector() {
        DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .accountModule(new AccountModule())
                .build().inject(this);

        // The register and setting helpers come from the application component, and only the
        // register helper is pointed at this view, so its callbacks land in the RegisterView
        // methods below.
        mRegisterHelper = getApplicationComponent().registerHelper();
        mSettingHelper = getApplicationComponent().settingHelper();
        mRegisterHelper.setBaseView(this);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // The number is saved with its formatting spaces; an empty field writes nothing, so the
        // restore in onCreate gets null.
        String mMobile = mEtMobile.getText().toString();
        if (!TextUtils.isEmpty(mMobile)) {
            outState.putString(MOBILE_PERSTENT, mMobile);
        }
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.tv_phone_login)
    public void onPhoneLogin() {

        // Blocks repeat submits while a request runs. Only the failure callbacks, the IM login
        // callbacks and a register screen closed without success clear this flag.
        if (mIsRequesting) {
            return;
        }
        // Password mode checks both fields with RegexUtils before sending; any mismatch shows one
        // combined hint and leaves mIsRequesting false.
        if (mIsPassLogin) {
            String mobile = mEtMobile.getText().toString();
            String pwd = mEtPwd.getText().toString();
            if (RegexUtils.isValidMobile(mobile) && RegexUtils.isValidPwd(pwd)) {
                mTvFailInfo.setVisibility(View.INVISIBLE);
                mIsRequesting = true;
                mTitleBarView.setProgressBarVisibility(View.VISIBLE);
                mLoginHelper.loginWithMobile(mobile, pwd);
            } else {
                mTvFailInfo.setVisibility(View.VISIBLE);
                mTvFailInfo.setText(R.string.hint_invalid_account_info);
            }
        } else {
            smsVerifyCode(mTvFailInfo);
        }
    }

    /**
     * failInfoView selects where validation errors appear: mTvFailInfo for the login button and
     * mTvBindTip for the bind button. The busy flag and progress bar are set only when validation
     * passes.
     */
    private void smsVerifyCode(TextView failInfoView) {
        String mobile = mEtMobile.getText().toString();
        String validate_txt = mEtValidateCode.getText().toString();
        if (validateMobileSmsCode(failInfoView)) {
            failInfoView.setVisibility(View.INVISIBLE);
            mIsRequesting = true;
            mTitleBarView.setProgressBarVisibility(View.VISIBLE);
            mRegisterHelper.checkVerifyCode(validate_txt, mobile, openId, LOGIN_TYPE_VALIDATE, mQdName);
        }
    }

    /**
     * Checks the mobile number first, so an invalid number hides the empty-code message; it
     * returns true only when the number is valid and the code is non-empty.
     */
    private boolean validateMobileSmsCode(TextView failInfoView) {

        String mobile = mEtMobile.getText().toString();
        String validate_txt = mEtValidateCode.getText().toString();
        if (!RegexUtils.isValidMobile(mobile)) {
            failInfoView.setVisibility(View.VISIBLE);
            failInfoView.setText(R.string.hint_error_account_info);
            return false;
        }

        if (TextUtils.isEmpty(validate_txt)) {
            failInfoView.setVisibility(View.VISIBLE);
            failInfoView.setText(R.string.hint_not_validate_info);
            return false;
        }
        return true;
    }

    /**
     * 直接进行验证码登陆
     */
    @OnClick(R.id.tv_bind_mobile)
    public void onClickBindMobile() {
        smsVerifyCode(mTvBindTip);
    }

    @Override
    public void onLoginSucc() {
        imLogin();
    }

    private void imLogin() {
        // Reads CurUserInfoCache.userId and userSig at the moment of the call, so it depends on
        // the earlier login having filled them.
        IMLoginService.loginIm(10000, CurUserInfoCache.userId, CurUserInfoCache.userSig, new IMLoginService.IMLoginCallBack(){

            @Override
            public void onSuccess() {
                // The result is set before finish so that the calling activity receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
                mIsRequesting = false;
                mTitleBarView.setProgressBarVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String desc) {
                mIsRequesting = false;
                mTitleBarView.setProgressBarVisibility(View.GONE);
                // Error code 6208 starts imLogin again without showing anything; every other code
                // shows desc as a toast and keeps the screen open.
                if(code == 6208){
                    imLogin();
                } else {
                    ToastUtils.showShortToast(desc);
                }
            }
        });
    }

    @Override
    public void onLoginFail(final int code, final String msg) {
        mTvFailInfo.setVisibility(View.VISIBLE);
        mIsRequesting = false;
        mTitleBarView.setProgressBarVisibility(View.GONE);
        if (code == 2010) {
            mTvFailInfo.setText(R.string.hint_invalid_account_info);
        } else if (code == 2004) {
            mTvFailInfo.setText(R.string.hint_invalid_account_info);
        } else {
            mTvFailInfo.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onWxRegisterListener(final UserInfoBean userInfoBean) {
    }

    //点击手机号码注册
    @OnClick(R.id.tv_phone_register)
    public void onPhoneRegister() {
        // Type 1 opens the register flow pre-filled with the typed number; request code 2 is
        // shared with the forgot-password and nickname flows, so onActivityResult treats all three
        // the same.
        Intent intent = RegisterActivity.getRegisterIntent(this, 1, mEtMobile.getText().toString());
        startActivityForResult(intent, 2);

    }

    // 注册页返回：成功则登录IM，否则回填手机号
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Any non-OK result for request 2 clears the busy state. An OK result keeps it set until
        // the imLogin callbacks clear it.
        if (resultCode != RESULT_OK && requestCode == 2) {
            mIsRequesting = false;
            mTitleBarView.setProgressBarVisibility(View.GONE);
        }
        if (resultCode == RESULT_OK && requestCode == 2) {
            imLogin();
        } else if (resultCode == RESULT_CANCELED && requestCode == 2 && data != null) {
            String resultMobile = data.getStringExtra("MOBILE_SOURCE");
            if (resultMobile != null) {
                mEtMobile.setText(resultMobile);
                mEtMobile.setSelection(resultMobile.length());
            }
        }
    }

    @OnClick(R.id.tv_forget_pwd)
    public void onForgetPwd() {
        Intent intent = RegisterActivity.getRegisterIntent(this, 2, mEtMobile.getText().toString());
        startActivityForResult(intent, 2);
    }

    /**
     * 是否是密码登陆
     */
    private boolean mIsPassLogin = false;

    /**
     * 密码登陆
     */
    private void passLogin() {
        // Switching to password mode clears the code field, and validateLogin below clears the
        // password field, so a hidden field never keeps an old value.
        mLlPassLoginLayout.setVisibility(View.VISIBLE);
        mLlValidateLogin.setVisibility(View.INVISIBLE);
        mTvPassValidateLogin.setText(R.string.label_validate_login);
        mTitleBarView.setTitle(ResUtils.getString(R.string.action_phone_login));
        mEtValidateCode.setText("");
        mIsPassLogin = true;
    }

    /**
     * 验证码登陆
     */
    private void validateLogin() {
        mLlPassLoginLayout.setVisibility(View.INVISIBLE);
        mLlValidateLogin.setVisibility(View.VISIBLE);
        mTvPassValidateLogin.setText(R.string.label_pass_login);
        mTitleBarView.setTitle(ResUtils.getString(R.string.action_validate_login));
        mEtPwd.setText("");
        mIsPassLogin = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLoginHelper.onDestroy();
        mTvSendValidateCode.onDestroy();
    }

    @Override
    public void btnValidateTimerListener(final Long status) {
        if (TimeTextView.STATUS_MOBILE_EMPTY == status) {
            if (LOGIN_TYPE_VALIDATE == 4) {
                // In bind mode the error text comes from validateMobileSmsCode on mTvBindTip; the
                // login layout shows the account hint directly.
                validateMobileSmsCode(mTvBindTip);
            } else {
                mTvFailInfo.setVisibility(View.VISIBLE);
                mTvFailInfo.setText(R.string.hint_error_account_info);
            }

        } else if (TimeTextView.STATUS_TIMER_OK == status) {
            mRegisterHelper.queryVerifyCode(mEtMobile.getText().toString(), LOGIN_TYPE_VALIDATE);
            if (LOGIN_TYPE_VALIDATE == 4) {
                mTvBindTip.setVisibility(View.INVISIBLE);
            } else {
                mTvFailInfo.setVisibility(View.INVISIBLE);
            }

        } else if (TimeTextView.STATUS_REQUEST_INTERFACE == status) {
            if (4 == LOGIN_TYPE_VALIDATE) {
                // Bind mode asks the server about the number before showing the send state;
                // onCheckMobileResponseListener then either shows a tip or calls showSendStatus.
                mRegisterHelper.checkMobile(mEtMobile.getText().toString());
            } else {
                mTvSendValidateCode.showSendStatus(mTvSendValidateCode);
            }


        }

    }

    @Override
    public void onRegisterSucc() {

    }

    @Override
    public void onRegisterFail(final int code, final String msg) {

    }

    @Override
    public void onQueryVerifyCodeSucc() {
        mEtValidateCode.requestFocus();
    }

    @Override
    public void onQueryVerifyCodeFail(final int code, final String msg) {
        // An empty message leaves both tip views unchanged. Otherwise the view for the current
        // mode is shown and showTips writes the text into both.
        if (!TextUtils.isEmpty(msg)) {
            if (LOGIN_TYPE_VALIDATE == 4) {
                mTvBindTip.setVisibility(View.VISIBLE);
            } else {
                mTvFailInfo.setVisibility(View.VISIBLE);
            }
            showTips(msg);
        }
    }

    @Override
    public void onCheckVerifyCodeSucc(VerifyCodeResponse response) {
        // Bind mode always goes to IM login. Otherwise a response without a nickname opens the
        // register screen with type 3 under request code 2, and mIsRequesting stays set until
        // onActivityResult.
        if (ACTION_WX_REGISTER_BIND_MOBILE.equals(mActionType)) {
            imLogin();
        } else if (response.isNoNickName()) {
            Intent intent = RegisterActivity.getRegisterIntent(this, 3, mEtMobile.getText().toString());
            startActivityForResult(intent, 2);
        } else {
            imLogin();
        }
    }

    @Override
    public void onCheckVerifyCodeFail(final int code, final String msg) {
        // The busy state is cleared even when msg is empty, so the user can submit again without
        // seeing any message.
        mIsRequesting = false;
        mTitleBarView.setProgressBarVisibility(View.GONE);
        if (!TextUtils.isEmpty(msg)) {
            if (LOGIN_TYPE_VALIDATE == 4) {
                mTvBindTip.setVisibility(View.VISIBLE);
                mTvBindTip.setText(msg);
            } else {
                mTvFailInfo.setVisibility(View.VISIBLE);
                mTvFailInfo.setText(msg);
            }
        }
    }

    @Override
    public void onResetPwdSucc() {

    }

    @Override
    public void onResetPwdFail(final int code, final String msg) {

    }

    @Override
    public void onModifyNicknameSucc() {

    }

    @Override
    public void onModifyNicknameFail(final int code, final String msg) {

    }

    @Override
    public void onCheckMobileResponseListener(final int code, String mMsg) {
        // The message is looked up in ResultCode.ACCOUNT by code, and the mMsg argument is not
        // used; code 2009 shows a tip and any other code lets the countdown show its send state.
        String msg = ResultCode.ACCOUNT.get(code);
        if (2009 == code) {
            mTvBindTip.setVisibility(View.VISIBLE);
            showTips(msg);
        } else {
            mTvSendValidateCode.showSendStatus(mTvSendValidateCode);
        }
    }

    private void showTips(String msg) {
        // Writes to both views on purpose; which one the user sees depends only on their current
        // visibility.
        mTvFailInfo.setText(msg);
        mTvBindTip.setText(msg);
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.et_phone_number, R.id.et_password, R.id.et_validate_code};
    }

    @Override
    public View[] filterByViews() {
        return new View[]{mEtMobile, mEtPwd, mEtValidateCode, mTvPassValidateLogin};
    }
}
