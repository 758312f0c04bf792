/*
 * Fetches today's live lessons through the model and passes the list or the failure message to the
 * view. Unlike the paged presenters, it keeps no page counter or refresh flag, so each call is
 * independent. onDestroy clears the four injected references after the base cleanup.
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
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornLiveContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TodayLiveBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The company's live lessons of today.
 */
@FragmentScope
public class UnicornLivePresenter extends BasePresenter<UnicornLiveContract.Model, UnicornLiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UnicornLivePresenter(UnicornLiveContract.Model model, UnicornLiveContract.View rootView) {
        super(model, rootView);
    }

    public void todayLive() {
        // Bound to the view's lifecycle, so no result is delivered after the view has ended.
        mModel.todayLive()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<TodayLiveBean>(mErrorHandler) {
                    @Override
                    public void onNext(TodayLiveBean bean) {
                        // A null list becomes an empty ArrayList, so the view always receives a
                        // list.
                        mRootView.onTodayLiveSuccess(bean.list == null ? new ArrayList<>() : bean.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message is forwarded; the view gets no error code.
                        mRootView.onTodayLiveFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; any callback that runs later finds these fields null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
