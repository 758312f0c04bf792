/*
 * Asks the model for the user's achievement data and reports it to the view, with the request
 * bound to the view's lifecycle. A refresh call fetches, and any other call just signals
 * completion at once. Four framework objects arrive by field injection after construction and are
 * released in onDestroy.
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
import com.alnolio.pitaya.unicorn.mvp.contract.MyAchievementContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.AchivementBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * My achievements. The server answers them whole, so one load is the last page.
 */
@FragmentScope
public class MyAchievementPresenter extends BasePresenter<MyAchievementContract.Model, MyAchievementContract.View> {
    /**
     * Passed to the CloudSubscriber in listAchivement. It is set by field injection, so it is null
     * while the constructor runs, and it is null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyAchievementPresenter(MyAchievementContract.Model model, MyAchievementContract.View rootView) {
        super(model, rootView);
    }

    public void listAchivement(boolean isRefresh) {
        if (!isRefresh) {
            // Everything came with the first load.
            mRootView.onLoadComplete();
            return;
        }
        // bindToLifecycle ties the subscription to the view, so results are not delivered once the
        // view's lifecycle ends.
        mModel.listAchivement()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AchivementBean>(mErrorHandler) {
                    @Override
                    public void onNext(AchivementBean bean) {
                        // Swaps a missing detail list for an empty one, so the view can iterate it
                        // without checking for null.
                        if (bean.incrementStudyTimeDetail == null) {
                            bean.incrementStudyTimeDetail = new ArrayList<>();
                        }
                        // Sends true as the refresh flag, since only the refresh branch reaches
                        // this point. Calling onLoadComplete afterwards tells the view no further
                        // page follows.
                        mRootView.onlistAchivementSuccess(true, bean.completeList, bean);
                        mRootView.onLoadComplete();
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The failure path reports the exception's message and does not call
                        // onLoadComplete.
                        mRootView.onlistAchivementFail(true, e.message());
                    }
                });
    }

    /**
     * Calls the base cleanup first, then drops all four injected references so the presenter no
     * longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
