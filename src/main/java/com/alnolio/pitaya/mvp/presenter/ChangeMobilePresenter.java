/*
 * Runs the two network steps of changing a bound mobile number: requesting a signed verification
 * code for a number, then submitting the change with that code. Each step shows loading on
 * subscribe, hides it after the request ends, is bound to the view's lifecycle, and reports either
 * success or the error message to the view. The error handler, application, image loader and app
 * manager come in through the constructor and are all set to null in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.ChangeMobileContract;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 换绑手机号: a code is sent to the new number, then the number is changed with that code.
 */
@ActivityScope
public class ChangeMobilePresenter extends BasePresenter<ChangeMobileContract.Model, ChangeMobileContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ChangeMobilePresenter(ChangeMobileContract.Model model, ChangeMobileContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * A key is fetched first and signs the code request for this mobile.
     */
    public void getVerifyCodeWithSign(final String mobile) {
        // The code request needs the key, so flatMap starts it only after getKey emits. If getKey
        // fails, no code is requested and the error reaches onQueryVerifyCodeFail. getKey is
        // called again on every invocation.
        mModel.getKey().flatMap(new Function<KeyBean, ObservableSource<VerifyCodeBean>>() {
            @Override
            public ObservableSource<VerifyCodeBean> apply(KeyBean keyBean) throws Exception {
                // The mobile captured from the method argument is paired here with the key just
                // received.
                return mModel.getLoginVerifyCodeWithSign(mobile, keyBean.key);
            }
        }).doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<VerifyCodeBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onQueryVerifyCodeFail(e.message());
                    }

                    @Override
                    public void onNext(VerifyCodeBean verifyCodeBean) {
                        mRootView.onQueryVerifyCodeSucc(verifyCodeBean);
                    }
                });
    }

    /**
     * 换绑手机号
     *
     * @param oldPhone   当前绑定的手机号
     * @param newPhone   新手机号
     * @param verifyCode 新手机号收到的验证码
     * @param type       验证码类型
     * @param ssoId      账号
     */
    public void changePhone(String oldPhone, String newPhone, String verifyCode, int type, String ssoId) {
        // All five values go to the model unchanged, and nothing is validated here, so rejecting
        // empty numbers or codes is left to whatever the model calls.
        mModel.changePhone(oldPhone, newPhone, verifyCode, type, ssoId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doAfterTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<Response>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.changePhoneFail(e.message());
                    }

                    @Override
                    public void onNext(Response response) {
                        // The whole Response object is passed to the view unchanged.
                        mRootView.changePhoneSucc(response);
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
