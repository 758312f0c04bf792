/*
 * Loads one detail result from the model for its view, showing loading while the request runs and
 * passing the data, or the failure message, to the view's callbacks.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.JobMapContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.JobMapResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * 踩坑地图详情的  Presenter
 * ================================================
 */
@ActivityScope
public class JobMapPresenter extends BasePresenter<JobMapContract.Model, JobMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public JobMapPresenter(JobMapContract.Model model, JobMapContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取踩坑地图详情列表
     */
    public void listDetail() {
        // On success the view gets getDetailSuccess and then hideLoading. On failure hideLoading
        // runs first, because doOnTerminate fires before the error reaches the subscriber, and
        // getDetailFail then receives the message.
        mModel.listDetail()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe((disposable) -> mRootView.showLoading())
                .doOnTerminate(()->  mRootView.hideLoading())
                .subscribe(new CloudSubscriber<JobMapResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getDetailFail(e.message());
                    }

                    @Override
                    public void onNext(JobMapResult jobMapResult) {
                        mRootView.getDetailSuccess(jobMapResult);
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the four injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
