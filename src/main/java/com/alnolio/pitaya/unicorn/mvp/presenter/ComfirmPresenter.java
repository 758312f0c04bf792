/*
 * Sends the join-company request for an invite code and reports either success or the error
 * message to the view. All dependencies come through the constructor and are kept in private
 * fields, so they are set as soon as the object exists. No field-injection step follows
 * construction. onDestroy clears them after the base cleanup, so joinCompany belongs before that.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.ComfirmContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 确认加入企业. Loading stays up after a successful join: the screen goes on to enter the company.
 */
@ActivityScope
public class ComfirmPresenter extends BasePresenter<ComfirmContract.Model, ComfirmContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ComfirmPresenter(ComfirmContract.Model model, ComfirmContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The invite code goes to the model unchanged. The lifecycle binding is applied after
     * showLoading is attached, and this chain never calls hideLoading, on either branch.
     */
    public void joinCompany(String inviCode) {
        mModel.joinCompany(inviCode)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the failure's message text is passed on; nothing else from the
                        // exception reaches the view.
                        mRootView.onJoinFail(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onJoinSuccess();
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
