/*
 * Sends account requests for a register screen: creating an account, resetting a password and
 * setting a nickname. All three share one pipeline: lifecycle binding, a loading state shown on
 * subscribe and hidden after termination, then a CloudSubscriber. The subscriber maps success to a
 * dedicated view callback and failure to a message. Injected helpers are held until onDestroy
 * clears them.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.RegisterContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    /**
     * Handed to each CloudSubscriber created below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Sends messageId, mobile and password to the model unchanged. The Boolean result is not
     * inspected, so any emitted value, true or false, counts as success for the view.
     */
    public void registerWithMobile(String messageId, String mobile, String pwd) {
        mModel.registerWithMobile(messageId, mobile, pwd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler){
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onRegisterSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.showMessage(error.message());
                    }
                });
    }

    /**
     * Same flow as registerWithMobile, but against the model's reset call. Only the success
     * callback differs.
     */
    public void resetPwdWithMobile(String messageId, String mobile, String pwd) {
        mModel.resetPwdWithMobile(messageId, mobile, pwd)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler){
                    @Override
                    public void onNext(Boolean aBoolean) {
                        mRootView.onResetPwdSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.showMessage(error.message());
                    }
                });
    }

    /**
     * Unlike the two account calls, failure goes to a dedicated onSetNicknameFail callback rather
     * than the general showMessage. Any BaseResponse emitted is treated as success without being
     * inspected.
     */
    public void setNickname(String nickname) {
        mModel.setNickname(nickname)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler){

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onSetNicknameSuccess();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onSetNicknameFail(error.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four injected references are set to null so none
        // outlive the activity.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
