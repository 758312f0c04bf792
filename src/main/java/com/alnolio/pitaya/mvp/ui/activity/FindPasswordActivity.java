/*
 * Lets the user reset a password with an SMS verification code, or, when the launching intent
 * carries the setting title, change it. The phone field can be prefilled from the intent.
 * onPhoneCheckSuccess requests a signed code, and onQueryVerifyCodeSucc keeps the returned
 * VerifyCodeBean, whose messageId the submit button needs. Submitting validates the fields in a
 * fixed order and then calls one of two presenter requests, chosen by user type. Success arrives
 * through onLoginSucc, codeRegisterSuccess or onUserInfoSuccess; the last logs into IM through
 * imLogin before closing.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerPitayaLoginComponent;
import com.alnolio.pitaya.di.module.PitayaLoginModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

public class FindPasswordActivity extends MySupportActivity<PitayaLoginPresenter> implements PitayaLoginContract.View, SelectCompanyContract.View {
    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;
    @BindView(R.id.tv_send_validate_code)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.et_sms_code)
    EditText mSmsEditText;
    @BindView(R.id.et_phone_number)
    EditText mPhoneEditText;
    @BindView(R.id.et_psd)
    EditText mPsdEditText;
    @BindView(R.id.et_psd2)
    EditText mPsdEditText2;
    @BindView(R.id.tv_find_psd_2)
    TextView mFindPass;
    @BindView(R.id.iv_psd_state)
    ImageView mPsdStateImageView;

    /**
     * Filled from the "mobile" extra, then overwritten by the trimmed field text on every
     * getPhoneNum call.
     */
    private String mPhoneNum;
    /**
     * Stays null until a code has been requested successfully; submitting without it is rejected,
     * because its messageId identifies the code being checked.
     */
    private VerifyCodeBean mVerifyCodeBean;
    private String mPsdText;
    private String mPsdText2;

    /**
     * Passed as the final argument of smsCodeRegister for non-personal users.
     */
    public int LOGIN_FIND_PSD = 2;
    /**
     * Tracks whether the first password field currently shows plain text; openOrCloseEye flips it.
     */
    private boolean isPsdVisibility = false;

    private String mTitle = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPitayaLoginComponent
                .builder()
                .appComponent(appComponent)
                .pitayaLoginModule(new PitayaLoginModule(this))
                .wexinModule(new WexinModule(this))
                .selectCompanyModule(new SelectCompanyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_password_w;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Runs before initTopBar because it sets mTitle, which the top bar displays.
        initIntentData();

        initTopBar();

        // Passing the saved state lets the countdown view restore itself after recreation.
        initValidateCode(savedInstanceState);

        mFindPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //验证手机号格式
                if (!RegexUtils.isMobileSimple(getPhoneNum())) {
                    showMessage(getString(R.string.tips_error_account_info));
                    return;
                }
                if (TextUtils.isEmpty(mSmsEditText.getText().toString().trim())) {
                    showMessage(getString(R.string.tips_input_verify_code));
                } else if (!RegexUtils.isValidPwd(getPsd())) {
                    showMessage(getString(R.string.tips_number_or_alphabet));
                } else if (!getPsd().equals(getPsd2())) {
                    showMessage("两次密码不一致");
                } else if (mVerifyCodeBean == null) {
                    showMessage(getString(R.string.tips_verify_code));
                } else {
                    // Personal users verify the code and set the new password through
                    // verifyCodeLogin2; every other user goes through smsCodeRegister, which also
                    // sends the phone number.
                    if (UnicornDataHelper.isPersonalUser(FindPasswordActivity.this)) {
                        mPresenter.verifyCodeLogin2(mVerifyCodeBean.messageId, mSmsEditText.getText().toString().trim(), null, getPsd());
                    } else {
                        mPresenter.smsCodeRegister(mVerifyCodeBean.messageId, getPhoneNum(), null, getPsd(), mSmsEditText.getText().toString().trim(), LOGIN_FIND_PSD);
                    }

                }
            }
        });
    }

    private void initTopBar() {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(view -> onBackPressedSupport());
        mQMUITopBar.setTitle(mTitle);
    }

    private void initIntentData() {

        mPhoneNum = getIntent().getStringExtra("mobile");
        mTitle = getIntent().getStringExtra("title");
        // When the title matches the password-setting label, the button text changes to a
        // confirm-change label; any other title keeps the layout's text.
        if (getString(R.string.label_setting_pass).equals(mTitle)) {
            mFindPass.setText("确认修改");
        }
        // Prefills the phone number and puts the cursor after its last digit.
        if (!TextUtils.isEmpty(mPhoneNum)) {
            mPhoneEditText.setText(mPhoneNum);
            mPhoneEditText.setSelection(mPhoneNum.length());
        }
    }

    /**
     * Toggles masking only on the first password field; the confirmation field stays masked.
     */
    @OnClick(R.id.iv_psd_state)
    public void openOrCloseEye() {
        if (isPsdVisibility) {
            isPsdVisibility = false;
            mPsdStateImageView.setImageResource(R.mipmap.icon_close_eye);
            mPsdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Moves the cursor to the trimmed text length after the transformation changes; empty
            // input is skipped.
            if (mPsdEditText.getText().toString().trim().length() > 0) {
                mPsdEditText.setSelection(mPsdEditText.getText().toString().trim().length());
            }
        } else {
            isPsdVisibility = true;
            mPsdStateImageView.setImageResource(R.mipmap.icon_open_eye);
            mPsdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (mPsdEditText.getText().toString().trim().length() > 0) {
                mPsdEditText.setSelection(mPsdEditText.getText().toString().trim().length());
            }
        }
    }

    private void initValidateCode(Bundle savedInstanceState) {
        mCountDownTextView.onCreate(savedInstanceState);
        // The countdown runs for 59 * 1000 = 59000 ms, shown with an "s" suffix, with the get-code
        // label before it starts.
        mCountDownTextView.setTextAfter("s").setTextBefore(getString(R.string.label_get_vertify_code)).setLenght(59 * 1000);
        mCountDownTextView.setOnLoginViewListener(this);
        // Gives the countdown the phone field so it can read the number the user typed.
        mCountDownTextView.setValidatePhone(mPhoneEditText);
        mCountDownTextView.setOnClickListener(v -> {
        });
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
        // Hides the keyboard first so the toast is not covered; a null message is rejected before
        // toasting.
        DeviceUtils.hideSoftKeyboard(this, mPhoneEditText);
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(getApplicationContext(), message);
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
    public void onWechatLoginSuccess() {

    }

    @Override
    public void onLoginWithMobileSuccess() {

    }

    @Override
    public void onLoginSucc() {
        ArmsUtils.makeText(this, "找回密码成功");
        finish();
    }

    private void imLogin() {
        // Signs into IM with the cached username and userSig.
        LoginBusiness.loginIm(CurUserInfoCache.username, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Error code 6208 triggers another login attempt, with no limit on retries; any
                // other code just closes the screen.
                if (code != 6208) {
                    killMyself();
                } else {
                    imLogin();
                }
            }

            @Override
            public void onSuccess() {

                //清楚联系人信息
                FriendshipInfo.getInstance().clear();

                ArmsUtils.makeText(FindPasswordActivity.this, getString(R.string.label_reset_pwd_success));
                // Pushes the cached nickname to the IM profile before closing.
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
                killMyself();
            }
        });
    }


    @Override
    public void onLogoutSuccess() {

    }

    @Override
    public void onBindWechatSuccess() {

    }

    @Override
    public void onOnceLoginSuccess(UserInfoBean userInfoBean) {

    }

    @Override
    public void onEasyLoginSuccess() {

    }

    @Override
    public void onBindWechatFail(String s) {

    }

    @Override
    public void onNewOrFalse(boolean b) {

    }

    @Override
    public void onLoginWxSuccess(String flag) {

    }

    @Override
    public void onLogoutUnicornSuccess() {

    }

    @Override
    public void onLogoutUnicornFail() {

    }

    @Override
    public void onPhoneCheckSuccess() {
        // Records the code request for analytics, then asks the presenter for a signed SMS code
        // for the current phone text.
        SAUtils.trackGetVerifCode(getString(R.string.sa_get_verifcode_forget_psd),getPhoneNum());
        mPresenter.getVerifyCodeWithSign(getPhoneNum());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK is handled; the "retJson" extra is parsed as JSON,
        // and a null intent or a parse failure is ignored apart from a printed stack trace.
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (intent != null) {
                        try {
                            String ret = intent.getStringExtra("retJson");
                            JSONObject verifyRet = new JSONObject(ret);
                            handleCallback(verifyRet);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void handleCallback(JSONObject jsonObject) {
        try {
            // A missing or non-integer "ret" throws, which is caught and printed.
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                String message = String.format("验证成功:%s", jsonObject.toString());
            } else if (ret == -1001) {
                // A ret of -1001 shows the whole JSON payload in a toast.
                showMessage(String.format("验证码加载错误:%s", jsonObject.toString()));
            } else {
                String message = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown view before the activity is torn down.
        mCountDownTextView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean bean) {
        // Stores the bean for submission, switches the countdown to its sending state and moves
        // focus to the code field.
        mVerifyCodeBean = bean;
        mCountDownTextView.showSendStatus();
        mSmsEditText.requestFocus();
    }

    @Override
    public void onLoginWXSucc() {//微信登录成功
    }

    @Override
    public void onSelectCompanySuccess(SelectCompanyBean bean, String tenantId) {//获取企业信息成功
    }

    @Override
    public void onListSuccess(CompanyListBean bean) {//获取企业信息列表成功
    }

    @Override
    public void onSelectCompanyFail(String msg) {//获取企业信息失败
    }

    @Override
    public void onListFail(String msg) {//获取企业信息失败
    }

    @Override
    public void onUserInfoSuccess(UserInfoBean userInfoBean) {
        // Without an identity id or IM signature, IM login cannot run, so loading stops and a
        // TAG_FINISH_ACTIVITY event is posted on EventBus; otherwise imLogin runs.
        if (CurUserInfoCache.identityId == null || CurUserInfoCache.userSig == null) {//不能登录
            hideLoading();
            EventBus.getDefault().post(new Object(), "TAG_FINISH_ACTIVITY");
        } else {//im端和普通用户端获取信息
            imLogin();
        }
    }

    @Override
    public void onUserInfoFail(String msg) {

    }

    @Override
    public void codeRegisterSuccess() {
        showMessage("修改成功");
        killMyself();
    }

    /**
     * Each getter re-reads and trims its field, so the value always matches the current input and
     * is also cached in a field.
     */
    private String getPhoneNum() {
        mPhoneNum = mPhoneEditText.getText().toString().trim();
        return mPhoneNum;
    }

    private String getPsd() {
        mPsdText = mPsdEditText.getText().toString().trim();
        return mPsdText;
    }

    private String getPsd2() {
        mPsdText2 = mPsdEditText2.getText().toString().trim();
        return mPsdText2;
    }
}
