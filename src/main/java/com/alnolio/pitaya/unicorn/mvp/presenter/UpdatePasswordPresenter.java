/*
 * Sends a password change through the model and reports the BaseResponse, or the failure message,
 * to the view. A loading indicator is shown while the request runs. The stream is bound to the
 * view's lifecycle and its errors go through CloudSubscriber with the injected handler.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UpdatePasswordContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 修改密码
 */
@ActivityScope
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.Model, UpdatePasswordContract.View> {
    /**
     * Injected after the constructor; null once onDestroy has run.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UpdatePasswordPresenter(UpdatePasswordContract.Model model, UpdatePasswordContract.View rootView) {
        super(model, rootView);
    }

    public void updatePassword(String currentPassword, String newPassword) {
        mModel.updatePassword(currentPassword, newPassword)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.onUpdatePsdSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The view receives only the message text of the failure.
                        mRootView.onUpdatePsdFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A later updatePassword call would pass a null handler to CloudSubscriber.
        this.mErrorHandler = null;
    }
}
