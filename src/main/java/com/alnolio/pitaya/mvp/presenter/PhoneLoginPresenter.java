/*
 * Handles phone-number login, verification codes and a bind check, turning each model request into
 * view callbacks. Every public method follows the same shape: call the model, optionally show
 * loading on subscribe and hide it after termination, bind to the view's lifecycle, then route
 * onNext to a success callback and onFailure to a failure callback. Failure callbacks carry the
 * error message. The injected helpers live in fields until onDestroy sets them to null.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.Response;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.PhoneLoginContract;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PhoneLoginPresenter extends BasePresenter<PhoneLoginContract.Model, PhoneLoginContract.View> {
    /**
     * Handed to every CloudSubscriber created in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PhoneLoginPresenter(PhoneLoginContract.Model model, PhoneLoginContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Password login. The mobile string goes to the model as typed, unlike the other methods here,
     * which strip spaces first.
     */
    public void loginWithMobile(String mobile, String password) {
        mModel.loginWithMobile(mobile, password)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler){
                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onLoginFail(error.message());
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Password login reports no missing nickname and an empty message id.
                        // These are the two values that checkVerifyCode fills from its response.
                        mRootView.onLoginSucc(false, "");
                    }
                });
    }

    /**
     * Requests a code for the number with spaces removed; for example "123 4567 8901" becomes
     * "12345678901". No loading state is shown. The shared DefaultTransformer is applied before
     * lifecycle binding.
     */
    public void queryVerifyCode(String mobile, int type) {
        mModel.queryVerifyCode(mobile.replaceAll(" ", ""), type)
                .compose(DefaultTransformer.<VerifyCodeBean>io_main())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onQueryVerifyCodeFail(error.message());
                    }

                    @Override
                    public void onNext(VerifyCodeBean response) {
                        mRootView.onQueryVerifyCodeSucc();
                    }
                });
    }

    /**
     * Checks a received code together with the cleaned number, openId, type and qd. On success the
     * view learns whether the nickname is missing and receives the response's messageId.
     */
    public void checkVerifyCode(String code, String mobile, String openId, int type, String qd) {
        mModel.checkVerifyCode(code, mobile.replaceAll(" ", ""), openId, type, qd)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler){

                    @Override
                    public void onNext(VerifyCodeBean verifyCodeBean) {
                        mRootView.onLoginSucc(verifyCodeBean.isNoNickName(), verifyCodeBean.messageId);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onLoginFail(error.message());
                    }
                });
    }

    public void checkMobileBind(String mobile) {
        mModel.checkMobileBind(mobile.replaceAll(" ", ""))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    // Success produces no callback. The view hears back only through this failure
                    // path, which passes the error's code as well as its message.
                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onMobileBindCallback(error.code(), error.message());
                    }

                    @Override
                    public void onNext(Response response) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
