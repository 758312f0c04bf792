/*
 * Lets the signed-in user move their account to a new phone number in two round trips through
 * ChangeMobilePresenter: a code request for the typed number, then the change itself. The
 * countdown widget's click asks for the code, and onQueryVerifyCodeSucc stores the reply in
 * mVerifyCodeBean, which changePhone requires before it sends the old number, new number, typed
 * code, code type and username. On success the new number is written into CurUserInfoCache, saved
 * to disk, copied into UnicornCurUserInfoCache and announced on the EventBus before the screen
 * closes. The countdown widget gets onCreate in initData and onDestroy when the activity is torn
 * down.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.content.Context;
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
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerChangeMobileComponent;
import com.alnolio.pitaya.di.module.ChangeMobileModule;
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.presenter.ChangeMobilePresenter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import org.simple.eventbus.EventBus;

/**
 * @Description 更换绑定手机号: the current number is shown; a code sent to the new number confirms
 * the change.
 */
public class ChangeMobileActivity extends MySupportActivity<ChangeMobilePresenter> implements ChangeMobileContract.View {

    /**
     * 验证码类型：绑定手机号
     */
    public int LOGIN_BIND_PHONE = 4;

    @BindView(R.id.top_bar)
    QMUITopBar mQMUITopBar;
    @BindView(R.id.tv_current_mobile)
    TextView mCurrentMobile;
    @BindView(R.id.et_phone_number)
    EditText mPhoneEditText;
    @BindView(R.id.et_sms_code)
    EditText mSmsEditText;
    @BindView(R.id.tv_send_validate_code)
    CountDownTextView mCountDownTextView;

    /**
     * Reply to the last successful code request. It stays null until onQueryVerifyCodeSucc runs,
     * which is what lets changePhone refuse a change before any code was sent.
     */
    private VerifyCodeBean mVerifyCodeBean;

    /**
     * Starts the screen with an explicit intent and no extras; every value it shows comes from
     * CurUserInfoCache.
     */
    public static void goChangePhone(Context context) {
        context.startActivity(new Intent(context, ChangeMobileActivity.class));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view given to ChangeMobileModule,
        // and injects the presenter that initData and the click handlers use.
        DaggerChangeMobileComponent.builder()
                .appComponent(appComponent)
                .changeMobileModule(new ChangeMobileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mQMUITopBar.addLeftBackImageButton().setOnClickListener(v -> onBackPressedSupport());
        mQMUITopBar.setTitle("更换手机号");
        // A null cached mobile is shown as an empty string after the label rather than as the word
        // null.
        mCurrentMobile.setText("当前绑定手机号：" + (CurUserInfoCache.mobile == null ? "" : CurUserInfoCache.mobile));
        // Hands the saved state to the countdown widget; onDestroy below makes the matching call.
        mCountDownTextView.onCreate(savedInstanceState);
        // The length passed is 59 * 1000 = 59000.
        mCountDownTextView.setTextAfter("s").setTextBefore(getString(R.string.label_get_vertify_code)).setLenght(59 * 1000);
        mCountDownTextView.setOnLoginViewListener(this);
        // Gives the widget the phone field so it can read the number typed.
        mCountDownTextView.setValidatePhone(mPhoneEditText);
        // Called only when the number typed passes the phone check.
        mCountDownTextView.setOnClickListener(v -> {
            // The comparison uses the trimmed input; when the cached mobile is null, equals
            // returns false and the request goes ahead.
            if (getPhoneNum().equals(CurUserInfoCache.mobile)) {
                showMessage("新手机号与当前绑定的手机号相同");
            } else {
                mPresenter.getVerifyCodeWithSign(getPhoneNum());
            }
        });
    }

    @OnClick(R.id.tv_change_phone)
    public void changePhone() {
        // The format check runs first, so an invalid number fails with the account message even
        // when a code has been typed.
        if (!RegexUtils.isMobileSimple(getPhoneNum())) {
            showMessage(getString(R.string.tips_error_account_info));
            return;
        }
        if (TextUtils.isEmpty(mSmsEditText.getText().toString().trim())) {
            showMessage(getString(R.string.tips_input_verify_code));
            return;
        }
        // A code must have been requested for this screen before the change is sent.
        if (mVerifyCodeBean == null) {
            showMessage(getString(R.string.tips_verify_code));
            return;
        }
        // The typed code is trimmed again here, the same way as in the emptiness check above.
        mPresenter.changePhone(CurUserInfoCache.mobile, getPhoneNum(), mSmsEditText.getText().toString().trim(),
                LOGIN_BIND_PHONE, CurUserInfoCache.username);
    }

    private String getPhoneNum() {
        return mPhoneEditText.getText().toString().trim();
    }

    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean verifyCodeBean) {
        mVerifyCodeBean = verifyCodeBean;
        // The countdown starts only after the code request succeeds, and focus then moves to the
        // code field.
        mCountDownTextView.showSendStatus();
        mSmsEditText.requestFocus();
    }

    @Override
    public void onQueryVerifyCodeFail(String message) {
        showMessage(message);
    }

    /**
     * The new number replaces the old one in both caches before the screens that show it refresh.
     */
    @Override
    public void changePhoneSucc(Response response) {
        // The fields are updated before toUserInfoBean is called, so the bean written to disk
        // carries the new number.
        CurUserInfoCache.mobile = getPhoneNum();
        CurUserInfoCache.hasMobile = true;
        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
        UnicornCurUserInfoCache.mobile = getPhoneNum();
        // The empty payload carries nothing; subscribers react to the tag alone.
        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
        showMessage("更换成功");
        finish();
    }

    @Override
    public void changePhoneFail(String message) {
        showMessage(message);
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
        // Every message on this screen, validation ones included, first hides the keyboard opened
        // by the phone field before the snackbar is shown.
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
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the countdown widget before the base class tears the activity down.
        mCountDownTextView.onDestroy();
        super.onDestroy();
    }
}
