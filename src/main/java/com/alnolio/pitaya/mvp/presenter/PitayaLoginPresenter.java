/*
 * Drives the login screen's network flows. Most public methods start one model request, or for the
 * verify code a key request chained into a code request, bind it to the view's lifecycle, show or
 * hide loading, and turn the result into a view callback. Failures arrive in onFailure as a
 * ResponseException. Logins also update the static caches CurUserInfoCache and
 * UnicornCurUserInfoCache and the "CACHE_IS_PERSONAL" preference. A company account found by
 * loginWithWexin or jgOnceLogin continues through onceLogin. onDestroy drops the injected
 * references, so requests must be started before it runs.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.contract.PitayaLoginContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.LocalCacheManager;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.model.bean.mine.WxLoginBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;
import com.alnolio.pitaya.unicorn.utils.CacheManager;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * Activity-scoped, so one presenter serves one login screen; requests go to mModel and callbacks
 * to mRootView, both held by the base class.
 */
@ActivityScope
public class PitayaLoginPresenter extends BasePresenter<PitayaLoginContract.Model, PitayaLoginContract.View> {
    /**
     * Handed to every CloudSubscriber and to the permission request, so failures pass through one
     * shared handler.
     */
    private RxErrorHandler mErrorHandler;
    /**
     * Context for the SharedPreferences writes, clearing the login cache, the Unicorn disk cache
     * and string lookups.
     */
    private Application mApplication;
    /**
     * Only stored here and cleared in onDestroy; no request reads it.
     */
    private ImageLoader mImageLoader;
    /**
     * Like mImageLoader, kept only until onDestroy.
     */
    private AppManager mAppManager;

