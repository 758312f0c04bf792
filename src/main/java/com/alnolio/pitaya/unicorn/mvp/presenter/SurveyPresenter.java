/*
 * Loads one page of survey tasks for a given status through the model and passes the rows or the
 * error message to the view. mPage advances only when a response arrives, so retrying a failed
 * load-more asks for the same page again. onDestroy drops the injected references after the base
 * cleanup.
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
import com.alnolio.pitaya.unicorn.mvp.contract.SurveyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SurveyTaskResponse;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The member's questionnaire list of one status, paged.
 */
@FragmentScope
public class SurveyPresenter extends BasePresenter<SurveyContract.Model, SurveyContract.View> {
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
    public SurveyPresenter(SurveyContract.Model model, SurveyContract.View rootView) {
        super(model, rootView);
    }

    public void listSurvey(boolean isRefresh, String status) {
        // A refresh asks for page 1; otherwise mPage + 1. For example, after pages 1 and 2 have
        // loaded, mPage is 2 and load-more asks for 3. Two calls made before either responds
        // compute the same page.
        int page = isRefresh ? 1 : mPage + 1;
        mModel.listSurvey(page, status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SurveyTaskResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SurveyTaskResponse response) {
                        mPage = page;
                        // A null list becomes an empty one, so the view always receives a list
                        // together with the refresh flag.
                        mRootView.onListSurveySuccess(isRefresh, response.list == null ? new ArrayList<>() : response.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListSurveyFail(isRefresh, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a late callback that reads these fields would find null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
