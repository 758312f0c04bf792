/*
 * Pages through the weekly course list. listWeek asks the model for page 1 on refresh, or
 * otherwise for the next page tracked in mPage. mPage moves forward only after a page arrives.
 * Both success and failure are reported to the view together with the isRefresh flag. onDestroy
 * drops the injected references.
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
import com.alnolio.pitaya.unicorn.mvp.contract.WeekListContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.WeekListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Description:每周好课
 * ================================================
 */
@ActivityScope
public class WeekListPresenter extends BasePresenter<WeekListContract.Model, WeekListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    
    /**
     * Next page to request when loading more. It starts at 1 and changes only in listWeek's
     * success path.
     */
    private int mPage = 1;

    @Inject
    public WeekListPresenter(WeekListContract.Model model, WeekListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 每周好课列表
     *
     * @param isRefresh 是否刷新
     */
    public void listWeek(int id, boolean isRefresh) {
        // A new presenter loading more asks for page 1 and moves mPage to 2. A refresh also asks
        // for page 1 and leaves mPage at 2, and the next load-more then asks for page 2. A failed
        // request leaves mPage unchanged, so a retry fetches the same page again.
        mModel.listWeek(id, (isRefresh ? 1 : mPage))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<WeekListBean>(mErrorHandler) {
                    @Override
                    public void onNext(WeekListBean bean) {
                        // a refresh loaded page 1, so paging restarts from there
                        if (isRefresh) {
                            mPage = 1;
                        }
                        mPage++;
                        mRootView.onListWeekSuccess(isRefresh, bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListWeekFail(isRefresh, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Nulling the injected fields after the base teardown means listWeek must not be called on
        // this instance afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
