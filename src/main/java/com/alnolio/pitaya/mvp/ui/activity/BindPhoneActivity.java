/*
 * Binds a phone number to the current account using an SMS code and, when needed, logs the user
 * out afterwards. The CountDownTextView checks the number in mPhoneEditText and calls
 * onPhoneCheckSuccess, which requests a code. onQueryVerifyCodeSucc stores the returned
 * VerifyCodeBean, whose messageId bindPhone must send to completePhone along with the code. On
 * success the result is either returned to the login screen or, when isCompany is nonzero, a
 * dialog offers to log in again. That logout runs through mSettingPresenter, logging out of
 * Unicorn first for non-personal users, then the IM session, then the local caches.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerBindPhoneComponent;
import com.alnolio.pitaya.di.module.BindPhoneModule;
import com.alnolio.pitaya.di.module.SettingModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.contract.BindPhoneContract;
import com.alnolio.pitaya.mvp.contract.SettingContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.BindPhoneBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.presenter.BindPhonePresenter;
import com.alnolio.pitaya.mvp.presenter.SettingPresenter;
import com.alnolio.pitaya.unicorn.utils.CacheManager;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * @Description 绑定手机号
 */
public class BindPhoneActivity extends MySupportActivity<BindPhonePresenter> implements BindPhoneContract.View, SettingContract.View {

    /**
     * Intent extra key whose value pre-fills the phone field.
     */
    public static final String MOBILE = "MOBILE";
    public static final String OPEN_ID = "OPEN_ID";

