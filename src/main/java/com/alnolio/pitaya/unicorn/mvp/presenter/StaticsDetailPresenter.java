/*
 * Loads a statistics log list for a given log type one page at a time, 20 entries per page, and
 * passes each page to the view with a flag saying whether it was a refresh. mPage holds the next
 * page to request and moves only after a successful response, so a failed load-more is retried on
 * the same page.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.StaticsDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class StaticsDetailPresenter extends BasePresenter<StaticsDetailContract.Model, StaticsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The next page a load-more will fetch. It starts at 1 and changes only in onNext.
     */
    private int mPage = 1;

    @Inject
    public StaticsDetailPresenter(StaticsDetailContract.Model model, StaticsDetailContract.View rootView) {
        super(model, rootView);
    }

    public void queryStaticsDetail(String logType, boolean isRefresh) {
        // A refresh always asks for page 1, whatever mPage holds. For example, a refresh loads
        // page 1 and sets mPage to 2; two load-mores then request pages 2 and 3 and leave mPage at
        // 4.
        mModel.queryStaticsDetail(isRefresh ? 1 : mPage, 20, logType)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LogListResult>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // mPage is left unchanged here, so the next non-refresh call asks for the
                        // same page again.
                        mRootView.onQueryStaticsDetailFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(LogListResult logListResult) {
                        // a refresh loaded page 1, so the next page is 2
                        mPage = isRefresh ? 2 : mPage + 1;
                        mRootView.onQueryStaticsDetailSuccess(isRefresh, logListResult.list);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; queryStaticsDetail should not be
        // called afterwards.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
