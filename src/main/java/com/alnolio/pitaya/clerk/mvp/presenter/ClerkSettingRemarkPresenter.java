/*
 * Saves a contact remark in two places for a clerk screen: through the IM SDK's friendship
 * extension and through the Model's backend request. Each outcome goes back to the View through
 * its own success or failure callback. The constructor passes the Model and View to BasePresenter
 * and keeps the error handler that CloudSubscriber needs. onDestroy clears the injected references
 * after the base teardown. setRemark is bound to the View's lifecycle, so a destroyed screen stops
 * receiving its result.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendshipManagerExt;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkSettingRemarkContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 客服设置备注的逻辑处理
 */
@ActivityScope
public class ClerkSettingRemarkPresenter extends BasePresenter<ClerkSettingRemarkContract.Model, ClerkSettingRemarkContract.View> {

    /**
     * Passed to the CloudSubscriber created in setRemark.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkSettingRemarkPresenter(ClerkSettingRemarkContract.Model model, ClerkSettingRemarkContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader,
      AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after the base teardown has run, so the presenter keeps no hold on the
        // Application or other injected objects once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * @desc 保存IM好友备注
     */
    public void setTimRemark(String contactId, String contactRemark) {
        TIMFriendshipManagerExt.ModifySnsProfileParam param = new TIMFriendshipManagerExt.ModifySnsProfileParam(contactId);
        param.setRemark(contactRemark);
        // The IM SDK reports back asynchronously through this callback. The numeric error code is
        // dropped and only desc reaches the View.
        TIMFriendshipManagerExt.getInstance().modifySnsProfile(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                mRootView.onTimRemarkFail(desc);
            }

            @Override
            public void onSuccess() {
                mRootView.onTimRemarkSucc();
            }
        });
    }

    /**
     * @desc 将IM好友备注重置为 "999", 不处理结果
     */
    public void clearTimRemark(String contactId) {
        TIMFriendshipManagerExt.ModifySnsProfileParam param = new TIMFriendshipManagerExt.ModifySnsProfileParam(contactId);
        param.setRemark("999");
        // Both callbacks are empty, so the caller learns nothing about whether the reset took
        // effect.
        TIMFriendshipManagerExt.getInstance().modifySnsProfile(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Updates the remark on the backend. The response body is ignored, so any emitted BaseResponse
     * counts as success.
     */
    public void setRemark(String contactId, String contactRemark) {
        mModel.setRemark(contactId, contactRemark)
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> {
                    // doAfterTerminate runs after either completion or error, so the loading
                    // indicator is hidden on a failed request too.
                    mRootView.hideLoading();
                })
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse object) {
                        mRootView.onRemarkSucc();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onRemarkFail(error.message());
                    }
                });
    }
}
