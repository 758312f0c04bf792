/*
 * Presenter for the achievement screen. Each public method makes one model request, binds the
 * stream to the view's lifecycle, and routes the result to a success or failure callback on the
 * view. commissionDataInfo loads the commission data, and getIncomeDescriptionUrl loads a system
 * variable by name. The injected error handler is given to each CloudSubscriber, and onDestroy
 * drops the references the presenter holds.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.SystemVariableResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkAchievementContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.CommissionDataBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkAchievementPresenter extends BasePresenter<ClerkAchievementContract.Model, ClerkAchievementContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkAchievementPresenter(ClerkAchievementContract.Model model, ClerkAchievementContract.View rootView,
            RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy runs first; the injected references are then cleared so the finished screen
     * no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void commissionDataInfo() {
        // Binding to the view's lifecycle ends the stream when the view goes away. Failures arrive
        // in onFailure as a ResponseException, and only its message is passed to the view.
        mModel.commissionDataInfo()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommissionDataBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommissionDataBean bean) {
                        mRootView.getAchievementSucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.getAchievementFail(error.message());
                    }
                });
    }

    /**
     * variableName selects which system variable is fetched; the whole SystemVariableResponse is
     * handed to the view unchanged.
     */
    public void getIncomeDescriptionUrl(String variableName) {
        mModel.getSystemVariable(variableName)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<SystemVariableResponse>(mErrorHandler) {
                    @Override
                    public void onNext(SystemVariableResponse systemVariableResponse) {
                        // Skips the callback if the view has already been detached when the
                        // response arrives.
                        if (mRootView != null){
                            mRootView.onSystemVariableSucc(systemVariableResponse);
                        }
                    }
                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.showMessage("获取微信分享信息失败="+error.message());
                    }
                });

    }

}
