/*
 * Fetches work-log data for the log screen's view. Each public method asks the model for one
 * request, ties the stream to the view's lifecycle with RxLifecycleUtils, and hands the result or
 * the failure message to a view callback. The four requests are independent and share no state
 * beyond the injected error handler, which every CloudSubscriber receives. onDestroy clears the
 * four field-injected values, so a request started after it would give its subscriber a null error
 * handler.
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
import com.alnolio.pitaya.unicorn.mvp.contract.LogContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ListByTenantBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogListResult;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The work tab: this and last month's logs for the calendar, today's plan, the unread count and the company's CRM apps.
 */
@FragmentScope
public class LogPresenter extends BasePresenter<LogContract.Model, LogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LogPresenter(LogContract.Model model, LogContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The logs of one month (date "yyyy-MM"); type, year and month go back to the view with them.
     */
    public void queryWorkLog(String date, int type, int year, int mon) {
        // Only the month string goes to the model. type, year and mon never reach the request;
        // they are passed back unchanged so the view knows which month the answer belongs to.
        mModel.queryWorkLog(date)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LogListResult>(mErrorHandler) {
                    @Override
                    public void onNext(LogListResult result) {
                        // A null list becomes a new empty ArrayList, so this success callback
                        // never receives null. Only the list is passed on, not the rest of the
                        // result.
                        mRootView.onQueryWorkLogSuccess(result.list == null ? new ArrayList<>() : result.list, type, year, mon);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryWorkLogFail(e.message());
                    }
                });
    }

    public void queryDayPlanWorkLog() {
        mModel.queryDayPlanWorkLog()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LogListResult>(mErrorHandler) {
                    @Override
                    public void onNext(LogListResult result) {
                        // Unlike queryWorkLog, this passes the whole result on, with no null check
                        // on its list.
                        mRootView.onQueryWorkDayPlanSuccess(result);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // This reuses the month query's failure callback, so the view cannot tell
                        // from the call which of the two requests failed.
                        mRootView.onQueryWorkLogFail(e.message());
                    }
                });
    }

    public void queryTaskCount() {
        mModel.queryTaskCount()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TaskCountBean>(mErrorHandler) {
                    @Override
                    public void onNext(TaskCountBean countBean) {
                        mRootView.onQueryTaskCountSuccess(countBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The task count and tenant list requests have no failure callback of
                        // their own; on failure they only show the message.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    public void getListByTenantId() {
        mModel.getListByTenantId()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ListByTenantBean>(mErrorHandler) {
                    @Override
                    public void onNext(ListByTenantBean bean) {
                        mRootView.getListByTenantIdSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
