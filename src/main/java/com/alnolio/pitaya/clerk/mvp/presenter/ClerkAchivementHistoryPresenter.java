/*
 * Presenter that loads the achievement history for a given year and month and hands it to the
 * view. The model request is bound to the view's lifecycle and hides the view's loading state when
 * it terminates. It ends in getHistorySucc, or in getHistoryFail with the error message. onDestroy
 * clears the injected references after the base teardown.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchivementHistoryContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.AchivementHistoryBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkAchivementHistoryPresenter extends BasePresenter<ClerkAchivementHistoryContract.Model, ClerkAchivementHistoryContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkAchivementHistoryPresenter(ClerkAchivementHistoryContract.Model model, ClerkAchivementHistoryContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy runs before the injected fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void historyInfo(String year, String month) {
        // Loading is only hidden here, never shown. doOnTerminate runs on success or error, before
        // the subscriber's terminal callback. It does not run when the lifecycle binding disposes
        // the stream, so in that case hideLoading is not called.
        mModel.historyInfo(year, month)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<AchivementHistoryBean>(mErrorHandler) {
                    @Override
                    public void onNext(AchivementHistoryBean bean) {
                        mRootView.getHistorySucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.getHistoryFail(error.message());
                    }
                });
    }
}