    /**
     * Dagger calls this with the activity's model and view; super keeps them as mModel and
     * mRootView, which every request below uses.
     */
    @Inject
    public PitayaLoginPresenter(PitayaLoginContract.Model model, PitayaLoginContract.View rootView
            , RxErrorHandler errorHandler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * 退出登录
     */
    public void logoutUnicorn() {
        // No loading indicator is shown here, but hideLoading still runs once the request ends; on
        // failure the message is shown before onLogoutUnicornFail.
        mModel.logoutUnicorn()
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                        mRootView.onLogoutUnicornFail();
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onLogoutUnicornSuccess();
                    }
                });
    }

    public void logout() {
        // Same flow as logoutUnicorn, except that a failure only shows the message and the view
        // has no failure callback.
        mModel.logout()
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.onLogoutSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * On success the WeChat flag is set and a snapshot of CurUserInfoCache is written to disk, so
     * the saved user info already has hasWX set when onBindWechatSuccess runs.
     */
    public void bindWetchat(String code) {
        mModel.bindWechat(code)
                .compose(RxLifecycleUtils
                        .bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onBindWechatFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Set before toUserInfoBean builds the snapshot on the next line, so the
                        // saved copy includes it.
                        CurUserInfoCache.hasWX = true;
                        LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                        mRootView.onBindWechatSuccess();
                    }
                });
    }

    /**
     * Plain fetch with no loading indicator; the bean goes straight to the view and a failure
     * passes only its message.
     */
    public void getUserInfo() {
        mModel.getUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        mRootView.onUserInfoSuccess(bean);
                    }
                });
    }

    /**
     * Shows loading on subscription, on the main thread because of subscribeOn below; the Boolean
     * result is not read, so any onNext counts as success.
     */
    public void loginWithMobile(String mobile, String password) {
        mModel.loginWithMobile(mobile, password)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only a failure whose code is not 1998 hides the loading indicator and
                        // shows a message; code 1998 gets neither, and this method has no other
                        // hideLoading call.
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(Boolean success) {
                        mRootView.onLoginWithMobileSuccess();
                    }
                });
    }

    /**
     * Has no showLoading of its own. loginWithWexin and jgOnceLogin also call it with the bean's
     * loginToken for company accounts.
     */
    public void onceLogin(String token) {
        mModel.onceLogin(token)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Runs on every failure, before the code check, so the login cache is
                        // cleared for code 1998 too.
                        CacheManager.clearLoginCache(mApplication);
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(UserInfoBean response) {
                        mRootView.onLoginSucc();
                    }
                });
    }

    /**
     * Same failure handling as onceLogin; on success only the username from the response is copied
     * into CurUserInfoCache before onLoginSucc.
     */
    public void loginByToken(final String token, final String userId) {
        mModel.loginByToken(token, userId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        CacheManager.clearLoginCache(mApplication);
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        CurUserInfoCache.username = bean.username;
                        mRootView.onLoginSucc();
                    }
                });
    }

    /**
     * Two requests in sequence: getKey runs first, then the key from its result goes into
     * getLoginVerifyCodeWithSign for the same mobile. Because of flatMap, an error in either
     * request ends up in the single onFailure.
     */
    public void getVerifyCodeWithSign(String mobile) {
        mModel.getKey()
                .flatMap(new Function<KeyBean, ObservableSource<VerifyCodeBean>>() {
                    @Override
                    public ObservableSource<VerifyCodeBean> apply(KeyBean bean) throws Exception {
                        return mModel.getLoginVerifyCodeWithSign(mobile, bean.key);
                    }
                })
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(VerifyCodeBean bean) {
                        // Stores the server's isPersonal value under CACHE_IS_PERSONAL before the
                        // view gets the bean; loginWithWexin and jgOnceLogin write 0 or 1 to the
                        // same key.
                        UnicornDataHelper.setIntergerSF(mApplication,
                                "CACHE_IS_PERSONAL", bean.isPersonal);
                        mRootView.onQueryVerifyCodeSucc(bean);
                    }
                });
    }

    /**
     * Passes all six arguments unchanged to the model's resetPassword and reports success through
     * codeRegisterSuccess; loading is shown on subscribe and hidden after termination.
     */
    public void smsCodeRegister(String mobile, String code, String key, String password, String sign, int type) {
        mModel.resetPassword(mobile, code, key, password, sign, type)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(Response response) {
                        mRootView.codeRegisterSuccess();
                    }
                });
    }

    /**
     * 一键登录
     */
    public void easylogin(String username, String key, String code, String sign, String desc) {
        // Same loading and failure pattern as loginWithMobile, with no doAfterTerminate and code
        // 1998 passed over; the returned bean is not read.
        mModel.easylogin(username, key, code, sign, desc)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnicornUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(UnicornUserInfoBean bean) {
                        mRootView.onEasyLoginSuccess();
                    }
                });
    }

    /**
     * 验证码登录
     */
    public void verifyCodeLogin(String mobile, String code, String key, String sign) {
        // Same flow as loginWithMobile, except that success goes to onLoginSucc.
        mModel.verifyCodeLogin(mobile, code, key, sign)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(Boolean bean) {
                        mRootView.onLoginSucc();
                    }
                });
    }

    /**
     * Unlike verifyCodeLogin, doAfterTerminate hides the indicator after any termination, so a
     * code 1998 failure hides it too. Any other failure calls hideLoading twice: in onFailure,
     * then again after termination.
     */
    public void verifyCodeLogin2(String mobile, String code, String key, String sign) {
        mModel.verifyCodeLogin2(mobile, code, key, sign)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doAfterTerminate(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(Boolean bean) {
                        mRootView.onLoginSucc();
                    }
                });
    }

    /**
     * Exchanges a WeChat code for a WxLoginBean and always hands its ticket to the view; analytics
     * record the register result using the openId and mobile already held in CurUserInfoCache.
     */
    public void loginWithWexinWithCode(String code) {
        mModel.loginWithWexinWithCode(code)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<WxLoginBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Records a failed WeChat registration with the cached openId and mobile
                        // before showing the message.
                        SAUtils.trackRegisterResult(ArmsUtils.getString(GlobalContext
                                        .getContext(), R.string.sa_register_way_wechat),
                                CurUserInfoCache.openId, CurUserInfoCache.mobile, false);
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(WxLoginBean bean) {
                        // Only a bound account counts as a finished registration: it is tracked as
                        // successful and a LoginEvent is posted under TAG_REGISTER_SUCCESS. An
                        // unbound account skips both but still reaches onLoginWxSuccess.
                        if (bean.isBindAccount()) {
                            SAUtils.trackRegisterResult(ArmsUtils.getString(GlobalContext
                                            .getContext(), R.string.sa_register_way_wechat),
                                    CurUserInfoCache.openId, CurUserInfoCache.mobile, true);
                            EventBus.getDefault().post(new LoginEvent(), "TAG_REGISTER_SUCCESS");
                        }
                        mRootView.onLoginWxSuccess(bean.ticket);
                    }
                });
    }

    public void loginWithWexin(final String ticket) {
        mModel.loginWithWexin(ticket)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(final UserInfoBean bean) {
                        // isCompany is null-checked before it is unboxed, so a missing value takes
                        // the personal branch without throwing. For example, isCompany 1 writes 0
                        // to CACHE_IS_PERSONAL and continues through onceLogin, while null or 0
                        // writes 1 and ends with onWechatLoginSuccess.
                        if (bean.isCompany != null && bean.isCompany == 1) {
                            UnicornDataHelper.setIntergerSF(mApplication,
                                    "CACHE_IS_PERSONAL", 0);
                            // Company path: only the username comes from the response, and the
                            // Unicorn snapshot goes to disk and memory before onceLogin starts the
                            // second login with bean.loginToken.
                            UnicornCurUserInfoCache.username = bean.username;
                            UnicornCurUserInfoCache.loadToDiskAndMemoryCache(
                                    mApplication, UnicornCurUserInfoCache.toUserInfoBean());
                            onceLogin(bean.loginToken);
                        } else {
                            UnicornDataHelper.setIntergerSF(mApplication,
                                    "CACHE_IS_PERSONAL", 1);
                            // Personal path: the username is set first, so the snapshot saved on
                            // the next line carries it.
                            CurUserInfoCache.username = bean.username;
                            LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());
                            mRootView.onWechatLoginSuccess();
                        }
                    }
                });
    }

    /**
     * Checks the code with the given type and sign; a successful check counts as a login and ends
     * in onLoginSucc, and the bean is not read.
     */
    public void checkVerifyCode(String mobile, String code, String key, int codeType, String sign) {
        mModel.checkVerifyCode(mobile, code, key, codeType, sign)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(VerifyCodeBean bean) {
                        mRootView.onLoginSucc();
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped. Requests and
        // requestPermissions pass these fields on, so they must not be called after this.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求权限
     */
    public void requestPermissions(RxPermissions rxPermissions) {
        // Asks for the four permissions listed below through RxPermissions; only a plain denial
        // gets a response, the refusal toast built from mApplication.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage(ArmsUtils.getString(mApplication,
                        R.string.public_toast_refuse_permission));
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermissions, mErrorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_LOGS,
                Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    /**
     * Shows loading on subscription and reports whether the account is new before branching; a
     * code 1998 failure is passed over, as in loginWithMobile.
     */
    public void jgOnceLogin(String loginToken) {
        mModel.jgOnceLogin(loginToken)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        if (e.code() != 1998) {
                            mRootView.hideLoading();
                            mRootView.showMessage(e.message());
                        }
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        // isNew is null-checked before unboxing and only the value 1 counts as
                        // new, so null or 0 reports false.
                        mRootView.onNewOrFalse(bean.isNew != null && bean.isNew == 1);
                        // A company account fills CurUserInfoCache from the whole bean and saves
                        // it, writes 0 to CACHE_IS_PERSONAL, puts the username into the Unicorn
                        // cache and continues with onceLogin. Any other account goes straight to
                        // onOnceLoginSuccess with the bean.
                        if (bean.isCompany != null && bean.isCompany == 1) {
                            CurUserInfoCache.loadToMemory(bean);
                            LocalCacheManager.loadUserInfoToDisk(CurUserInfoCache.toUserInfoBean());

                            UnicornDataHelper.setIntergerSF(mApplication,
                                    "CACHE_IS_PERSONAL", 0);
                            UnicornCurUserInfoCache.username = bean.username;
                            UnicornCurUserInfoCache.loadToDiskAndMemoryCache(
                                    mApplication, UnicornCurUserInfoCache.toUserInfoBean());
                            onceLogin(bean.loginToken);
                        } else {
                            mRootView.onOnceLoginSuccess(bean);
                        }
                    }
                });
    }
}
