/*
 * Drives a code-based login through the model's loginWithWexin call and tells the view which of
 * two outcomes followed. The model and view arrive through the injected constructor and are used
 * as mModel and mRootView from BasePresenter. The other injected helpers sit in fields until
 * onDestroy sets them to null. A request shows the loading state when subscribed, hides it after
 * it terminates, and is tied to the view's lifecycle.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.LoginContract;
import com.alnolio.pitaya.mvp.model.bean.mine.UserInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The code goes to the model unchanged. subscribeOn(mainThread) sits below doOnSubscribe, so
     * showLoading runs on the main thread when the chain is subscribed.
     */
    public void loginWithWexin(String code) {
        mModel.loginWithWexin(code)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<UserInfoBean>(mErrorHandler){

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.showMessage(error.message());
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // A bound account finishes login. Otherwise the account's openId is handed
                        // to the view for the binding step.
                        if(userInfoBean.isBindAccount()) {
                            mRootView.onWexinLoginSuccess();
                        } else {
                            mRootView.onWexinLoginBind(userInfoBean.openId);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so the presenter holds none of
        // them once the activity ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
