/*
 * Loads the list of bound users from the model and deletes single bindings, then reports each
 * outcome to the view as a success or failure callback. Both requests subscribe with a
 * CloudSubscriber that is given the shared RxErrorHandler and passes a ResponseException to
 * onFailure. mModel and mRootView are supplied to BasePresenter by the constructor. onDestroy
 * drops the other injected references, so the request methods are meant for the span between
 * construction and onDestroy.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBeforeBindContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.BindUserListBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkBeforeBindPresenter extends BasePresenter<ClerkBeforeBindContract.Model, ClerkBeforeBindContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkBeforeBindPresenter(ClerkBeforeBindContract.Model model, ClerkBeforeBindContract.View rootView,
                                    RxErrorHandler handler, Application application,
                                    ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, while the fields are still set. After it, the handler,
        // manager, loader and Application references are nulled so the finished presenter no
        // longer holds them.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void listBindUser() {
        // bindToLifecycle ties this subscription to the view's lifecycle, so a list that arrives
        // after the view is gone is dropped instead of reaching onListSucc.
        mModel.listBindUsers()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BindUserListBean>(mErrorHandler) {
                    @Override
                    public void onNext(BindUserListBean bindUserListBean) {
                        mRootView.onListSucc(bindUserListBean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        // Only the exception's message text goes to the view; the
                        // ResponseException itself stays in this callback.
                        mRootView.onListFail(error.message());
                    }
                });
    }

    public void deleteBindUser(String perBindId) {
        // The binding identifier is passed to the model unchanged. On success the view gets
        // onDeleteSucc with no payload, and this presenter does not reload the list itself.
        mModel.deleteBindUser(perBindId)
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onDeleteSucc();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onDeleteFail(error.message());
                    }
                });
    }
}
