/*
 * Runs a phone-number flow across the pages of one horizontal slider. The first page takes the
 * number and requests an SMS code, the next checks the code, the next sets a password, and the
 * last sets a nickname. The launch type read from the intent (register, reset password, or
 * nickname only) decides which pages are reached and which request each page sends. Code requests
 * and checks go through mPhoneLoginPresenter; password and nickname requests go through
 * mPresenter. Both presenters report back through the callback methods below, which advance the
 * slider. mCurPage must change together with every slider scroll, and the flow always ends in IM
 * login followed by a TAG_FINISH_ACTIVITY event.
 */
package com.alnolio.pitaya.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.pitaya.support.utils.NameLengthFilter;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.data.utils.ViewUtils;
import com.alnolio.pitaya.support.view.CountDownView;
import com.alnolio.data.widget.SliderViewContainer;
import com.alnolio.data.widget.VerificationCodeInput;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.utils.SystemUtils;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.support.view.TitleBarView;
import com.alnolio.pitaya.di.component.DaggerRegisterComponent;
import com.alnolio.pitaya.di.module.PhoneLoginModule;
import com.alnolio.pitaya.di.module.RegisterModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;
import com.alnolio.pitaya.mvp.contract.RegisterContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.presenter.PhoneLoginPresenter;
import com.alnolio.pitaya.mvp.presenter.RegisterPresenter;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

/**
 * <p>
 * 1.注册
 * 2.忘记密码
 * 3.用户未设置昵称
 */

