/*
 * Runs the login screen, which offers SMS-code login or registration, password login, WeChat
 * authorization and JGAuth one-tap login, and chains the presenters' results through to the next
 * screen. initData wires up the WeChat handler, JGAuth, the code countdown, the protocol links and
 * the input watchers. It then either shows the first-run privacy dialog or starts JGAuth setup at
 * once. Button handlers pick a path from LOGIN_TYPE and isCheckPolicy, and presenter results come
 * back through the View callbacks, which move through user info, company listing or selection, and
 * IM login before navigationToIndexActivity. Mutable state is shared through LOGIN_TYPE, the
 * policy and WeChat flags, mVerifyCodeBean and the static CurUserInfoCache, while EventBus
 * subscribers receive WeChat results and finish requests.
 */
package com.alnolio.pitaya.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rw.keyboardlistener.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.briledex.jgauthlib.JGAuth;
import com.transitionseverywhere.Fade;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.support.DefaultTextWatcher;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.RegexUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportActivity;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.app.widget.CountDownTextView;
import com.alnolio.pitaya.app.widget.CustomProgressDialog;
import com.alnolio.pitaya.di.component.DaggerPitayaLoginComponent;
import com.alnolio.pitaya.di.module.PitayaLoginModule;
import com.alnolio.pitaya.di.module.WexinModule;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.im.bean.FriendshipInfo;
import com.alnolio.pitaya.jpush.JGPushHelper;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.SelectCompanyBean;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.presenter.PitayaLoginPresenter;
import com.alnolio.pitaya.mvp.ui.activity.BindPhoneActivity;
import com.alnolio.pitaya.mvp.ui.activity.FindPasswordActivity;
import com.alnolio.pitaya.mvp.ui.activity.HtmlShareActivity;
import com.alnolio.pitaya.mvp.ui.activity.SplashActivity;
import com.alnolio.pitaya.unicorn.di.module.SelectCompanyModule;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.SelectCompanyPresenter;
import com.alnolio.pitaya.unicorn.utils.CacheManager;
import com.alnolio.pitaya.unicorn.utils.RouterHelper;
import com.alnolio.pitaya.update.PrivacyTipsDialog;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;
import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Serves as the view for two presenters: the inherited mPresenter handles personal login and user
 * info, and mCompanyPresenter handles company listing and selection. As an IWXAPIEventHandler it
 * also receives WeChat SDK requests and responses passed in through handleIntent.
 */
