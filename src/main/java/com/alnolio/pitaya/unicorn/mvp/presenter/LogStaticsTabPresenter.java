/*
 * Loads one statistics tab's submission figures and deletes a rule for the tab's view. Both
 * requests follow the same chain: bind to the view's lifecycle, show the loading indicator on
 * subscribe, and hide it once the stream has ended. Both report through a CloudSubscriber built
 * with the injected error handler. onDestroy nulls the four injected fields, so neither request
 * should be started after it.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.LogStaticsTabContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogStaticsBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fragment-scoped presenter of one statistics tab (daily, weekly or monthly): who of the rule's
 * members submitted in the chosen period, and deleting the rule.
 */
@FragmentScope
public class LogStaticsTabPresenter extends BasePresenter<LogStaticsTabContract.Model, LogStaticsTabContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public LogStaticsTabPresenter(LogStaticsTabContract.Model model, LogStaticsTabContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 日志统计: startDate and endDate bound the period, type is the log type (1 day, 2 week,
     * 3 month).
     */
    public void statisticalWorkLog(final boolean isRefresh, String startDate, String endDate, int type) {
        // The three arguments go to the model as they are. isRefresh is not sent; it only comes
        // back in both callbacks, so the view knows which kind of load finished.
        mModel.statisticalWorkLog(startDate, endDate, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<LogStaticsBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // A failure carries only the message text and the isRefresh flag.
                        mRootView.onStatisticalWorkLogFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(LogStaticsBean bean) {
                        // The view walks the list, so a missing list is handed on as an empty one.
                        mRootView.onStatisticalWorkLogSuccess(isRefresh, bean.list == null ? new ArrayList<>() : bean.list, bean);
                    }
                });
    }

    /**
     * 删除规则
     */
    public void delRule(String ruleId) {
        mModel.delRule(ruleId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // The whole response goes to the view unchanged. A failure has no callback
                        // of its own and only shows the message.
                        mRootView.delRuleSuccess(response);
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