public class RegisterActivity extends MySupportActivity<RegisterPresenter> implements
        RegisterContract.View, PhoneLoginContract.View {

    /**
     * Intent
     */
    public static final String FROM_SOURCE = "FROM_SOURCE";
    /**
     * Extra key for a number to prefill. initIntentData strips its spaces, and initViews types it
     * back in one character at a time.
     */
    public static final String MOBILE_SOURCE = "MOBILE_SOURCE";
    /**
     * 注册
     */
    public static final int TYPE_FOR_REGISTER = 1;

    /**
     * 忘记密码
     */
    public static final int TYPE_FOR_FIND_PWD = 2;

    /**
     * 未设置昵称
     */
    public static final int TYPE_FOR_SETTING_NICKNAME = 3;

    @BindView(R.id.title_bar_view)
    TitleBarView mTitleBarView;
    @BindView(R.id.et_phone_number)
    EditText mEtMobile;
    @BindView(R.id.tv_hint_phone)
    TextView mTvHintPhone;
    @BindView(R.id.tv_register_protocol)
    TextView mTvRegProtocol;
    @BindView(R.id.tv_query_verify_code)
    TextView mTvQueryCode;
    @BindView(R.id.vc_input_view)
    VerificationCodeInput mCodeInput;
    @BindView(R.id.tv_check_verify_code)
    TextView mTvCheckVCode;
    @BindView(R.id.tv_invalid_code)
    TextView mTvInvalidCode;
    @BindView(R.id.tv_query_info)
    TextView mTvQueryInfo;
    @BindView(R.id.cb_agree_with)
    CheckBox mCbAgreeWith;
    @BindView(R.id.v_register_slide)
    SliderViewContainer mSliderContainer;  // 横向轮播容器
    @BindView(R.id.tv_complete_register)
    TextView mTvComRegister;      // 完成注册
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.iv_normal_nickname)
    ImageView mIvNormalNickname;
    @BindView(R.id.tv_set_nickname_info)
    TextView mTvSetNickInfo;
    @BindView(R.id.tv_set_pwd)
    TextView mTvSetPwd;
    @BindView(R.id.tv_pwd_hint)
    TextView mTvPwdHint;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.cb_show_pwd)
    CheckBox mCbPwdStatus;
    @BindView(R.id.tv_down_count)
    CountDownView mTvCountDown;
    @BindView(R.id.ll_protocol)
    View mVProtocol;

    /**
     * Injected separately from mPresenter by RegisterActivity_MembersInjector. It sends the code
     * request and code check, and its results arrive through the PhoneLoginContract.View
     * callbacks.
     */
    @Inject
    PhoneLoginPresenter mPhoneLoginPresenter; //手机 Presenter

    /**
     * 1-based index of the visible slider page. scrollToNext, scrollToPrevious and
     * scrollToPosition each update it along with a scroll, so changing it alone breaks the back
     * button's page logic.
     */
    private int mCurPage = 1; //当前所在的页
    /**
     * Null until onLoginSucc stores the credential from a passed code check. It is then sent with
     * the password to register or reset.
     */
    private String mMessageId; //验证码凭据
    private String mQdName; //渠道名称
    private String mobile = ""; // 要登录的手机号
    /**
     * True when the countdown's resend made the request, so onQueryVerifyCodeSucc restarts the
     * timer without moving to another page.
     */
    private boolean mIsVerifyCodeResend = false;

    /**
     * 当前状态(1 注册;2.找回密码；3.用户未设置昵称)
     */
    private int mCurType = 0;

    /**
     * 打开注册Activity
     */
    public static void openRegisterActivity(Activity activity, int curType, String mobile) {
        // The mobile extra has its spaces removed when read, so a number already formatted with
        // spaces is accepted.
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra(FROM_SOURCE, curType);
        intent.putExtra(MOBILE_SOURCE, mobile);
        activity.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Both modules receive this activity as their view, so both presenters call back into it;
        // inject fills mPresenter and mPhoneLoginPresenter.
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .phoneLoginModule(new PhoneLoginModule(this))
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Channel name later sent with the code check.
        mQdName = SystemUtils.getQdName(this);
        // Must run before initViews, which reads mCurType and mobile to choose the layout and
        // prefill the number.
        initIntentData(); //初始化Intent数据
        initClicks(); //初始化事件
        initViews(); //初始化View
    }

    /**
     * 提交昵称
     */
    @OnClick(R.id.tv_complete_register)
    public void onSettingNickname() {
        // The clickable flag is the enabled state set by the nickname watcher, so an empty
        // nickname is never submitted.
        if (mTvComRegister.isClickable()) {
            String nickname = mEtNickname.getText().toString();
            mPresenter.setNickname(nickname);
        }
    }

    /**
     * 关闭昵称设置
     */
    @OnClick(R.id.tv_skip_set_nickname)
    public void onSkipSetNickname() {
        // Skipping the nickname leads to the same push registration and IM login as a finished
        // reset.
        onResetPwdSuccess();
    }

    /**
     * 短信验证码校验
     */
    @OnClick(R.id.tv_check_verify_code)
    public void onCheckVerifyCode() {
        // Clickable only once the code input reports completion. The mobile sent is the field
        // text, which can include the spaces the watcher inserts.
        if (mTvCheckVCode.isClickable()) {
            mPhoneLoginPresenter.checkVerifyCode(mCodeInput.getContent(), mEtMobile.getText().toString(), null, mCurType, mQdName);
        }
    }

    /**
     * 请求短信验证码
     */
    @OnClick(R.id.tv_query_verify_code)
    public void onQueryVerifyCode() {
        // The agreement box is checked first, then the number format; either failure shows a
        // snackbar and sends no request.
        if (mCbAgreeWith.isChecked()) {
            String mobile = mEtMobile.getText().toString();
            if (RegexUtils.isMobileExact(mobile)) {
                mPhoneLoginPresenter.queryVerifyCode(mobile, mCurType);
                // Marks this as a first request, so the success callback advances to the code
                // page.
                mIsVerifyCodeResend = false;
            } else {
                ArmsUtils.snackbarText(getString(R.string.tips_error_account_info));
            }
        } else {
            ArmsUtils.snackbarText(getString(R.string.tips_agree_with));
        }
    }


    /**
     * 设置密码
     */
    @OnClick(R.id.tv_set_pwd)
    public void onSetPwd() {
        String pwd = mEtPwd.getText().toString();
        if (RegexUtils.isValidPwd(pwd)) {
            String mobile = mEtMobile.getText().toString();
            // Types other than register and reset send nothing from this page.
            if (mCurType == TYPE_FOR_REGISTER) {
                mPresenter.registerWithMobile(mMessageId, mobile, pwd);
            } else if (mCurType == TYPE_FOR_FIND_PWD) {
                mPresenter.resetPwdWithMobile(mMessageId, mobile, pwd);
            }
        } else {
            // A rejected password reuses the hint line, shown in red, rather than a snackbar.
            mTvPwdHint.setVisibility(View.VISIBLE);
            mTvPwdHint.setText(getString(R.string.tips_number_or_alphabet));
            mTvPwdHint.setTextColor(getResources().getColor(R.color.colorFF1010));
        }
    }

    /**
     * 初始化View
     */
    private void initViews() {
        ViewUtils.requestFocus(mEtMobile);
        // A nickname-only launch hides the other pages, jumps straight to slide index 3 (mCurPage
        // becomes 4) and arms the nickname watcher.
        if (mCurType == TYPE_FOR_SETTING_NICKNAME) {
            hideNotNicknameLayout(); //隐藏与昵称无关的布局元素
            scrollToPosition(3);
            editNicknameStatus();
        } else {
            if (mCurType == TYPE_FOR_FIND_PWD) {
                mTitleBarView.setTitle(getString(R.string.label_reset_pwd));
                // INVISIBLE rather than GONE, so the protocol row keeps its space in the layout.
                mVProtocol.setVisibility(View.INVISIBLE);
            } else {
                initRegisterView();
            }
        }

        //预填充手机号码
        if (!TextUtils.isEmpty(mobile)) {
            // Appending one character at a time fires the phone watcher for each one, which
            // inserts the spaces. For example, 13800138000 becomes 138 0013 8000. Setting all 11
            // digits at once would fire the watcher once at length 11 and insert nothing.
            for (int i = 0; i < mobile.length(); i++) {
                mEtMobile.append(mobile.subSequence(i, i + 1));
            }

            // Places the cursor after the prefilled text.
            mEtMobile.setSelection(mEtMobile.getText().toString().length());
        }
    }

    /**
     * 初始化Intent数据
     */
    private void initIntentData() {
        mCurType = getIntent().getIntExtra(FROM_SOURCE, TYPE_FOR_REGISTER);
        mobile = getIntent().getStringExtra(MOBILE_SOURCE);
        // Spaces are removed here so the watcher can re-insert them in its own positions during
        // prefill.
        mobile = mobile.replaceAll(" ", "").trim();
    }

    /**
     * 初始化事件
     */
    private void initClicks() {
        // 验证码输入完整时才可校验
        mCodeInput.setOnCompleteListener((content, isComplete) -> {
            // Editing a digit after completion reports incomplete, which disables the check button
            // again.
            if (isComplete) {
                setTextStatusBg(mTvCheckVCode, true);
            } else {
                setTextStatusBg(mTvCheckVCode, false);
            }
        });

        // The title back arrow steps back one page rather than closing the screen directly; see
        // scrollToPrevious.
        mTitleBarView.setBackListener(view -> scrollToPrevious()); // 回退

        // 编辑手机号码
        mEtMobile.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // before == 0 limits spacing to insertions, so deleting back over a space does not
                // add it again. The append re-enters this watcher at length 4 or 9, which matches
                // neither case, so it does not loop.
                if (before == 0 && (s.length() == 3 || s.length() == 8)) {
                    mEtMobile.append(" ");
                }

                // 13 characters is 11 digits plus the two inserted spaces, for example "138 0013
                // 8000".
                if (s.length() == 13 && mCbAgreeWith.isChecked()) {
                    setTextStatusBg(mTvQueryCode, true);
                } else {
                    setTextStatusBg(mTvQueryCode, false);
                }
            }
        });

        // 重新发送验证码
        mTvCountDown.setResendClickListener(view -> {
            // Resend asks again for the same number and type; the flag set below keeps the page in
            // place when it succeeds.
            String mobile = mEtMobile.getText().toString();
            mPhoneLoginPresenter.queryVerifyCode(mobile, mCurType);
            mIsVerifyCodeResend = true;
        });

    }

    /**
     * 用户协议点击事件
     */
    private ClickableSpan mOnClickProtocol = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    };

    /**
     * 初始化注册页面
     */
    @SuppressLint("ResourceType")
    private void initRegisterView() {
        String protocol = getString(R.string.label_agree_with);

        //富文本(用户协议)
        SpannableString ss = new SpannableString(protocol);
        // Offset 10 is a fixed character position inside label_agree_with, so editing that string
        // means revisiting this index. The colour span below uses the same range.
        ss.setSpan(mOnClickProtocol, 10, protocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorFF6602)), 10, protocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mTvRegProtocol.setText(ss);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        mTvRegProtocol.setMovementMethod(new LinkMovementMethod());

        // 同意用户协议
        mCbAgreeWith.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Uses the same rule as the phone watcher (13 characters and agreed), so whichever of
            // the two changes last sets the button state.
            if (isChecked && mEtMobile.getText().toString().length() == 13) {
                setTextStatusBg(mTvQueryCode, true);
            } else {
                setTextStatusBg(mTvQueryCode, false);
            }
        });
    }

    /**
     * 编辑昵称状态
     */
    private void editNicknameStatus() {
        mEtNickname.setFilters(new InputFilter[]{new NameLengthFilter(22)});

        //edittext文字监听
        mEtNickname.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            @SuppressLint("ResourceType")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvSetNickInfo.setVisibility(View.INVISIBLE);
                if (TextUtils.isEmpty(s)) {
                    setTextStatusBg(mTvComRegister, false);
                } else {
                    setTextStatusBg(mTvComRegister, true);
                }
            }
        });

        // Starts disabled until the first edit; only the watcher above enables it.
        mTvComRegister.setClickable(false);
    }

    /**
     * 隐藏与昵称无关的布局
     */
    private void hideNotNicknameLayout() {
        int count = mSliderContainer.getChildCount();
        mIvNormalNickname.setVisibility(View.INVISIBLE);
        // Stops at count - 1, so only the last child, the nickname page, stays visible.
        for (int i = 0; i < count - 1; i++) {
            mSliderContainer.getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * 设置按钮状态
     */
    @SuppressLint("ResourceType")
    private void setTextStatusBg(TextView textView, boolean isClickable) {

        // setClickable is the enabled flag that the click handlers test; each branch also swaps
        // the background and text colour to match.
        if (isClickable) {
            textView.setClickable(true);
            textView.setBackgroundResource(R.drawable.selector_btn_round_reverse);
            textView.setTextColor(getResources().getColorStateList(R.drawable.selector_txt_orange_white_reverse));
        } else {
            textView.setClickable(false);
            textView.setBackgroundResource(R.drawable.shape_round_gray_46);
            textView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 回到上一个位置
     */
    private void scrollToPrevious() {
        // The nickname-only launch has no earlier page to return to, so back closes the screen.
        if (mCurType == TYPE_FOR_SETTING_NICKNAME) {
            killMyself();
        } else {
            if (mCurPage > 1) {
                // Leaving the code page stops the countdown and gives focus back to the number
                // field. That field lost focus when the code page was entered.
                if (mCurPage == 2) {
                    mTvCountDown.stopCountDown(); // 停止倒计时
                    mEtMobile.setFocusableInTouchMode(true);
                    mEtMobile.setFocusable(true);
                    mEtMobile.requestFocus();
                    mEtMobile.setSelection(mEtMobile.getText().length());
                }

                mCurPage--;

                mSliderContainer.scrollToPrevious(DeviceUtils.getScreenWidth(this));

                if (mCurPage == 1) {
                }
            } else {
                // On the first page, the current number is posted under TAG_SET_MOBILE before
                // closing, the same as the system back key does.
                EventBus.getDefault().post(mEtMobile.getText().toString().trim(), "TAG_SET_MOBILE");
                killMyself();
            }
        }

    }

    /**
     * 滚动到指定位置
     */
    private void scrollToPosition(int position) {
        // position is 0-based and mCurPage is 1-based, so position 3 gives page 4. The slider
        // moves position screen widths in one step.
        mCurPage = position;
        mCurPage++;
        mSliderContainer.scrollToNext(DeviceUtils.getScreenWidth(this) * position);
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
    public void onBackPressed() {
        // System back always closes the screen, unlike the title arrow, which steps back a page;
        // both post the number first.
        EventBus.getDefault().post(mEtMobile.getText().toString().trim(), "TAG_SET_MOBILE");
        super.onBackPressed();
    }

    /**
     * 滚动到下一个位置
     */
    private void scrollToNext() {
        mCurPage++;
        // In the reset flow, page 3 is the password page, so its button shows label_complete.
        if (mCurType == TYPE_FOR_FIND_PWD && mCurPage == 3) {
            mTvSetPwd.setText(getString(R.string.label_complete));
        }
        mSliderContainer.scrollToNext(DeviceUtils.getScreenWidth(this));
    }

    @Override
    public void onLoginSucc(boolean isNeedSettingNickName, String messageId) {
        // Reached when the code check passes. It keeps the credential, moves to the password page
        // and opens the keyboard on an emptied field.
        hideLoading();

        mMessageId = messageId;
        scrollToNext();
        mEtPwd.getText().clear();

        ViewUtils.requestFocus(mEtPwd);
        DeviceUtils.showSoftKeyboard(this, mEtPwd);

        // 切换明文&密文
        mCbPwdStatus.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mEtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mEtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            mEtPwd.setSelection(mEtPwd.getText().length()); //设置返回后光标位置
        });
    }

    @Override
    public void onLoginFail(String msg) {
        hideLoading();
        // Clears the entered code so the user types it again under the error text.
        mCodeInput.clearContent();
        mTvInvalidCode.setVisibility(View.VISIBLE);
        mTvInvalidCode.setText(msg);
    }

    @Override
    public void btnValidateTimerListener(int status) {
        // 空实现
    }

    @Override
    public void onQueryVerifyCodeSucc() {
        hideLoading();
        // A first request moves to the code page; a resend stays on it and only restarts the
        // timer.
        if (!mIsVerifyCodeResend) {
            scrollToNext();
            ViewUtils.clearFocus(mEtMobile);
        }

        mCodeInput.clearAnimation();
        mCodeInput.clearContent();
        DeviceUtils.showSoftKeyboard(this, mCodeInput);

        //开始倒计时
        mTvCountDown.reset();
        mTvCountDown.startCountDown();

        // The check button stays disabled until the new code is fully entered.
        mTvCheckVCode.setClickable(false);
    }

    @Override
    public void onQueryVerifyCodeFail(String msg) {
        hideLoading();
        // Errors appear in the info line on the number page rather than in a snackbar.
        mTvQueryInfo.setVisibility(View.VISIBLE);
        mTvQueryInfo.setText(msg);
    }

    @Override
    public void onMobileBindCallback(int code, String msg) {
        // 空实现
    }

    @Override
    public void onRegisterSuccess() {
        // After registration, moves to the nickname page and arms its watcher.
        scrollToNext();
        editNicknameStatus();
    }

    @Override
    public void onResetPwdSuccess() {
        // Reset success, nickname success and skipping the nickname all end here: push
        // registration, then IM login, which closes the screen.
        LoginBusiness.registerXG();
        imLogin();
    }

    @Override
    public void onSetNicknameSuccess() {
        //发送修改昵称请求
        TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
        // The profile update runs asynchronously, and the flow continues below without waiting for
        // its callback.
        param.setNickname(mEtNickname.getText().toString());

        //设置昵称
        TIMFriendshipManager.getInstance().modifyProfile(param, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onSuccess() {

            }
        });

        //设置昵称成功，注册信鸽并登录IM
        onResetPwdSuccess();
    }

    @Override
    public void onSetNicknameFail(String msg) {
        mTvSetNickInfo.setVisibility(View.VISIBLE);
        mTvSetNickInfo.setText(msg);
    }


    /***
     * IM账户登录
     */
    private void imLogin() {
        // Uses the identity and signature held in CurUserInfoCache. Both outcomes post
        // TAG_FINISH_ACTIVITY and finish, so a failed IM login still ends the flow. On success,
        // the cached avatar and nickname are also pushed to IM and the friendship cache is
        // cleared.
        LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int i, String s) { //登录失败
                EventBus.getDefault().post(new Object(), "TAG_FINISH_ACTIVITY");
                killMyself();
            }

            @Override
            public void onSuccess() {
                //修改IM头像
                LoginBusiness.modifyIMfaceUrl(CurUserInfoCache.avatar);
                //修改IM昵称
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
                FriendshipInfo.getInstance().clear();
                EventBus.getDefault().post(new Object(), "TAG_FINISH_ACTIVITY");
                killMyself();
            }
        });
    }
}
