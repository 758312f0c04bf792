/*
 * Loads a paged sale list filtered by status and books or cancels a reservation on one item by id,
 * passing each outcome to the contract's View. mStart is the page counter for secKillList: a
 * first-page call resets it to 1, and it advances only when a full page of 20 comes back. bookKill
 * and cancelBook pass the caller's list position back unchanged in the success callback. The four
 * injected fields are set after construction and cleared in onDestroy.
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
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SecKillContract;
import com.alnolio.pitaya.mvp.model.bean.SecKillBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Description: 秒杀
 */
@ActivityScope
public class SecKillPresenter extends BasePresenter<SecKillContract.Model, SecKillContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Starts at 1, not 0, so the first request asks for page 1; a secKillList call with
     * isFirst=true restores this value.
     */
    private int mStart = 1;

    @Inject
    public SecKillPresenter(SecKillContract.Model model, SecKillContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Example: isFirst=true sends (1, 20, status), and 20 rows advance mStart to 2. A later call
     * with isFirst=false sends (2, 20, status); if that returns 5 rows, loadAllDataComplete is
     * signalled and mStart stays 2. Failures are reported with the isFirst flag as well.
     */
    public void secKillList(final boolean isFirst, int status) {
        if (isFirst) {
            mStart = 1;
        }
        mModel.secKillList(mStart, 20, status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SecKillBean>(mErrorHandler) {
                    @Override
                    public void onNext(SecKillBean homeCourseBean) {
                        if (mRootView != null) {
                            mRootView.listCourseSuccess(isFirst, homeCourseBean);
                            if (homeCourseBean.rows.isEmpty() || homeCourseBean.rows.size() < 20) {
                                mRootView.loadAllDataComplete();
                            } else {
                                mStart++;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.listCourseFail(e.message(), isFirst);
                    }
                });
    }

    /**
     * Books one item by id. On success only the position given by the caller is handed to the
     * view, not any response data.
     */
    public void bookKill(String id, final int position) {
        mModel.bookKill(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.bookKillSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * Cancels a booking by id. Its success path calls the same bookKillSuccess callback as
     * bookKill, with the caller's position.
     */
    public void cancelBook(String id, final int position) {
        mModel.cancelBook(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.bookKillSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }


}
