/*
 * Drives a scan-result screen with two independent requests to the model: one looks up what a
 * scanned code refers to, the other adds a contact. Each request is bound to the view's lifecycle.
 * Each reports to the view through a success callback with the response bean or a failure callback
 * with the error's message. The error handler, application, image loader and app manager arrive
 * through the constructor and are released in onDestroy.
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
import com.alnolio.pitaya.mvp.contract.QRcodeResultContract;
import com.alnolio.pitaya.mvp.model.bean.clerk.AddContactBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.QrResultBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 扫码结果：查出用户，加为联系人
 */
@ActivityScope
public class QRcodeResultPresenter extends BasePresenter<QRcodeResultContract.Model, QRcodeResultContract.View> {
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    @Inject
    public QRcodeResultPresenter(QRcodeResultContract.Model model, QRcodeResultContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Passes the scanned content to the model unchanged and routes the outcome to onQrCodeInfoSucc
     * or onQrCodeInfoFail.
     */
    public void infoByQrCode(String qrContent) {
        // Loading is shown when the subscription starts and hidden when the stream completes or
        // errors; the lifecycle binding stops results from reaching a view that has been
        // destroyed.
        mModel.infoByQrCode(qrContent)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<QrResultBean>(mErrorHandler) {
                    @Override
                    public void onNext(QrResultBean bean) {
                        mRootView.onQrCodeInfoSucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        // The view receives only message(), not the ResponseException itself.
                        mRootView.onQrCodeInfoFail(error.message());
                    }
                });
    }

    /**
     * type 2: parameter is the scanned QR code.
     */
    public void addContact(String parameter, int type) {
        // Unlike infoByQrCode, this request neither shows nor hides a loading indicator, so any
        // progress feedback while adding a contact is left to the view.
        mModel.addContact(parameter, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<AddContactBean>(mErrorHandler) {
                    @Override
                    public void onNext(AddContactBean bean) {
                        mRootView.onAddContactSucc(bean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onAddContactFail(error.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; clearing the four references afterwards means the presenter
        // no longer keeps the application or the other injected objects reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
