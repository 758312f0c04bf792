/*
 * Runs the home screen's background requests. Each public method subscribes to one model call
 * bound to the view's lifecycle. Results go either to the view or into static holders that other
 * screens read: SplashActivity.mSplashBean and SystemVariableHelper.data. queryUserInfo goes on to
 * an IM login driven by the static CurUserInfoCache. Failures of the ad, variable and profile
 * requests are only logged, while a coupon failure is shown to the user. Dependencies arrive
 * through the constructor, not field injection, and onDestroy drops them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMCallBack;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.im.base.LoginBusiness;
import com.alnolio.pitaya.mvp.contract.HomeContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.mine.CouponResponse;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.ui.activity.SplashActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import timber.log.Timber;

/**
 * 个人首页: keeps the launch ad and the system variables up to date, refreshes the signed-in
 * user's profile (and the IM login that rests on it) and fetches the new-user coupon pack.
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Set once in the constructor and nulled in onDestroy. A request started after onDestroy would
     * therefore pass a null handler to CloudSubscriber.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The newest launch ad replaces the one the splash fetched; the login screen reads it from
     * there.
     */
    public void getSplash() {
        mModel.getSplash()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SplashBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The failure is only logged, so SplashActivity.mSplashBean keeps whatever
                        // ad it held before.
                        Timber.i("splash ad: %s", e.message());
                    }

                    @Override
                    public void onNext(SplashBean bean) {
                        // This is a static field, so the write is seen by every screen that reads
                        // it, not only this view.
                        SplashActivity.mSplashBean = bean;
                    }
                });
    }

    /**
     * key is one variable name or several joined with "&". The full set the app needs
     * (SystemVariableHelper.getReuqstString()) is kept in SystemVariableHelper.data.
     */
    public void getShareInfoFromServer(String key) {
        mModel.getSystemVariable(key)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Timber.i("system variable %s: %s", key, e.message());
                    }

                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // Only a request for the full variable set updates the shared copy. If key
                        // equals getReuqstString(), SystemVariableHelper.data is replaced. A
                        // single variable name still reaches the view below but leaves the shared
                        // copy untouched.
                        if (SystemVariableHelper.getReuqstString().equals(key)) {
                            SystemVariableHelper.data = response;
                        }
                        // The view is told about every key, whether it was the full set or a
                        // partial one.
                        mRootView.onShareWxInfoSuccess(key, response);
                    }
                });
    }

    /**
     * Refreshes the cached profile; a signed-in user whose IM session is not up logs in to IM with
     * the fresh signature.
     */
    public void queryUserInfo() {
        mModel.getUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Timber.i("user info: %s", e.message());
                    }

                    @Override
                    public void onNext(UserInfoBean bean) {
                        // The bean is not read here. loginIm works only from CurUserInfoCache, so
                        // it depends on that cache holding the current identity and signature when
                        // onNext runs.
                        loginIm();
                    }
                });
    }

    private void loginIm() {
        // There are three early exits: no identity, no signature, or IM already logged in for this
        // identity. The last one keeps repeated queryUserInfo calls from starting a second IM
        // login.
        if (CurUserInfoCache.identityId == null || CurUserInfoCache.userSig == null
                || LoginBusiness.isReadyLoginIM(CurUserInfoCache.identityId)) {
            return;
        }
        LoginBusiness.loginIm(CurUserInfoCache.identityId, CurUserInfoCache.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // A failed IM login is only logged. Nothing retries it until the next
                // queryUserInfo success passes the checks above again.
                Timber.i("IM login: %d %s", code, desc);
            }

            @Override
            public void onSuccess() {
                // The nickname is read from the cache when the login succeeds, not when it
                // started.
                LoginBusiness.modifyIMnickname(CurUserInfoCache.nickname);
            }
        });
    }

    /**
     * 新人礼包: the coupons the new user was given; the view shows them when there are any.
     */
    public void listPackCoupon() {
        mModel.listPackCoupon()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CouponResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(CouponResponse response) {
                        // A null list counts as zero, and the null list itself is still passed on.
                        // For example, couponList null gives (null, 0), and three coupons give
                        // (list, 3).
                        int count = response.couponList == null ? 0 : response.couponList.size();
                        mRootView.onCouponSuccss(response.couponList, count);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing comes after super.onDestroy, which makes these references unusable by any later
        // request.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
