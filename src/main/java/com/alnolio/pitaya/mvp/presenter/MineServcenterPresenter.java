/*
 * Drives the online customer-service screen through two model calls. getPhoneNumber loads system
 * variables by key and then tells the view to continue with getMineServcenter. obtainServcenter
 * fetches the service identity and reports either the response or the error message. Both requests
 * are bound to the view's lifecycle with RxLifecycleUtils, and both send errors through the
 * injected RxErrorHandler via CloudSubscriber. All dependencies come through the constructor, and
 * onDestroy releases them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.MineServcenterContract;
import com.alnolio.pitaya.mvp.model.bean.mine.ServcenterResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 在线客服：热线与自动回复，然后取客服IM身份
 */
@ActivityScope
public class MineServcenterPresenter extends BasePresenter<MineServcenterContract.Model, MineServcenterContract.View> {
    /**
     * Handed to every CloudSubscriber this class creates; it is nulled in onDestroy, so it only
     * holds a handler between construction and destruction.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MineServcenterPresenter(MineServcenterContract.Model model, MineServcenterContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The chat is opened after the variables arrive, or without them when they fail.
     */
    public void getPhoneNumber(String key) {
        // onPhoneNumberSuccess runs before getMineServcenter, so the view already holds the
        // variables when the next step starts. The failure path goes straight to that step, and no
        // error text is shown from here.
        mModel.getPhoneNumber(key)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse response) {
                        mRootView.onPhoneNumberSuccess(response);
                        mRootView.getMineServcenter();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getMineServcenter();
                    }
                });
    }

    /**
     * 获取客服IM身份
     */
    public void obtainServcenter(boolean isLogin) {
        // isLogin is passed to the model unchanged; on failure only the error's message text
        // reaches the view, not the exception itself.
        mModel.obtainServcenter(isLogin)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ServcenterResponse>(mErrorHandler) {
                    @Override
                    public void onNext(ServcenterResponse response) {
                        mRootView.onObtainServcenterSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onObtainServcenterFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; after it, only the four references this class owns are
        // cleared here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
