/*
 * Drives a phone-account flow through the pages of one horizontal slider: enter a mobile number,
 * request and check an SMS verification code, set a password, then set a nickname. The launch type
 * picks the path. Registration walks every page, password reset ends after the password page, and
 * the validate-login type jumps straight to the nickname page. Each user action calls the injected
 * RegisterHelper, which answers through the RegisterView callbacks; success callbacks advance the
 * slider and mCurPage, and failure callbacks show error text. Buttons are enabled or disabled
 * through their clickable state, which text watchers and checkbox listeners keep in step with the
 * input.
 */
package com.alnolio.pitaya.view.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.cache.SystemInfoCache;
import com.alnolio.data.network.response.base.ResultCode;
import com.alnolio.data.network.response.mine.VerifyCodeResponse;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.event.IMLoginService;
import com.alnolio.pitaya.internal.di.component.mine.DaggerAccountComponent;
import com.alnolio.pitaya.internal.di.module.mine.AccountModule;
import com.alnolio.pitaya.support.utils.NameLengthFilter;
import com.alnolio.pitaya.support.utils.QdUtils;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CountDownView;
import com.alnolio.data.widget.SliderViewContainer;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.support.view.VerifyCodeInputView;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.base.activity.WebViewActivity;
import com.alnolio.pitaya.view.activity.base.modelview.RegisterView;
import com.alnolio.pitaya.view.activity.mine.presenter.RegisterHelper;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView {

    /**
     * Launch types passed under FROM_SOURCE. onCreate compares with the literals 0x3 and 0x2,
     * which equal TYPE_FOR_VALIDATE_LOGIN and TYPE_FOR_FIND_PWD.
     */
    public static final int TYPE_FOR_REGISTER = 0x1;
    public static final int TYPE_FOR_FIND_PWD = 0x2;
    public static final int TYPE_FOR_VALIDATE_LOGIN = 0x3;

    /**
     * Intent extra keys. FROM_SOURCE holds the launch type. MOBILE_SOURCE holds a mobile number
     * passed in, and is also handed back in the cancel result. IS_NEW_USER is set true when
     * registration finishes.
     */
    public static final String FROM_SOURCE = "FROM_SOURCE";
    public static final String MOBILE_SOURCE = "MOBILE_SOURCE";
    public static final String IS_NEW_USER = "isNewUser";
    private int mType;

    /**
     * 1-based index of the visible slider page: 1 mobile, 2 verification code, 3 password, 4
     * nickname. scrollToNext, scrollToPrevious and scrollToPosition keep it in step with the
     * slider's scroll offset.
     */
    private int mCurPage = 1;

    @Inject
    RegisterHelper mHelper;

    @BindView(R.id.title_bar_view)
    TitleBarView mBarView;
    @BindView(R.id.et_phone_number)
    EditText mEtMobile;
    @BindView(R.id.v_register_slide)
    SliderViewContainer mSliderContainer;
    @BindView(R.id.cb_agree_with)
    CheckBox mCbAgreeWith;
    @BindView(R.id.tv_query_verify_code)
    TextView mTvQueryCode;
    @BindView(R.id.ll_protocol)
    View mVProtocol;
    @BindView(R.id.tv_query_info)
    TextView mTvQueryInfo;
    @BindView(R.id.tv_hint_phone)
    TextView mTvHintPhone;
    @BindView(R.id.vc_input_view)
    VerifyCodeInputView mVcInputView;
    @BindView(R.id.tv_down_count)
    CountDownView mTvCountDown;
    @BindView(R.id.tv_check_verify_code)
    TextView mTvCheckVCode;
    @BindView(R.id.tv_register_protocol)
    TextView mTvRegProtocol;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox mCbPwdStatus;
    @BindView(R.id.tv_pwd_hint)
    TextView mTvPwdHint;
    @BindView(R.id.tv_set_pwd)
    TextView mTvSetPwd;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.iv_normal_nickname)
    ImageView mIvNormalNickname;
    @BindView(R.id.tv_invalid_code)
    TextView mTvInvalidCode;
    @BindView(R.id.tv_set_nickname_info)
    TextView mTvSetNickInfo;
    @BindView(R.id.tv_complete_register)
    TextView mTvComRegister;

    /**
     * True while a code request came from the countdown's resend action, so onQueryVerifyCodeSucc
     * restarts the timer without scrolling again or re-registering listeners.
     */
    private boolean mIsVerifyCodeResend = false;

    /**
     * Value from QdUtils.getQdName, forwarded unchanged to checkVerifyCode.
     */
    private String mQdName;

    /**
     * Builds the launch intent. type should be one of the TYPE_FOR_ constants; mobile may be empty
     * or contain spaces, which onCreate strips.
     */
    public static Intent getRegisterIntent(Context fromContext, int type, String mobile) {
        Intent intent = new Intent(fromContext, RegisterActivity.class);
        intent.putExtra(FROM_SOURCE, type);
        intent.putExtra(MOBILE_SOURCE, mobile);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_register is the current register screen's (a six-box code input); this one has four.
        setContentView(R.layout.activity_register_old);
        mQdName = QdUtils.getQdName(RegisterActivity.this);
        Intent in = getIntent();
        // Throws when started without extras, so callers must use getRegisterIntent or supply the
        // extras themselves.
        if (in == null || in.getExtras() == null) {
            throw new IllegalArgumentException("invalid type");
        }

        // A missing type falls back to 0x1, the registration flow.
        mType = in.getExtras().getInt(FROM_SOURCE, 0x1);
        String mobile = in.getExtras().getString(MOBILE_SOURCE, "");
        mobile = mobile.replaceAll(" ", "").trim();
        // Views must be bound before the injector and the listeners below touch them.
        ButterKnife.bind(this);

        initInjector();
        // The helper reports results through this activity's RegisterView callbacks.
        mHelper.setBaseView(this);
        // The title bar back arrow walks the slider backward instead of finishing straight away.
        mBarView.setBackListener(view -> scrollToPrevious());
        requestFocus(mEtMobile);

        // Validate-login mode hides every page but the nickname page and scrolls to it. Reset mode
        // only relabels the screen and hides the protocol row. Any other type sets up the
        // clickable protocol text.
        if (mType == 0x3) {
            hideNotNicknameLayout();
            scrollToPosition(3);
            editNicknameStatus();
        } else if (mType == 0x2) {
            mBarView.setTitle(ResUtils.getString(R.string.title_reset_pwd));
            mTvHintPhone.setText(R.string.hint_input_registered_phone);
            mVProtocol.setVisibility(View.INVISIBLE);
        } else {
            initRegisterView();
        }

        // The code button starts disabled until the watcher sees a full number with the agreement
        // box ticked.
        mTvQueryCode.setClickable(false);
        mEtMobile.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While text is being added (before == 0), inserts a space after the third and
                // seventh digits; deletions get no space. An 11-digit number therefore reads like
                // 138 1234 5678. The append re-enters this callback with lengths 4 and 9, which
                // match no rule.
                if (before == 0 && (s.length() == 3
                        || s.length() == 8)) {
                    mEtMobile.append(" ");
                }

                // Length 13 means 11 digits plus the two inserted spaces. Only then, with the
                // agreement box checked, is the button enabled.
                if (s.length() == 13 && mCbAgreeWith.isChecked()) {
                    mTvQueryCode.setClickable(true);
                    mTvQueryCode.setBackgroundResource(R.drawable.selector_blue_button_46_reverse);
                    mTvQueryCode.setTextColor(ResUtils.getColorStateList(R.drawable.selector_purchase_text_1));
                } else {
                    mTvQueryCode.setClickable(false);
                    mTvQueryCode.setBackgroundResource(R.drawable.shape_round_dark_gray_46);
                    mTvQueryCode.setTextColor(ResUtils.getColor(R.color.white));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Appending one character at a time, after the watcher is attached, lets the watcher
        // insert the spaces exactly as for typed input; 13812345678 becomes 138 1234 5678.
        if (!TextUtils.isEmpty(mobile)) {
            for (int i = 0; i < mobile.length(); i++) {
                mEtMobile.append(mobile.subSequence(i, i + 1));
            }

            // Puts the cursor after the prefilled number.
            mEtMobile.setSelection(mEtMobile.getText().toString().length());
        }
    }

    /**
     * 只显示设置昵称布局,并隐藏除设置昵称以外的布局
     */
    private void hideNotNicknameLayout() {

        int count = mSliderContainer.getChildCount();
        mIvNormalNickname.setVisibility(View.INVISIBLE);
        // The bound count - 1 leaves only the final slider child visible.
        for (int i = 0; i < count - 1; i++) {
            mSliderContainer.getChildAt(i).setVisibility(View.GONE);
        }
    }

    private void initRegisterView() {

        String protocol = ResUtils.getString(R.string.hint_agree_with);
        SpannableString ss = new SpannableString(protocol);
        // Characters from index 10 to the end of the agreement string become a blue clickable
        // span; the first ten stay plain.
        ss.setSpan(mOnClickProtocol, 10, protocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.pure_blue)), 10, protocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvRegProtocol.setText(ss);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan.
        mTvRegProtocol.setMovementMethod(new LinkMovementMethod());
        // Mirrors the mobile watcher's rule from the checkbox side. Ticking or unticking
        // re-evaluates the button against the current 13-character text.
        mCbAgreeWith.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked && mEtMobile.getText().toString().length() == 13) {
                mTvQueryCode.setClickable(true);
                mTvQueryCode.setBackgroundResource(R.drawable.selector_blue_button_46_reverse);
                mTvQueryCode.setTextColor(ResUtils.getColorStateList(R.drawable.selector_purchase_text_1));
            } else {
                mTvQueryCode.setClickable(false);
                mTvQueryCode.setBackgroundResource(R.drawable.shape_round_dark_gray_46);
                mTvQueryCode.setTextColor(ResUtils.getColor(R.color.white));
            }
        });
    }

    @OnClick(R.id.tv_query_verify_code)
    public void onQueryVerifyCode() {
        // The agreement check is repeated here. The text is validated and sent as shown, spaces
        // included.
        if (mCbAgreeWith.isChecked()) {
            String mobile = mEtMobile.getText().toString();
            if (RegexUtils.isValidMobile(mobile)) {
                mHelper.queryVerifyCode(mobile, mType);
                // A fresh request from the first page clears the resend flag, so its success
                // advances the slider.
                mIsVerifyCodeResend = false;
            } else {
                ToastUtils.showShortToast("手机号不合法");
            }
        } else {
            ToastUtils.showShortToast("请先阅读并同意注册协议");
        }
    }

    @Override
    public void onQueryVerifyCodeFail(int code, String msg) {
        mTvQueryInfo.setVisibility(View.VISIBLE);
        // The server message is not used; the text is looked up in ResultCode.ACCOUNT by code.
        mTvQueryInfo.setText(ResultCode.ACCOUNT.get(code));
    }

    @Override
    public void onQueryVerifyCodeSucc() {
        // Scrolling and listener setup happen only for the first successful request; a resend
        // keeps the user on the code page.
        if (!mIsVerifyCodeResend) {
            scrollToNext();
            clearFocus(mEtMobile);
            // The check button is enabled only while the code input reports itself complete.
            mVcInputView.setOnCompleteListener(isComplete -> {
                if (isComplete) {
                    mTvCheckVCode.setClickable(true);
                    mTvCheckVCode.setBackgroundResource(R.drawable.selector_blue_button_46_reverse);
                    mTvCheckVCode.setTextColor(ResUtils.getColorStateList(R.drawable.selector_purchase_text_1));
                } else {
                    mTvCheckVCode.setClickable(false);
                    mTvCheckVCode.setBackgroundResource(R.drawable.shape_round_dark_gray_46);
                    mTvCheckVCode.setTextColor(ResUtils.getColor(R.color.white));
                }
            });
            // Resend reads the mobile field again and marks the request as a resend.
            mTvCountDown.setResendClickListener(o -> {
                String mobile = mEtMobile.getText().toString();
                mHelper.queryVerifyCode(mobile, mType);
                mIsVerifyCodeResend = true;
            });
        }

        // Runs for both a first send and a resend. It empties the boxes, focuses the input,
        // restarts the timer and disables the check button until the code is complete again.
        mVcInputView.clearContent();
        mVcInputView.obtainFocus();
        mTvCountDown.reset();
        mTvCountDown.startCountDown();
        mTvCheckVCode.setClickable(false);
    }

    @OnClick(R.id.tv_check_verify_code)
    public void onCheckVerifyCode() {
        // The clickable state set by the completion listener acts as the enabled flag.
        if (mTvCheckVCode.isClickable()) {
            String code = mVcInputView.getVerifyCode();
            String mobile = mEtMobile.getText().toString();
            // The third argument is passed as null here.
            mHelper.checkVerifyCode(code, mobile, null, mType, mQdName);
        }
    }

    @Override
    public void onCheckVerifyCodeFail(int code, String msg) {
        // A rejected code empties the boxes and refocuses them for a new entry.
        mVcInputView.clearContent();
        mVcInputView.obtainFocus();
        mTvInvalidCode.setVisibility(View.VISIBLE);
        mTvInvalidCode.setText(ResultCode.ACCOUNT.get(code));
    }

    @Override
    public void onCheckVerifyCodeSucc(VerifyCodeResponse response) {
        scrollToNext();
        // Clears any password left from an earlier pass through this page.
        mEtPwd.getText().clear();
        requestFocus(mEtPwd);
        showSoftInput(mEtPwd);

        // Toggles between plain and masked display. Resetting the selection keeps the cursor at
        // the end after the display swap.
        mCbPwdStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            mEtPwd.setSelection(mEtPwd.getText().length());
        });
    }

    @OnClick(R.id.tv_set_pwd)
    public void onSetPwd() {
        String pwd = mEtPwd.getText().toString();
        // Only the register and reset types send a request; in validate-login mode a valid
        // password does nothing here.
        if (RegexUtils.isValidPwd(pwd)) {
            String mobile = mEtMobile.getText().toString();
            if (mType == TYPE_FOR_REGISTER) {
                mHelper.registerWithMobile(mobile, pwd);
            } else if (mType == TYPE_FOR_FIND_PWD) {
                mHelper.resetPwdWithMobile(mobile, pwd);
            }
        } else {
            // An invalid format shows a red hint and sends nothing.
            mTvPwdHint.setVisibility(View.VISIBLE);
            mTvPwdHint.setText(ResUtils.getString(R.string.hint_invalid_pwd_format));
            mTvPwdHint.setTextColor(ResUtils.getColor(R.color.vivid_red));
        }
    }

    @Override
    public void onRegisterFail(int code, String msg) {
        // Unlike the code-lookup failure handlers, this shows the server message directly.
        ToastUtils.showShortToast(msg);
    }

    @Override
    public void onRegisterSucc() {

        // Logs in to IM with the user id and signature from CurUserInfoCache, then moves on to the
        // nickname page.
        imLogin();

        scrollToNext();
        editNicknameStatus();

    }

    /**
     * IM登录
     */
    private void imLogin() {
        IMLoginService.loginIm(10000, CurUserInfoCache.userId,
                CurUserInfoCache.userSig, new IMLoginService.IMLoginCallBack() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {
                    }
                });
    }

    private void editNicknameStatus() {
        // NameLengthFilter with limit 22 caps nickname input; what counts toward 22 is decided by
        // that filter.
        mEtNickname.setFilters(new InputFilter[]{new NameLengthFilter(22)});
        mEtNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty nickname disables the complete button; any text enables it.
                if (TextUtils.isEmpty(s)) {
                    mTvComRegister.setClickable(false);
                    mTvComRegister.setBackgroundResource(R.drawable.shape_round_dark_gray_46);
                    mTvComRegister.setTextColor(ResUtils.getColor(R.color.white));
                } else {
                    mTvComRegister.setClickable(true);
                    mTvComRegister.setBackgroundResource(R.drawable.selector_blue_button_46_reverse);
                    mTvComRegister.setTextColor(ResUtils.getColorStateList(R.drawable.selector_purchase_text_1));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts disabled because the watcher only fires on a change.
        mTvComRegister.setClickable(false);

    }

    @Override
    public void onResetPwdSucc() {
        // Reset finishes with RESULT_OK and no extras; the mobile is not returned.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onResetPwdFail(int code, String msg) {
        ToastUtils.showShortToast(msg);
    }

    @OnClick(R.id.tv_complete_register)
    public void onCompleteRegister() {
        // The clickable state set by the nickname watcher gates the request.
        if (mTvComRegister.isClickable()) {
            String nickname = mEtNickname.getText().toString();
            mHelper.modifyNickname(nickname);
        }
    }

    @Override
    public void onModifyNicknameFail(int code, String msg) {
        mTvSetNickInfo.setVisibility(View.VISIBLE);

        // Uses the same code-to-text lookup as the other failure handlers, shown in the view that
        // also serves as the skip action.
        mTvSetNickInfo.setText(ResultCode.ACCOUNT.get(code));
    }

    @Override
    public void onCheckMobileResponseListener(int code, String msg) {

    }

    @Override
    public void onModifyNicknameSucc() {
        finishByRegister();
    }

    /**
     * Skipping the nickname finishes exactly like a successful change.
     */
    @OnClick(R.id.tv_set_nickname_info)
    public void onSkipSetNickname() {
        finishByRegister();
    }


    /**
     * Returns the launching intent itself with IS_NEW_USER set true, so the caller also gets back
     * FROM_SOURCE and MOBILE_SOURCE as originally passed.
     */
    public void finishByRegister() {
        Intent intent = getIntent();
        intent.putExtra(IS_NEW_USER, true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Sets mCurPage to position + 1 and scrolls position screen widths in one step.
     * scrollToPosition(3) gives mCurPage 4 and an offset of 3 * SystemInfoCache.width.
     */
    private void scrollToPosition(int position) {
        mCurPage = position;
        mCurPage++;
        mSliderContainer.scrollToNext(SystemInfoCache.width * position);
    }

    private void scrollToNext() {
        mCurPage++;
        // In reset mode the password page is the last step, so its button is relabelled with the
        // complete text on arrival.
        if (mType == TYPE_FOR_FIND_PWD && mCurPage == 3) {
            mTvSetPwd.setText(ResUtils.getString(R.string.action_complete));
        }

        // Each page is one screen width wide, so one step scrolls SystemInfoCache.width.
        mSliderContainer.scrollToNext(SystemInfoCache.width);
    }

    private void scrollToPrevious() {
        // Validate-login mode shows only the nickname page, so back ends the screen with
        // RESULT_OK.
        if (mType == TYPE_FOR_VALIDATE_LOGIN) {
            setResult(RESULT_OK);
            finish();
        } else {
            if (mCurPage > 1) {
                // Leaving the code page stops the countdown and restores the mobile field's
                // focusability, which clearFocus turned off when the code was sent.
                if (mCurPage == 2) {
                    mTvCountDown.stopCountDown();
                    mEtMobile.setFocusableInTouchMode(true);
                    mEtMobile.setFocusable(true);
                    mEtMobile.requestFocus();
                    mEtMobile.setSelection(mEtMobile.getText().length());
                }

                mCurPage--;
                mSliderContainer.scrollToPrevious(SystemInfoCache.width);

                if (mCurPage == 1) {

                }
            } else {
                // Back on the first page ends the activity and returns the typed mobile as a
                // canceled result.
                resultData();
                finish();
            }
        }
    }

    /**
     * Must run before mHelper is used; onCreate calls it right after binding.
     */
    private void initInjector() {
        DaggerAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .accountModule(new AccountModule())
                .build()
                .inject(this);
    }

    private void requestFocus(EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
    }

    /**
     * Turning off focusability as well keeps the field from taking focus again on later pages;
     * scrollToPrevious turns it back on.
     */
    private void clearFocus(EditText et) {
        et.setFocusable(false);
        et.setFocusableInTouchMode(false);
        et.clearFocus();
    }

    /**
     * Explicitly raises the keyboard for the password field after the page change.
     */
    private void showSoftInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    /**
     * Opens WebViewActivity with no extras. The underline is turned off, so only the blue colour
     * marks the link.
     */
    private ClickableSpan mOnClickProtocol = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent in = new Intent(RegisterActivity.this, WebViewActivity.class);
            startActivity(in);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep running after the activity is gone, and lets the
        // helper release its work.
        mTvCountDown.stopCountDown();
        mHelper.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Setting the result before super.onBackPressed makes system back return the current
        // mobile as RESULT_CANCELED from any page.
        resultData();
        super.onBackPressed();
    }

    /**
     * 回传结果到上一个Activity
     */

    public void resultData() {
        // setResult replaces any earlier result, so the caller receives this mobile text with
        // RESULT_CANCELED.
        Intent intent = new Intent();
        intent.putExtra(MOBILE_SOURCE, mEtMobile.getText().toString());
        setResult(RESULT_CANCELED, intent);
    }
}
