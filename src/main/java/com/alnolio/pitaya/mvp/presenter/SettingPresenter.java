/*
 * Runs the two logout requests for a settings screen. Each request shows a loading view while it
 * runs and is bound to the view's lifecycle. logout reaches onLogoutSuccess on both server success
 * and server failure. logoutUnicorn reports a failure by showing the error message and calling
 * onLogoutUnicornFail. The class does not chain the two requests, so any order between them is up
 * to the caller's callbacks.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SettingContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 设置：退出登录。企业账号先退出企业端（logoutUnicorn），再退出账号（logout）。
 */
@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    /**
     * Passed to each CloudSubscriber; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * A failed server logout still signs the user out locally.
     */
    public void logout() {
        mModel.logout()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onNext(Response response) {
                        mRootView.onLogoutSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // No error message is shown on this path, unlike logoutUnicorn.
                        mRootView.onLogoutSuccess();
                    }
                });
    }

    public void logoutUnicorn() {
        // Same loading and lifecycle setup as logout, so the same doOnTerminate behaviour on
        // disposal applies.
        mModel.logoutUnicorn()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onLogoutUnicornSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The message is shown before onLogoutUnicornFail runs, so it is already
                        // up when the view handles the failure.
                        mRootView.showMessage(e.message());
                        mRootView.onLogoutUnicornFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops this presenter's own references.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
