/*
 * Loads one page of exam tasks for a given status through the model and forwards the rows, or the
 * failure message and code, to the view. mPage moves forward only on a response, so a failed
 * load-more asks for the same page when retried. onDestroy clears the injected references after
 * the base cleanup.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.TestContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TestTaskResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The member's exam list of one status, paged.
 */
@FragmentScope
public class TestPresenter extends BasePresenter<TestContract.Model, TestContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The page last loaded; a refresh starts again at 1.
     */
    private int mPage = 1;

    @Inject
    public TestPresenter(TestContract.Model model, TestContract.View rootView) {
        super(model, rootView);
    }

    public void listTest(boolean isRefresh, String status) {
        // Refresh requests page 1; load-more requests mPage + 1. For example, with mPage at 3,
        // load-more asks for 4 and sets mPage to 4 only once the response arrives.
        int page = isRefresh ? 1 : mPage + 1;
        mModel.listTest(page, status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TestTaskResponse>(mErrorHandler) {
                    @Override
                    public void onNext(TestTaskResponse response) {
                        mPage = page;
                        // A null list is replaced by an empty ArrayList, so the view never
                        // receives null.
                        mRootView.onListTestSuccess(isRefresh, response.list == null ? new ArrayList<>() : response.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Unlike the survey list, the error code is passed along with the message.
                        mRootView.onListTestFail(isRefresh, e.message(), e.code());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy; a callback running later would see these fields as null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