    public int LOGIN_BIND_PHONE = 4;
    @BindView(R.id.tv_send_validate_code)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.tv_bind_phone)
    TextView mBindPhone;
    @BindView(R.id.et_sms_code)
    EditText mSmsEditText;
    @BindView(R.id.et_phone_number)
    EditText mPhoneEditText;
    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;

    /**
     * Stays null until a code request succeeds, and bindPhone refuses to submit without it.
     */
    private VerifyCodeBean mVerifyCodeBean;
    private String mPhoneNum;
    /**
     * 是否来自登录界面
     */
    private boolean isFromLoginActivity;
    /**
     * Read once in initData; clearLoginData uses it to decide whether to close every activity.
     */
    private boolean mIsPersonal;
    @Inject
    SettingPresenter mSettingPresenter;

    /**
     * Set after a successful Unicorn logout so that a later loginout goes straight to the account
     * logout.
     */
    private boolean isUnicornLougoutSuccess=false;

    /**
     * 登出后弹窗
     */
    private QMUIDialog mDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneComponent.builder().appComponent(appComponent)
                .bindPhoneModule(new BindPhoneModule(this))
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mIsPersonal = UnicornDataHelper.isPersonalUser(this);
        initIntentData();
        initTopBar();
        initValidateCode(savedInstanceState);
    }

    private void showDialog() {
        // Built once and reused, so repeated bind successes show the same dialog.
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_reset_login_content)
                    .addAction(R.string.public_cancel, (dialog, index) ->
                    {
                        // Cancel closes both the dialog and this screen without logging out.
                        dialog.dismiss();
                        finish();
                    })
                    .addAction(R.string.label_reset_login, (dialog, index) -> {
                        // Shows the loading view, then starts the logout chain in loginout.
                        showLoading();
                        loginout();
                        dialog.dismiss();
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    //退出登录
    private void loginout() {
        // Checks the user type afresh instead of using mIsPersonal. Personal users go straight to
        // logout; other users need the Unicorn logout first, whose success callback then calls
        // logout.
        if (UnicornDataHelper.isPersonalUser(this)){
            mSettingPresenter.logout();
        }else {
            if (isUnicornLougoutSuccess){
                mSettingPresenter.logout();
            }else {
                mSettingPresenter.logoutUnicorn();
            }
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTopBar() {
        // 标题栏返回按钮
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle(R.string.label_bind_phone_num);
    }

    /**
     * 初始化从上个界面传递过来的数据
     */
    private void initIntentData() {
        mPhoneNum = getIntent().getStringExtra(MOBILE);
        // A null or empty extra leaves the field blank; otherwise the number is filled in and the
        // cursor is placed after the last digit.
        if (!TextUtils.isEmpty(mPhoneNum)) {
            mPhoneEditText.setText(mPhoneNum);
            mPhoneEditText.setSelection(mPhoneNum.length());
        }
        // Without this extra, isFromLoginActivity stays false, and that changes both back
        // navigation and the success path.
        if (getIntent().hasExtra("isFromLoginActivity")) {
            isFromLoginActivity = getIntent().getBooleanExtra("isFromLoginActivity", false);
        }
    }


    @OnClick(R.id.tv_bind_phone)
    public void bindPhone() {
        // The checks run in order: phone format, a non-empty code, then a stored messageId. The
        // first failure shows its message and stops the bind.
        if (!RegexUtils.isMobileSimple(getPhoneNum())) {
            showMessage(getString(R.string.tips_error_account_info));
            return;
        }
        if (TextUtils.isEmpty(mSmsEditText.getText().toString().trim())) {
            showMessage(getString(R.string.tips_input_verify_code));
            return;
        }
        if (mVerifyCodeBean == null || mVerifyCodeBean.messageId == null) {
            showMessage("系统异常，请退出重试");
            return;
        }
        mPresenter.completePhone(getPhoneNum(), mSmsEditText.getText().toString().trim(), mVerifyCodeBean.messageId);
    }

    private void initValidateCode(Bundle savedInstanceState) {
        mCountDownTextView.onCreate(savedInstanceState);
        // 59 * 1000 = 59000 is passed as the countdown length, with the get-code label shown
        // before the count and "s" after it.
        mCountDownTextView.setTextAfter("s").setTextBefore(getString(R.string.label_get_vertify_code)).setLenght(59 * 1000);
        // Registering this activity as the listener is what leads to onPhoneCheckSuccess once the
        // number in mPhoneEditText passes the view's check.
        mCountDownTextView.setOnLoginViewListener(this);
        mCountDownTextView.setValidatePhone(mPhoneEditText);
        mCountDownTextView.setOnClickListener(v -> {

        });
    }


    @Override
    public void killMyself() {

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
        // Hides the keyboard tied to the phone field before the snackbar appears.
        DeviceUtils.hideSoftKeyboard(this, mPhoneEditText);
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onPhoneCheckSuccess() {
        SAUtils.trackGetVerifCode(getString(R.string.sa_get_verifcode_bind_phone),getPhoneNum());
        mPresenter.getVerifyCodeWithSign(getPhoneNum());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is parsed. The JSON in the retJson extra goes to
        // handleCallback, and parse errors are only printed.
        if (requestCode == 1) {
            switch (resultCode) {
                case RESULT_OK:
                    if (data != null) {
                        try {
                            String retJson = data.getStringExtra("retJson");
                            JSONObject jsonObject = new JSONObject(retJson);
                            handleCallback(jsonObject);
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

    private void handleCallback(JSONObject paramJSONObject) {
        try {
            // ret -1001 is the only code that shows a message, while 0 and every other value show
            // nothing. A missing "ret" key throws, and the catch below prints it.
            int ret = paramJSONObject.getInt("ret");
            switch (ret) {

                case 0:
                    String.format("验证成功:%s", paramJSONObject.toString());

                    break;
                case -1001:
                    showMessage(String.format("验证码加载错误:%s", paramJSONObject.toString()));


                    break;
                default:
                    String.format("用戶(可能)关闭验证码未验证成功:%s", paramJSONObject.toString());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // The countdown view gets its own teardown before the activity's.
        mCountDownTextView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean bean) {
        // Saved for bindPhone's messageId, and focus then moves to the SMS field for entry.
        mVerifyCodeBean = bean;
        mCountDownTextView.showSendStatus();
        mSmsEditText.requestFocus();
    }

    @Override
    public void completePhoneSucc(BindPhoneBean bean) {
        showMessage("绑定成功");
        // bind phone success
        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
        if (isFromLoginActivity) {
            // Reuses the launching intent to carry loginToken and isCompany back as the RESULT_OK
            // result.
            Intent intent=getIntent();
            intent.putExtra("loginToken",bean.loginToken);
            intent.putExtra("isCompany",bean.isCompany);
            setResult(Activity.RESULT_OK,intent);
            finish();
        } else {
            // isCompany 0 just closes the screen; any other value asks the user to log in again.
            if (bean.isCompany==0){
                finish();
            }else{
                showDialog();
            }
        }

    }

    private String getPhoneNum() {
        // Reads and trims the field on each call and overwrites mPhoneNum, so the field, not the
        // intent extra, decides the number used.
        mPhoneNum = mPhoneEditText.getText().toString().trim();
        return mPhoneNum;
    }

    @Override
    public void onBackPressedSupport() {
        // When opened from login, back runs navigationToIndexActivity instead of a plain back.
        if (isFromLoginActivity) {
            navigationToIndexActivity();
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * 跳转到 IndexActivity
     */
    private void navigationToIndexActivity() {
        SAUtils.handleLoginSensorsData(true);
        SAUtils.setSuperAndUserProperties("user_nickname", CurUserInfoCache.nickname);
        // Subscribers to TAG_FINISH_ACTIVITY receive this event before this activity finishes.
        EventBus.getDefault().post(new Object(), "TAG_FINISH_ACTIVITY");
        finish();
    }

    @Override
    public void onLogoutSuccess() {
        // When IM login is not ready, local data is cleared at once. Otherwise the IM logout runs
        // first, and clearLoginData follows on either success or error.
        if (LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
            LoginBusiness.logout(new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                    //错误码code和错误描述desc，可用于定位请求失败原因
                    clearLoginData();
                }

                @Override
                public void onSuccess() {
                    clearLoginData();
                }
            });
        } else {
            clearLoginData();
        }
    }

    @Override
    public void onLogoutUnicornSuccess() {
        isUnicornLougoutSuccess=true;
        mSettingPresenter.logout();
    }

    @Override
    public void onLogoutUnicornFail() {
        // A later loginout then calls logoutUnicorn again.
        isUnicornLougoutSuccess=false;
    }

    /**
     * 退出登录后，清除登录数据
     */
    private void clearLoginData() {
        // 删除极光推送别名
        JGPushHelper.removeAlias(this);

        CacheManager.clearAllCache(this);

        // Navigation is requested first, and for non-personal users every activity is then closed
        // through ArmsUtils.killAll.
        navToPersonalHomeActivity();
        if (!mIsPersonal) {//企业端登录，退出登录后需要退出企业端所有页面
            ArmsUtils.killAll();
        }
        SAUtils.cancelSuperAndUserProperties("company_id");
        SAUtils.cancelSuperAndUserProperties("company_name");
    }

    /**
     * 跳转到首页
     */
    private void navToPersonalHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity in the task. The
        // activities above it are removed and this intent is delivered to that instance instead of
        // creating a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("auto_login", true);
        startActivity(intent);
    }
}
