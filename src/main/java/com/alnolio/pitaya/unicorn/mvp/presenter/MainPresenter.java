/*
 * Drives background refreshes for the company home screen. Each public method sends one model
 * request bound to the view's lifecycle, then sends the outcome to the view, to a static holder,
 * or only to the log. Unlike the field-injected presenters nearby, it receives its services
 * through the constructor and keeps them in private fields, which onDestroy clears. System
 * variables land in SystemVariableHelper.data and the launch ad in SplashActivity.mSplashBean;
 * both are static and shared across the process.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.config.ResponseErrorListenerImpl;
import com.alnolio.pitaya.app.utils.SystemVariableHelper;
import com.alnolio.pitaya.mvp.model.bean.app.SplashBean;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;
import com.alnolio.pitaya.mvp.ui.activity.SplashActivity;
import com.alnolio.pitaya.unicorn.mvp.contract.MainContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornUserInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import timber.log.Timber;

/**
 * 企业首页: refreshes the member's company profile and personal profile, the system variables and
 * the launch ad.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * These fields are private, so no members injector can set them; the constructor is the only
     * place they are assigned before onDestroy clears them.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * The argument order (handler, application, imageLoader, appManager) differs from the field
     * order above. MainPresenter_Factory passes them in this constructor order.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * key is one variable name or several joined with "&". The full set the app needs
     * (SystemVariableHelper.getReuqstString()) is kept in SystemVariableHelper.data.
     */
    public void getShareInfoFromServer(String key) {
        // On failure nothing is stored, so SystemVariableHelper.data keeps whatever it held
        // before.
        mModel.getSystemVariable(key)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        Timber.i("system variable %s: %s", key, e.message());
                    }

                    @Override
                    public void onNext(SystemVariableResponse response) {
                        // Only a response for exactly the full key string is kept. A request for
                        // any other key string, such as a single name, succeeds but its result is
                        // dropped here.
                        if (SystemVariableHelper.getReuqstString().equals(key)) {
                            SystemVariableHelper.data = response;
                        }
                    }
                });
    }

    /**
     * 查询企业用户信息; the model caches it before the view hears of it.
     */
    public void queryUserInfo() {
        mModel.queryUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UnicornUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The message goes to the view; the other requests in this class only log
                        // their failures.
                        mRootView.onUserInfoFail(e.message());
                    }

                    @Override
                    public void onNext(UnicornUserInfoBean bean) {
                        mRootView.onUserInfoSuccess(bean);
                    }
                });
    }

    /**
     * 查询个人用户信息 (IM identity, WeChat and phone binding); the model caches it.
     */
    public void getPersonUserInfo() {
        mModel.getPersonUserInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The view is not told of this failure.
                        Timber.i("person info: %s", e.message());
                    }

                    // The presenter has nothing to do here; the view does not receive this result.
                    @Override
                    public void onNext(UserInfoBean bean) {
                    }
                });
    }

    /**
     * The newest launch ad replaces the one the splash fetched.
     */
    public void getSplash() {
        mModel.getSplash()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SplashBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // On failure, SplashActivity.mSplashBean keeps the earlier ad.
                        Timber.i("splash ad: %s", e.message());
                    }

                    @Override
                    public void onNext(SplashBean bean) {
                        // Static field: the new ad stays visible to later readers in the process,
                        // even after this presenter is gone.
                        SplashActivity.mSplashBean = bean;
                    }
                });
    }

    /**
     * The IM login was refused with this member's signature: the session is over, so the user is
     * signed out as when IM forces the account offline.
     */
    public void loginFailDeal(Context context) {
        // No model request is involved; the sign-out work is left entirely to
        // ResponseErrorListenerImpl.topLoginDeal.
        ResponseErrorListenerImpl.topLoginDeal(context);
    }

    @Override
    public void onDestroy() {
        // Requests should not be started after this, since each one passes mErrorHandler, now
        // null, to its CloudSubscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