public class LoginActivity extends MySupportActivity<PitayaLoginPresenter> implements PitayaLoginContract.View, IWXAPIEventHandler, SelectCompanyContract.View {
    /**
     * Filled by inject(this) in setupActivityComponent through WexinModule; onDestroy unregisters,
     * detaches and nulls it, so nothing may use it after destruction.
     */
    @Inject
    IWXAPI mIWXAPI;
    @Inject
    SelectCompanyPresenter mCompanyPresenter;
    /**
     * Handed to the presenter's requestPermissions only after the user accepts the privacy policy
     * in either privacy dialog.
     */
    @Inject
    RxPermissions mRxPermissions;
    @BindView(R.id.tv_login_text_des)
    TextView mTvLoginTextDes;
    @BindView(R.id.et_phone_number)
    EditText mPhoneEditText;
    @BindView(R.id.ll_login_des_layout)
    ViewGroup mLoginDesLayout;
    @BindView(R.id.rl_sms_layout)
    ViewGroup mSmsLayout;
    @BindView(R.id.et_sms_code)
    EditText mSmsEditText;
    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.rl_psd_layout)
    ViewGroup mPsdLayout;
    @BindView(R.id.et_psd)
    EditText mPsdEditText;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.tv_login_or_regist)
    TextView mLoginOrRegister;
    /**
     * Send-code button with a built-in countdown; configured in initValidateCode, and killMyself
     * and the JGAuth dismiss callback call its onDestroy before finishing.
     */
    @BindView(R.id.tv_send_validate_code)
    CountDownTextView mCountDownTextView;
    @BindView(R.id.tv_find_psd)
    TextView mFindPsd;
    @BindView(R.id.tv_register_text_tips)
    TextView mTvRegisterTextTips;
    /**
     * Despite the field name this is a TextView; loginWayChange rewrites its text to offer the
     * other login mode.
     */
    @BindView(R.id.ll_login_change)
    TextView mLoginStateImageView;
    @BindView(R.id.iv_psd_state)
    ImageView mPsdStateImageView;

    /**
     * 一键登录相关
     */
    @BindView(R.id.iv_close)
    View mLeftClose;
    @BindView(R.id.icon_comment_close)
    View mRightClose;
    /**
     * 同意协议的图标
     */
    @BindView(R.id.iv_privacy)
    ImageView mIvPrivacy;
    /**
     * One-tap login area; hidden when JGAuth is unsupported or fails, on a JGAuth login error, and
     * on each hideLoadingView call.
     */
    @BindView(R.id.show_view)
    View show_view;

    /**
     * 登录并注册的类型
     */
    public int LOGIN_REGISTER = 1;
    /**
     * 验证码登的类型
     */
    public int LOGIN_VERTIFY_CODE = 3;

    /**
     * 密码登录的类型
     */
    public int LOGIN_TYPE_PWD = 5;
    /**
     * 当前登录的类型
     */
    public int LOGIN_TYPE = LOGIN_VERTIFY_CODE;
    /**
     * Stays null until onQueryVerifyCodeSucc stores the server reply; both SMS submit paths refuse
     * to send while it is null and pass its messageId with the typed code.
     */
    private VerifyCodeBean mVerifyCodeBean;
    private SplashBean mSplashBean;
    /**
     * Exit confirmation shown when the privacy policy is rejected; initData builds it before any
     * privacy dialog can be rejected.
     */
    private QMUIDialog mTipsDialog;
    /**
     * Password reveal state for openOrCloseEye; false means the field is masked.
     */
    private boolean isPsdVisibility = false;
    /**
     * 是否为用户主动触发
     */
    private boolean mIsFromUserClick;
    /**
     * Set by wxLogin and cleared by loginOrRegister, so onLogoutSuccess can retry whichever login
     * path the user last started.
     */
    private boolean isWechatLogin = false;
    /**
     * Whether the agreement box is ticked; while false, the password, SMS and plain WeChat buttons
     * open showPolicyDialog instead of logging in.
     */
    private boolean isCheckPolicy = false;
    /**
     * True while WeChat was tapped from the JGAuth screen, which lets onWechatLogin skip the
     * tick-box check; exitJGAuthLogin clears it.
     */
    private boolean isJGLogin = false;
    /**
     * Refreshed on every getPhoneNum call; loginOrRegister reads it directly right after calling
     * getPhoneNum, so it holds the current trimmed input at that point.
     */
    private String mPhoneNum;
    private String mPsdText;

    /**
     * Starts the screen as user-initiated; CLEAR_TOP with SINGLE_TOP makes an existing instance
     * receive onNewIntent instead of a second copy being created.
     */
    public static void openWXEntryActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("isFromUserClick", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Same launch as openWXEntryActivity but with isFromUserClick false, which initData copies
     * into mIsFromUserClick.
     */
    public static void openWXEntryActivityAuto(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("isFromUserClick", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the login, WeChat and company modules, each bound to
        // this view, and fills the @Inject fields used from initData on.
        DaggerPitayaLoginComponent.builder()
                .appComponent(appComponent)
                .pitayaLoginModule(new PitayaLoginModule(this))
                .wexinModule(new WexinModule(this))
                .selectCompanyModule(new SelectCompanyModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Lets the WeChat SDK dispatch any request or response carried by the launching intent to
        // onReq or onResp.
        mIWXAPI.handleIntent(getIntent(), this);
        JGAuth.getInstance().initJGAuth(this);
        // Runs before the other setup steps so the countdown can restore its state from
        // savedInstanceState.
        initValidateCode(savedInstanceState);
        initRegisterView();
        initClicks();
        // Defaults to false when the extra is missing, matching the automatic launch.
        mIsFromUserClick = getIntent().getBooleanExtra("isFromUserClick", false);
        mSplashBean = SplashActivity.mSplashBean;
        initTipsDialog();
        // A non-empty PRIVACY_POLICY cache entry means the policy was accepted earlier, so JGAuth
        // setup starts at once; otherwise it waits until the first-run dialog is accepted.
        if (getHasShowPolicy()) {
            initJGCallBack();
        } else {
            firstShowPolicy();
        }
    }

    /**
     * The stored value is a localized label string, and only whether it is empty matters here.
     */
    private boolean getHasShowPolicy() {
        return !TextUtils.isEmpty(ACache.get(GlobalContext.getContext()).getAsString("PRIVACY_POLICY"));
    }


    private PrivacyTipsDialog mFirstPrivacyDialog;

    /**
     * Rejecting dims the dialog background, hides it and shows mTipsDialog, whose cancel action
     * reopens this same dialog. Accepting records acceptance, starts JGAuth setup and requests
     * permissions, but unlike showPolicyDialog it leaves the agreement box unticked.
     */
    private void firstShowPolicy() {
        mFirstPrivacyDialog = new PrivacyTipsDialog(this);
        mFirstPrivacyDialog.showDialog();
        mFirstPrivacyDialog.setLeftClickListener(view -> {
            // The darker background is set before hiding; the tips dialog's cancel action restores
            // the lighter one before showing this dialog again.
            mFirstPrivacyDialog.getDialog().getWindow().setBackgroundDrawableResource(R.color.color90000000);
            mFirstPrivacyDialog.cancel();
            mTipsDialog.show();
        });
        mFirstPrivacyDialog.setRightClickListener(view -> {
            mFirstPrivacyDialog.cancel();
            ACache.get(GlobalContext.getContext()).put("PRIVACY_POLICY", getString(R.string.label_privacy_policy));
            initJGCallBack();
            mPresenter.requestPermissions(mRxPermissions);
        });
    }

    private PrivacyTipsDialog mPrivacyDialog;

    private KeyboardUtils.SoftKeyboardToggleListener mKeyboardToggleListener;

    /**
     * Opened by the login buttons while the box is unticked. Rejecting only closes it, which
     * aborts the login. Accepting persists the acceptance, requests permissions and ticks the box,
     * but the interrupted login is not resumed, so the user must tap the button again.
     */
    private void showPolicyDialog() {
        mPrivacyDialog = new PrivacyTipsDialog(this);
        mPrivacyDialog.showDialog();
        mPrivacyDialog.setLeftClickListener(view -> {
            mPrivacyDialog.getDialog().getWindow().setBackgroundDrawableResource(R.color.color90000000);
            mPrivacyDialog.cancel();
        });
        mPrivacyDialog.setRightClickListener(view -> {
            mPrivacyDialog.cancel();
            ACache.get(GlobalContext.getContext()).put("PRIVACY_POLICY", getString(R.string.label_privacy_policy));
            mPresenter.requestPermissions(mRxPermissions);
            isCheckPolicy = true;
            mIvPrivacy.setImageResource(R.mipmap.icon_agree720);
        });
    }


    /**
     * Branches on JGAuth's SDK status: unsupported, failed or network-failed hides the one-tap
     * area, and success installs the callbacks immediately. Any other status registers an init
     * callback that installs them later or drops the loading state on failure.
     */
    private void initJGCallBack() {
        if (JGAuth.getInstance().getSdkStatus() == JGAuth.SDK_NO_SUPPORT ||
                JGAuth.getInstance().getSdkStatus() == JGAuth.SDK_FAIL ||
                JGAuth.getInstance().getSdkStatus() == JGAuth.SDK_NETWORK_FAIL) {
            Log.d("jg", "1" + show_view);
            show_view.setVisibility(View.GONE);
        } else if (JGAuth.getInstance().getSdkStatus() == JGAuth.SDK_SUCCESS) {
            this.initJGCommonCallback();
        } else {
            JGAuth.getInstance().setJGAutoSdkInitCallBack(new JGAuth.JGAutoSdkInitCallBack() {
                @Override
                public void initSuccess() {
                    initJGCommonCallback();
                }

                @Override
                public void initFail() {
                    hideLoadingView();
                }
            });
        }
    }

    /**
     * Registers the one-tap result listener and the JGAuth screen's button listeners, then starts
     * the flow. Permissions are requested at once when pre-login is already done, and otherwise
     * only after the pre-login callback succeeds.
     */
    private void initJGCommonCallback() {
        // 一键登录结果回调
        JGAuth.getInstance().setJGLoginCallBack(new JGAuth.JGAuthLoginCallBack() {
            @Override
            public void authLoginComplete(int code, String loginToken, String operator) {
                // Only code 6000 passes the token to the presenter, and 6001 shows a toast; every
                // code, including those two, then hides the loading view.
                if (code == 6000) {
                    mPresenter.jgOnceLogin(loginToken);
                } else if (code == 6001) {
                    ToastUtil.showShort(getApplicationContext(), "一键登录失败");
                }
                hideLoadingView();
            }

            @Override
            public void doLoginAction() {
            }

            @Override
            public void authLoginDismiss(int code, String loginToken, String operator) {
                // Uses finish() rather than killMyself(), so no slide animation runs; the
                // countdown and the JGAuth listeners are released here first.
                mCountDownTextView.onDestroy();
                JGAuth.getInstance().clearListener();
                finish();
            }

            @Override
            public void onLoginError(int code, String loginToken, String operator) {
                // Hides only the one-tap area; the progress dialog is left as it is.
                show_view.setVisibility(View.GONE);
            }
        });

        JGAuth.getInstance().setJGAuthLoginBtnClickListener(new JGAuth.JGAuthLoginBtnClickListener() {

            @Override
            public void onWechatClick(View v) {
                // Set before onWechatLogin so the tick-box check is skipped; the JGAuth screen
                // reports its own agreement through onPolicyAgree and onPolicyReject.
                isJGLogin = true;
                onWechatLogin();
            }

            @Override
            public void onUserPolicyClick() {
                HtmlShareActivity.goH5ShareActivityHideDots(LoginActivity.this, getString(R.string.label_user_policy),
                        "https://policy.example/reset_policy.html");
            }

            @Override
            public void onSecretPolicyClick() {
                HtmlShareActivity.goH5ShareActivityHideDots(LoginActivity.this, getString(R.string.label_privacy_policy),
                        "https://policy.example/privacy_policy.html");
            }

            @Override
            public void onPolicyReject() {
                // Rejecting on the JGAuth screen leads to the same exit confirmation as rejecting
                // the first-run dialog.
                mTipsDialog.show();
            }

            @Override
            public void onPolicyAgree() {
                // Persists the same PRIVACY_POLICY marker that getHasShowPolicy checks, but does
                // not tick isCheckPolicy.
                ACache.get(GlobalContext.getContext()).put("PRIVACY_POLICY", getString(R.string.label_privacy_policy));
            }

            @Override
            public void exitJGAuthLogin() {
                isJGLogin = false;
            }
        });

        //预登陆
        if (JGAuth.getInstance().getPreLoginStatus()) {
            requestAuthPermission();
        } else {
            // When pre-login has not finished yet, the permission request is deferred until it
            // succeeds; a failure only drops the loading state.
            JGAuth.getInstance().setJGAutoPreLoginCallBack(new JGAuth.JGAuthPreLoginCallBack() {
                @Override
                public void preLoginSuccess() {
                    requestAuthPermission();
                }

                @Override
                public void preLoginFail() {
                    hideLoadingView();
                }
            });
        }
    }

    /**
     * The null check covers show_view not being bound; when it is bound, both the one-tap area and
     * the progress dialog are hidden.
     */
    private void hideLoadingView() {
        Log.d("jg", "2" + show_view);
        if (show_view != null) {
            show_view.setVisibility(View.GONE);
            hideLoading();
        }
    }


    @Override
    public void onOnceLoginSuccess(UserInfoBean bean) {
        loginResultSuccess(bean);
    }

    @Override
    public void onNewOrFalse(boolean isNew) {
        if (isNew) {
            LOGIN_TYPE = LOGIN_REGISTER;
        }
    }

    /**
     * Loads the bean into the in-memory cache, persists it, and stores CACHE_IS_PERSONAL as 1. It
     * then copies the username and persists again so the disk copy includes it, before continuing
     * the success chain in onLoginSucc.
     */
    private void loginResultSuccess(UserInfoBean bean) {
        CurUserInfoCache.loadToMemory(bean);
        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
        UnicornDataHelper.setIntergerSF(this, "CACHE_IS_PERSONAL", 1);
        CurUserInfoCache.username = bean.username;
        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
        onLoginSucc();
    }


    /**
     * EventBus delivers by tag; a WeChat error shows its message and closes the screen.
     */
    @Subscriber(tag = "EVENT_WX_ERROR")
    public void onWxError(String errorMessage) {
        ArmsUtils.snackbarText(errorMessage);
        killMyself();
    }

    /**
     * Routes on the echoed state string: the login state set by wxLogin goes to code login, the
     * bind state goes to bindWetchat, and any other state is ignored. This matches onResp's ERR_OK
     * branch.
     */
    @Subscriber(tag = "EVENT_WX_SUCCESS")
    public void onWxSuccess(SendAuth.Resp resp) {
        if (resp.state.equals("pitaya_login_with_wechat")) {
            SAUtils.trackClickRegister(getString(R.string.sa_register_way_wechat),
                    CurUserInfoCache.openId, getPhoneNum());
            mPresenter.loginWithWexinWithCode(resp.code);
        } else if (resp.state.equals("pitaya_bind_with_wechat")) {
            mPresenter.bindWetchat(resp.code);
        }
    }

    /**
     * A cancelled or denied WeChat authorization closes the screen.
     */
    @Subscriber(tag = "EVENT_WX_ERR_USER_CANCEL_OR_DENY")
    public void onWxCancel(SendAuth.Resp resp) {
        killMyself();
    }

    /**
     * Overloads the name onWxCancel but takes a String; EventBus picks it by its tag, so it only
     * shows the message and keeps the screen open.
     */
    @Subscriber(tag = "EVENT_WX_DEFAULT")
    public void onWxCancel(String errorMessage) {
        ArmsUtils.snackbarText(errorMessage);
    }

    /**
     * Non-cancelable, so the user must pick an action. Cancel reopens the first-run dialog with a
     * lighter background. Confirm closes any privacy dialog that exists and leaves through
     * onBackPressed, and so through killMyself.
     */
    private void initTipsDialog() {
        mTipsDialog = new QMUIDialog.MessageDialogBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.login_exit_login_title)
                .setMessage(R.string.login_right_policy_des)
                .addAction(R.string.login_cancel, (dialog, which) -> {
                    dialog.dismiss();
                    if (mFirstPrivacyDialog != null) {
                        mFirstPrivacyDialog.getDialog().getWindow().setBackgroundDrawableResource(R.color.color50000000);
                        mFirstPrivacyDialog.showDialog();
                    }
                })
                .addAction(R.string.login_comfirm, (dialog, which) -> {
                    if (mPrivacyDialog != null) {
                        mPrivacyDialog.cancel();
                    }
                    if (mFirstPrivacyDialog != null) {
                        mFirstPrivacyDialog.cancel();
                    }
                    mTipsDialog.dismiss();
                    onBackPressed();
                }).create();
    }

    /**
     * 输入框与软键盘监听
     */
    private void initClicks() {
        // Enables the button only when the phone is non-empty and the visible secondary field is
        // too; for example, a typed phone with the SMS layout shown and an empty code keeps it
        // disabled.
        mPhoneEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    setLoginButtonStatus(false);
                } else {
                    String smsCodeText = mSmsEditText.getText().toString().trim();
                    String psd = mPsdEditText.getText().toString().trim();
                    if (mSmsLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(smsCodeText)) {
                        setLoginButtonStatus(false);
                    } else if (mPsdLayout.getVisibility() == View.VISIBLE && TextUtils.isEmpty(psd)) {
                        setLoginButtonStatus(false);
                    } else {
                        setLoginButtonStatus(true);
                    }
                }
            }
        });
        // Checks only the phone and the code, whichever layout is visible; a cleared code field
        // disables the button.
        mSmsEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String phoneNumText = mPhoneEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(editable.toString().trim()) && !TextUtils.isEmpty(phoneNumText)) {
                    setLoginButtonStatus(true);
                } else {
                    setLoginButtonStatus(false);
                }
            }
        });
        mPsdEditText.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String phoneNumText = mPhoneEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(editable.toString().trim()) && !TextUtils.isEmpty(phoneNumText)) {
                    setLoginButtonStatus(true);
                } else {
                    setLoginButtonStatus(false);
                }
            }
        });
        // Hides the description block while the soft keyboard is open and restores it when it
        // closes; onDestroy removes this listener.
        mKeyboardToggleListener = new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                if (isVisible) {
                    if (mLoginDesLayout.getVisibility() == View.VISIBLE) {
                        mLoginDesLayout.setVisibility(View.GONE);
                    }
                } else {
                    if (mLoginDesLayout.getVisibility() == View.GONE) {
                        mLoginDesLayout.setVisibility(View.VISIBLE);
                    }


                }
            }
        };
        KeyboardUtils.addKeyboardToggleListener(this, mKeyboardToggleListener);
    }

    /**
     * The parameter switches clickability and the orange or gray background; the view itself stays
     * visible either way.
     */
    private void setLoginButtonStatus(boolean isVisible) {
        if (isVisible) {
            mLoginOrRegister.setClickable(true);
            mLoginOrRegister.setBackgroundResource(R.drawable.shape_orange_half);
        } else {
            mLoginOrRegister.setClickable(false);
            mLoginOrRegister.setBackgroundResource(R.drawable.shape_gray_half);
        }
    }

    /**
     * Starts the logout chain: logoutUnicorn, then onLogoutUnicornSuccess calls logout, and
     * onLogoutSuccess retries the last login path.
     */
    @Subscriber(tag = "login/LoginActivity/logout")
    public void logout(Object o) {
        mPresenter.logoutUnicorn();
    }

    /**
     * Back always goes through killMyself, so the countdown and JGAuth listeners are released and
     * the slide-out animation plays.
     */
    @Override
    public void onBackPressed() {
        killMyself();
    }

    /**
     * setIntent comes first so that getIntent returns the new intent; SINGLE_TOP launches arrive
     * here rather than through initData.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        mIWXAPI.handleIntent(getIntent(), this);
    }

    /**
     * Posted by navigationToIndexActivity on the personal path; before closing, it broadcasts the
     * login-refresh and course-video-refresh events.
     */
    @Subscriber(tag = "TAG_FINISH_ACTIVITY")
    public void killAcitivity(Object o) {
        EventBus.getDefault().post(new LoginEvent(), "TAG_LOGIN_REFRESH");
        EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");
        killMyself();
    }

    /**
     * LinkMovementMethod is needed for the clickable spans from generateSp to receive taps.
     */
    private void initRegisterView() {
        mTvProtocol.setText(generateSp(getString(R.string.label_agree_with3)));
        mTvProtocol.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Scans for every occurrence of each four-character phrase and gives each match its own span,
     * with orange text and a white background. In "我已阅读并同意用户协议和隐私政策", "用户协议" is found at 7 and
     * spans [7,11), "隐私政策" spans [12,16), and the next search returns -1, which ends each loop.
     */
    private SpannableString generateSp(String str) {
        SpannableString spannableString = new SpannableString(str);
        int from = 0;
        QMUITouchableSpan termsPolicy;
        while (from > -1) {
            from = str.indexOf("用户协议", from);
            if (from > -1) {
                // The end index equals the phrase length; moving from to it makes the next search
                // start after the match, so the loop ends.
                int to = from + 4;
                termsPolicy = new QMUITouchableSpan(ArmsUtils.getColor(this, R.color.colorFF6602),
                        ArmsUtils.getColor(this, R.color.colorFF6602),
                        ArmsUtils.getColor(this, R.color.public_color_FFFFFF),
                        ArmsUtils.getColor(this, R.color.public_color_FFFFFF)) {
                    @Override
                    public void onSpanClick(View widget) {
                        HtmlShareActivity.goH5ShareActivityHideDots(LoginActivity.this, getString(R.string.label_user_policy),
                                "https://policy.example/reset_policy.html");
                    }
                };
                spannableString.setSpan(termsPolicy, from, to, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                from = to;
            }
        }

        int privacyFrom = 0;
        QMUITouchableSpan privacyPolicy;
        while (privacyFrom > -1) {
            privacyFrom = str.indexOf("隐私政策", privacyFrom);
            if (privacyFrom > -1) {
                // Same span logic as above, but the tap opens the privacy policy page.
                int to = privacyFrom + 4;
                privacyPolicy = new QMUITouchableSpan(ArmsUtils.getColor(this, R.color.colorFF6602),
                        ArmsUtils.getColor(this, R.color.colorFF6602),
                        ArmsUtils.getColor(this, R.color.public_color_FFFFFF),
                        ArmsUtils.getColor(this, R.color.public_color_FFFFFF)) {
                    @Override
                    public void onSpanClick(View widget) {
                        HtmlShareActivity.goH5ShareActivityHideDots(LoginActivity.this, getString(R.string.label_privacy_policy),
                                "https://policy.example/privacy_policy.html");
                    }
                };
                spannableString.setSpan(privacyPolicy, privacyFrom, to, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                privacyFrom = to;
            }
        }
        return spannableString;
    }

    /**
     * Sets a 59 * 1000L = 59000 ms countdown labeled with the validate-code text before and "s"
     * after. The view gets the phone field and this activity as its listener.
     */
    private void initValidateCode(@Nullable Bundle savedInstanceState) {
        mCountDownTextView.onCreate(savedInstanceState);
        mCountDownTextView.setTextAfter("s").setTextBefore(getString(R.string.label_validate_code)).setLenght(59 * 1000L);
        mCountDownTextView.setOnLoginViewListener(this);
        mCountDownTextView.setValidatePhone(mPhoneEditText);
        mCountDownTextView.setOnClickListener(v -> {

        });
    }

    /**
     * The fade animates the visibility swap. In password mode it switches to SMS-code mode, and
     * any other type, including LOGIN_REGISTER, switches to password mode. Clearing the newly
     * shown field fires its watcher, which disables the login button.
     */
    @OnClick(R.id.ll_login_change)
    public void loginWayChange() {
        TransitionManager.beginDelayedTransition(mRootView, new Fade());
        if (LOGIN_TYPE == LOGIN_TYPE_PWD) {
            LOGIN_TYPE = LOGIN_VERTIFY_CODE;
            mSmsLayout.setVisibility(View.VISIBLE);
            mPsdLayout.setVisibility(View.GONE);
            mFindPsd.setVisibility(View.INVISIBLE);
            mLoginStateImageView.setText("使用密码登录 >");
            mTvLoginTextDes.setText("验证码登录");
            mSmsEditText.setText("");
            mTvRegisterTextTips.setVisibility(View.VISIBLE);
        } else {
            LOGIN_TYPE = LOGIN_TYPE_PWD;
            mSmsLayout.setVisibility(View.GONE);
            mPsdLayout.setVisibility(View.VISIBLE);
            mFindPsd.setVisibility(View.VISIBLE);
            mLoginStateImageView.setText("使用验证码登录 >");
            mTvLoginTextDes.setText("密码登录");
            mTvRegisterTextTips.setVisibility(View.INVISIBLE);
            mPsdEditText.setText("");
        }
    }

    /**
     * Tapping the background hides the soft keyboard.
     */
    @OnClick({R.id.ll_root_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_root_view:
                DeviceUtils.hideSoftKeyboard(this, mPhoneEditText);
                break;
            default:
        }
    }


    /**
     * Prefills the password-recovery screen with the phone currently typed.
     */
    @OnClick(R.id.tv_find_psd)
    public void findPassword() {
        Intent intent = new Intent(this, FindPasswordActivity.class);
        intent.putExtra("mobile", getPhoneNum());
        intent.putExtra("title", "找回密码");
        launchActivity(intent);
    }

    /**
     * Coming from the JGAuth screen skips the tick-box check; otherwise an unticked box opens the
     * policy dialog.
     */
    @OnClick(R.id.fl_wechat)
    public void onWechatLogin() {
        if (isJGLogin) {
            wxLogin();
        } else {
            if (!isCheckPolicy) {
                showPolicyDialog();
            } else {
                wxLogin();
            }
        }
    }

    /**
     * Clears cached login data and flags the WeChat path for the logout retry. The state string is
     * echoed back in the response, where onResp and onWxSuccess use it to choose between login and
     * bind.
     */
    private void wxLogin() {
        CacheManager.clearLoginCache(this);
        isWechatLogin = true;
        SendAuth.Req sendAuthReq = new SendAuth.Req();
        sendAuthReq.scope = "snsapi_userinfo";
        sendAuthReq.state = "pitaya_login_with_wechat";
        mIWXAPI.sendReq(sendAuthReq);
    }

    /**
     * 用户协议勾选
     */
    @OnClick(R.id.iv_privacy)
    public void onCheckPrivacy() {
        // Flips the agreement tick and its icon; showPolicyDialog's accept button also sets it to
        // ticked.
        if (isCheckPolicy) {
            mIvPrivacy.setImageResource(R.mipmap.icon_circle720);
            isCheckPolicy = false;
        } else {
            mIvPrivacy.setImageResource(R.mipmap.icon_agree720);
            isCheckPolicy = true;
        }
    }

    /**
     * Dispatches on LOGIN_TYPE. Password mode checks the phone format first and the agreement
     * second, and only then submits mPhoneNum, which getPhoneNum has just refreshed.
     */
    @OnClick(R.id.tv_login_or_regist)
    public void loginOrRegister() {
        isWechatLogin = false;
        CacheManager.clearLoginCache(this);
        DeviceUtils.hideSoftKeyboard(this, mPhoneEditText);
        if (LOGIN_TYPE == LOGIN_TYPE_PWD) {
            if (!RegexUtils.isMobileSimple(getPhoneNum())) {
                showMessage(getString(R.string.tips_invalid_account_info));
            } else {
                if (!isCheckPolicy) {
                    showPolicyDialog();
                } else {
                    mPresenter.loginWithMobile(mPhoneNum, getPsd());
                }
            }
        } else if (LOGIN_TYPE == LOGIN_VERTIFY_CODE) {
            smsCodeLogin();
        } else if (LOGIN_TYPE == LOGIN_REGISTER) {
            smsCodeRegister();
        }
    }

    /**
     * Asks for the storage and phone permission groups; only a grant opens the JGAuth login with
     * the two policy pages, and a denial drops the loading state.
     */
    private void requestAuthPermission() {
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.PHONE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        JGAuth.getInstance().doJGLogin(LoginActivity.this, "https://policy.example/reset_policy.html",
                                "https://policy.example/privacy_policy.html");
                    }

                    @Override
                    public void onDenied() {
                        hideLoadingView();
                    }
                })
                .request();
    }

    /**
     * Runs the checks in order and shows the message for the first one that fails. Personal users
     * go to verifyCodeLogin; others go to easylogin with the phone added, whose success reaches
     * onEasyLoginSuccess.
     */
    private void smsCodeLogin() {
        if (!RegexUtils.isMobileSimple(getPhoneNum())) {
            showMessage(getString(R.string.tips_error_account_info));
        } else if (TextUtils.isEmpty(mSmsEditText.getText().toString().trim())) {
            showMessage(getString(R.string.tips_input_verify_code));
        } else if (mVerifyCodeBean == null) {
            showMessage(getString(R.string.tips_verify_code));
        } else if (!isCheckPolicy) {
            showPolicyDialog();
        } else {
            if (UnicornDataHelper.isPersonalUser(this)) {
                mPresenter.verifyCodeLogin(mVerifyCodeBean.messageId, mSmsEditText.getText().toString().trim()
                        , null, null);
            } else {
                mPresenter.easylogin(mVerifyCodeBean.messageId, mSmsEditText.getText().toString().trim()
                        , null, null, getPhoneNum());
            }

        }
    }

    /**
     * Uses the same checks as smsCodeLogin, then records a phone-register click and submits the
     * code together with the current password field text.
     */
    private void smsCodeRegister() {
        if (!RegexUtils.isMobileSimple(getPhoneNum())) {
            showMessage(getString(R.string.tips_error_account_info));
        } else if (TextUtils.isEmpty(mSmsEditText.getText().toString().trim())) {
            showMessage(getString(R.string.tips_input_verify_code));
        } else if (mVerifyCodeBean == null) {
            showMessage(getString(R.string.tips_verify_code));
        } else if (!isCheckPolicy) {
            showPolicyDialog();
        } else {
            SAUtils.trackClickRegister(getString(R.string.sa_register_way_phone),
                    CurUserInfoCache.openId, getPhoneNum());
            mPresenter.verifyCodeLogin(mVerifyCodeBean.messageId, mSmsEditText.getText().toString().trim()
                    , null, getPsd());
        }
    }

    @OnClick(R.id.iv_psd_state)
    public void openOrCloseEye() {
        // Switches between the masked and plain transformations and swaps the eye icon to match.
        if (isPsdVisibility) {
            isPsdVisibility = false;
            mPsdStateImageView.setImageResource(R.mipmap.login_ic_eye_close);
            mPsdEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            isPsdVisibility = true;
            mPsdStateImageView.setImageResource(R.mipmap.login_ic_eye_open);
            mPsdEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        // Changing the transformation can move the cursor, so it is placed at the end of the
        // trimmed text.
        mPsdEditText.setSelection(getPsd().length());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_login;
    }


    @Override
    public void showLoading() {
        CustomProgressDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        CustomProgressDialog.stopLoading();
    }

    /**
     * Any message shown while LOGIN_TYPE is register is also tracked as a failed phone
     * registration.
     */
    @Override
    public void showMessage(@NonNull String message) {
        DeviceUtils.hideSoftKeyboard(this, mPhoneEditText);
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(getApplicationContext(), message);
        if (LOGIN_TYPE == LOGIN_REGISTER) {
            SAUtils.trackRegisterResult(ArmsUtils.getString(GlobalContext.getContext(), R.string.sa_register_way_phone),
                    CurUserInfoCache.openId, getPhoneNum(), false);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * The countdown and the JGAuth listeners are released before finish, and the slide-out
     * animation plays after it.
     */
    @Override
    public void killMyself() {
        mCountDownTextView.onDestroy();
        JGAuth.getInstance().clearListener();
        finish();
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Marks a newly registered user as having done the questionnaire and persists that before
     * continuing the success chain.
     */
    @Override
    public void codeRegisterSuccess() {
        // 注册成功  当做已问卷
        CurUserInfoCache.isHasWenJuan = true;
        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
        onLoginSucc();
    }

    @Override
    public void onLoginSucc() {
        if (UnicornDataHelper.isPersonalUser(this)) {
            mPresenter.getUserInfo();
        } else {
            // 登录unicorn成功后，获取公司列表
            mCompanyPresenter.listCompany();
        }

        // 神策埋点动作
        if (LOGIN_TYPE == LOGIN_REGISTER) {
            SAUtils.trackRegisterResult(ArmsUtils.getString(GlobalContext.getContext(), R.string.sa_register_way_phone),
                    CurUserInfoCache.openId, getPhoneNum(), true);
            // 注册成功事件
            EventBus.getDefault().post(new LoginEvent(), "TAG_REGISTER_SUCCESS");
        }
    }

    @Override
    public void onLoginWXSucc() {
        JGPushHelper.setAlias(this);
        mPresenter.getUserInfo();
    }

    /**
     * 微信登录成功
     */
    @Override
    public void onLoginWxSuccess(String code) {
        mPresenter.loginWithWexin(code);
    }

    /**
     * 登录成功
     */
    @Override
    public void onLoginWithMobileSuccess() {
        // Passes the typed phone and the token currently held in UnicornCurUserInfoCache to
        // loginByToken.
        mPresenter.loginByToken(getPhoneNum(), UnicornCurUserInfoCache.token);
    }

    @Override
    public void onEasyLoginSuccess() {
        // Finishes an easylogin the same way as a password login.
        mPresenter.loginByToken(getPhoneNum(), UnicornCurUserInfoCache.token);
    }

    @Override
    public void onLogoutSuccess() {
        if (isWechatLogin) {
            onWechatLogin();
        } else {
            loginOrRegister();
        }
    }

    @Override
    public void onLogoutUnicornSuccess() {
        mPresenter.logout();
    }

    @Override
    public void onLogoutUnicornFail() {

    }

    @Override
    public void onBindWechatSuccess() {
        // Posts the profile-refresh event and closes with finish rather than killMyself.
        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
        showMessage("绑定成功");
        finish();
    }

    @Override
    public void onBindWechatFail(String errorMessage) {
        showMessage(errorMessage);
        finish();
    }

    @Override
    public void onWechatLoginSuccess() {
        handleUserInfo();
    }

    /**
     * 手机号系统检测成功
     */
    @Override
    public void onPhoneCheckSuccess() {
        SAUtils.trackGetVerifCode(getString(R.string.sa_get_verifcode_login), getPhoneNum());
        mPresenter.getVerifyCodeWithSign(getPhoneNum());
    }

    /**
     * Reached from onActivityResult with request code 1; only ret -1001 produces a visible
     * message, and parse errors are printed.
     */
    private void handleCallback(JSONObject jObj) {
        try {
            final int ret = jObj.getInt("ret");
            if (ret == 0) {
                String.format("验证成功:%s", jObj.toString());
            } else if (ret == -1001) {
                showMessage(String.format("验证码加载错误:%s", jObj.toString()));
            } else {
                String.format("用戶(可能)关闭验证码未验证成功:%s", jObj.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 释放微信 API
     */
    @Override
    protected void onDestroy() {
        KeyboardUtils.removeKeyboardToggleListener(mKeyboardToggleListener);
        if (mIWXAPI != null) {
            mIWXAPI.unregisterApp();
            mIWXAPI.detach();
            mIWXAPI = null;
        }
        super.onDestroy();
    }

    /**
     * 拿到验证码
     */
    @Override
    public void onQueryVerifyCodeSucc(VerifyCodeBean bean) {
        mVerifyCodeBean = bean;
        mCountDownTextView.showSendStatus();
        mSmsEditText.requestFocus();
        if (bean.isNewUser()) {
            LOGIN_TYPE = LOGIN_REGISTER;
        }
    }

    /**
     * 获取用户信息失败
     */
    @Override
    public void onUserInfoFail(String errorMessage) {
        hideLoading();
        navigationToIndexActivity();
    }

    /**
     * 获取用户信息成功
     */
    @Override
    public void onUserInfoSuccess(UserInfoBean result) {
        JGPushHelper.init(this);
        if (CurUserInfoCache.identityId != null && CurUserInfoCache.userSig != null) {
            imLogin();
        } else {
            hideLoading();
            navigationToIndexActivity();
        }
    }

    /**
     * WeChat users without a bound phone go to BindPhoneActivity with request code 10, and
     * onActivityResult continues from there; users with a phone go straight to onLoginSucc.
     */
    private void handleUserInfo() {
        hideLoading();
        if (!CurUserInfoCache.hasMobile) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("isFromLoginActivity", true);
            startActivityForResult(intent, 10);
            EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
        } else {
            onLoginSucc();
        }
    }

    /**
     * 获取手机号
     */
    private String getPhoneNum() {
        // Also updates mPhoneNum, which loginOrRegister reads directly afterwards.
        mPhoneNum = mPhoneEditText.getText().toString().trim();
        return mPhoneNum;
    }

    /**
     * 获取密码
     */
    private String getPsd() {
        mPsdText = mPsdEditText.getText().toString().trim();
        return mPsdText;
    }

    /**
     * 登录IM
     */
    private void imLogin() {
        // Error code 6208 calls imLogin again with the same credentials, and other errors still
        // navigate. Success clears the friendship cache and updates the IM nickname first.
        LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (code == 6208) {
                    imLogin();
                } else {
                    hideLoading();
                    navigationToIndexActivity();
                }
            }

            @Override
            public void onSuccess() {
                hideLoading();
                FriendshipInfo.getInstance().clear();
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
                navigationToIndexActivity();
            }
        });
    }

    /**
     * Personal users post TAG_FINISH_ACTIVITY, which this activity's killAcitivity receives to
     * broadcast refreshes and close. Company users route to the main screen and every activity is
     * killed.
     */
    private void navigationToIndexActivity() {
        SAUtils.handleLoginSensorsData(true);
        if (UnicornDataHelper.isPersonalUser(this)) {
            SAUtils.setSuperAndUserProperties("user_nickname", CurUserInfoCache.nickname);
            EventBus.getDefault().post(new Object(), "TAG_FINISH_ACTIVITY");
        } else {
            SAUtils.setSuperAndUserProperties("user_nickname", UnicornCurUserInfoCache.nickname);
            RouterHelper.launchWithAnim(this, "/app/MainActivity");
            ArmsUtils.killAll();
        }
    }

    /**
     * 微信发送到本应用的请求将回调该方法
     */
    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming WeChat requests are only logged.
        Logger.d(baseReq.toString());
    }

    /**
     * 发送请求到微信，请求响应结果将回调到 onResp 方法
     */
    @Override
    public void onResp(BaseResp baseResp) {
        // Cancel or deny closes the screen only for share responses. With ERR_OK, a share response
        // of type 2 shows success and closes, and any other response is cast to SendAuth.Resp and
        // routed by state like onWxSuccess. Other codes show a generic failure.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                if (baseResp instanceof SendMessageToWX.Resp) {
                    killMyself();
                }
                break;
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp instanceof SendMessageToWX.Resp) {
                    // 分享到微信的响应
                    if (baseResp.getType() == 2) {
                        ArmsUtils.snackbarText(getString(R.string.tips_share_success));
                        killMyself();
                    }
                } else {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    String state = resp.state;
                    if (state.equals("pitaya_login_with_wechat")) {
                        SAUtils.trackClickRegister(getString(R.string.sa_register_way_wechat),
                                CurUserInfoCache.openId, getPhoneNum());
                        mPresenter.loginWithWexinWithCode(resp.code);
                    } else if (state.equals("pitaya_bind_with_wechat")) {
                        mPresenter.bindWetchat(resp.code);
                    }

                }
                break;
            default:
                ArmsUtils.snackbarText(getString(R.string.tips_unknow_fail));
                break;
        }
    }

    /**
     * 点击进行验证
     */
    @OnClick(R.id.rl_jg_once_layout)
    public void jgOnceLogin(View view) {
        // 验证环境
        if (!JGAuth.getInstance().isVerifyEnable()) {
            // When the network environment cannot verify, the message is shown and the right close
            // button replaces the left one.
            showMessage("当前网络环境不支持认证！");
            mRightClose.setVisibility(View.VISIBLE);
            mLeftClose.setVisibility(View.GONE);
        } else {
            // The loading state shown here is cleared by hideLoadingView in the permission and
            // JGAuth callbacks.
            showLoading();
            requestAuthPermission();
        }
    }

    @OnClick(R.id.icon_comment_close)
    public void closeActivity() {
        killMyself();
    }

    /**
     * 获取公司列表
     *
     * @param companyListBean 存在的公司列表
     */
    @Override
    public void onListSuccess(CompanyListBean companyListBean) {
        // With no companies only the loading state is hidden. Exactly one company is selected
        // automatically, which leads to onSelectCompanySuccess. Several companies open
        // SelectCompanyActivity with the list.
        if (companyListBean.joinList.isEmpty()) {
            hideLoading();
        } else if (companyListBean.joinList.size() == 1) {
            mCompanyPresenter.selectCompany(companyListBean.joinList.get(0).tenantId);
        } else {
            hideLoading();
            // 需要进入选择公司页面
            RouterHelper.getPostcardWithAnim("/login/SelectCompanyActivity")
                    .withObject("mCompanyListBean", companyListBean)
                    .navigation(this);
        }

    }

    @Override
    public void onListFail(String errorMessage) {
        // On failure, falls back to personal mode and clears the cached login.
        hideLoading();
        showMessage(errorMessage);
        UnicornDataHelper.setIntergerSF(getApplication(), "CACHE_IS_PERSONAL", 1);
        CacheManager.clearLoginCache(this);
    }

    /**
     * 切换公司的结果
     */
    @Override
    public void onSelectCompanySuccess(SelectCompanyBean tenantId, String token) {
        // 登录成功了，获取个人信息
        mPresenter.getUserInfo();
    }

    @Override
    public void onSelectCompanyFail(String errorMessage) {
        // Clears the cached login, leaving the user on this screen.
        hideLoading();
        CacheManager.clearLoginCache(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Result from BindPhoneActivity. isCompany 0 stores personal mode and continues through
        // onLoginSucc; any other value stores company mode and logs in with the returned
        // loginToken. A missing extra does nothing.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("isCompany")) {
            int isCompany = data.getIntExtra("isCompany", 0);
            if (isCompany == 0) {
                UnicornDataHelper.setIntergerSF(this, "CACHE_IS_PERSONAL", 1);
                onLoginSucc();
            } else {
                UnicornDataHelper.setIntergerSF(this, "CACHE_IS_PERSONAL", 0);
                showLoading();
                mPresenter.onceLogin(data.getStringExtra("loginToken"));
            }
        }
        // Request code 1 carries a retJson string, which is parsed and passed to handleCallback;
        // parse failures are printed.
        if (requestCode == 1) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data != null) {
                        try {
                            final String buff = data.getStringExtra("retJson");
                            final JSONObject jObj = new JSONObject(buff);
                            handleCallback(jObj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }
}
