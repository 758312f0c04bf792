/*
 * Presenter for changing a nickname. modifyNickname sends the new name through the model's
 * Observable and shows a loading indicator while the request is in flight. It then reports either
 * success or the server's error message to the view. The stream is composed with
 * RxLifecycleUtils.bindToLifecycle, which ties it to the view's lifecycle. onDestroy drops the
 * injected helpers after the base class has done its own cleanup.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkModifyNameActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkModifyNameActivityPresenter extends BasePresenter<ClerkModifyNameActivityContract.Model, ClerkModifyNameActivityContract.View> {
    /**
     * mErrorHandler is passed to each CloudSubscriber. All four references are set to null in
     * onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkModifyNameActivityPresenter(ClerkModifyNameActivityContract.Model model, ClerkModifyNameActivityContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = handler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The references are cleared afterwards, so the presenter stops
        // holding the application and managers.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void modifyNickname(String nickname) {
        // showLoading fires when the request is subscribed. hideLoading fires after the stream
        // terminates, whether by success or by error, so the indicator is cleared on both paths.
        mModel.modifyNickname(nickname)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doAfterTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<Boolean>(mErrorHandler) {


                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The view receives the nickname that was sent, not a value taken from the
                        // response. The Boolean payload is not inspected.
                        mRootView.modifySuccess(nickname);
                    }


                    @Override
                    public void onFailure(ResponseException error) {
                        // A failure is reduced to the ResponseException's message and shown to the
                        // user.
                        mRootView.showMessage(error.message());
                    }
                });
    }
}
