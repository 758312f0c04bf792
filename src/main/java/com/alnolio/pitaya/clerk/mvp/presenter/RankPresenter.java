/*
 * Loads a ranking list for one of three periods: overall, today or the month. Each period has its
 * own Model request, but every result goes to the same View callbacks, getListSuccess and
 * getListFail. Because the callbacks are shared, the View cannot tell from the callback alone
 * which period a result belongs to. If two requests overlap, the one that finishes last decides
 * what the View saw last. Requests are bound to the View's lifecycle and show no loading
 * indicator.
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
import com.alnolio.pitaya.clerk.mvp.contract.RankContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.RankBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * @desc 排行榜逻辑处理
 */
@ActivityScope
public class RankPresenter extends BasePresenter<RankContract.Model, RankContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RankPresenter(RankContract.Model model, RankContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Clears the injected references only after the base teardown has run.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches the overall ranking. On failure, only the text of the ResponseException message
     * reaches the View.
     */
    public void rankOfAll() {
        mModel.rankOfAll()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<RankBean>(mErrorHandler) {
                    @Override
                    public void onNext(RankBean object) {
                        mRootView.getListSuccess(object);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.getListFail(error.message());
                    }
                });
    }

    /**
     * Same flow as rankOfAll, differing only in the Model call.
     */
    public void rankOfToday() {
        mModel.rankOfToday()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<RankBean>(mErrorHandler) {
                    @Override
                    public void onNext(RankBean object) {
                        mRootView.getListSuccess(object);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.getListFail(error.message());
                    }
                });
    }

    /**
     * Same flow again, using the monthly request and the same shared View callbacks.
     */
    public void rankOfMon() {
        mModel.rankOfMon()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<RankBean>(mErrorHandler) {
                    @Override
                    public void onNext(RankBean object) {
                        mRootView.getListSuccess(object);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.getListFail(error.message());
                    }
                });
    }
}
