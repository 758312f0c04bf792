/*
 * Asks the model for one page of work logs of a given status and hands the list to the view, then
 * advances mPage so the next load-more asks for the following page. parise sends a like and passes
 * the earned score back. Each request is bound to the view's lifecycle, so a reply that arrives
 * after the view is gone is not delivered.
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
import com.alnolio.pitaya.unicorn.mvp.contract.LogTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment-scoped presenter of one work-log list tab: pages through the logs of one flag and
 * likes a log.
 */
@FragmentScope
public class LogTabPresenter extends BasePresenter<LogTabContract.Model, LogTabContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Page the next load-more asks for; it starts at 1 and becomes one past the last page that
     * loaded. Example: a refresh loads page 1 and sets it to 2, a load-more then loads page 2 and
     * sets it to 3.
     */
    private int mPage = 1;

    @Inject
    public LogTabPresenter(LogTabContract.Model model, LogTabContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 日志列表; a refresh starts again from page 1.
     */
    public void queryWorkLog(final boolean isRefresh, String status) {
        // Kept in a final local so the callback can compare the page it asked for with mPage as it
        // is when the reply arrives.
        final int page = isRefresh ? 1 : mPage;
        mModel.queryWorkLog(page, status)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LogListResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh goes back with the error so the view knows which loading state
                        // the failure ends.
                        mRootView.onQueryWorkLogFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(LogListResult result) {
                        // The page advances only on success, so a failed load-more is retried
                        // with the same page. A load-more overtaken by a refresh is dropped.
                        if (!isRefresh && page != mPage) {
                            return;
                        }
                        mPage = page + 1;
                        mRootView.onQueryWorkLogSuccess(isRefresh, result.list);
                    }
                });
    }

    /**
     * 点赞; position goes back unchanged with the score the like earned.
     */
    public void parise(String id, String type, final int position) {
        mModel.parise(id, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failed like only shows the message; the view gets no position, so its
                        // item is left as it was.
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(QAResponse qaResponse) {
                        mRootView.praiseSuccess(position, qaResponse.score);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the destroyed
        // screen is not held.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
