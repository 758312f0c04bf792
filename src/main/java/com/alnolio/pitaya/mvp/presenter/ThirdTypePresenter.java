/*
 * Fetches the position-group data once per call. It shows the view's loading state while the
 * request runs and passes either the bean or the error message to the view. The four injected
 * collaborators are only cleared in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.ThirdTypeContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.SelectPositionBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ThirdTypePresenter extends BasePresenter<ThirdTypeContract.Model, ThirdTypeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ThirdTypePresenter(ThirdTypeContract.Model model, ThirdTypeContract.View rootView) {
        super(model, rootView);
    }


    public void selectPositionGroup() {
        mModel.selectPositionGroup()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<SelectPositionBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // The failure is logged before the message goes to the view.
                        Logger.d("[获取岗位详情失败]" + e.message());
                        mRootView.getDetailFail(e.message());
                    }

                    @Override
                    public void onNext(SelectPositionBean value) {
                        mRootView.getDetailSuccess(value);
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
