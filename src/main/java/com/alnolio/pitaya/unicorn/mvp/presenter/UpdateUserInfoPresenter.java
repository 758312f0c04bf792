/*
 * Sends one user-info change to the model and reports the result to the view. updateUerInfo ties
 * the model's call to the view's lifecycle, shows loading when it subscribes and hides it when the
 * stream completes or errors. On a response it first posts to the default EventBus and then calls
 * the view's success callback. On failure it passes the error's message to the view. mErrorHandler
 * is filled by field injection after the constructor returns and is cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdateUserInfoContract;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改邮箱、昵称或手机号；成功后通知“我的”页面刷新
 */
@ActivityScope
public class UpdateUserInfoPresenter extends BasePresenter<UpdateUserInfoContract.Model, UpdateUserInfoContract.View> {
    /**
     * Package-private so the members injector in this package can assign it. It is still null
     * while the constructor body runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UpdateUserInfoPresenter(UpdateUserInfoContract.Model model, UpdateUserInfoContract.View rootView) {
        super(model, rootView);
    }

    public void updateUerInfo(String value, int type) {
        mModel.updateUserInfo(value, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The post happens before the view callback, so listeners on this tag are
                        // notified even if the callback throws.
                        EventBus.getDefault().post("", "ENENT_REFRESH_PERSON_INFO");
                        mRootView.onUpdateUserInfoSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onUpdateUserInfoFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
