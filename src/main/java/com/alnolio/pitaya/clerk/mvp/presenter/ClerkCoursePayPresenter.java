/*
 * Presenter that loads two contact lists for one product. purchaseContactList and
 * intentContactList each make their own model request, tied to the view's lifecycle. Each result
 * goes to its own success callback on the view. Both requests report errors through the same
 * getListFail callback with the server message. The two calls share no state and can run in either
 * order.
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
import com.alnolio.pitaya.clerk.mvp.contract.ClerkCoursePayContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkIntentContactBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkPurchaseContactBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkCoursePayPresenter extends BasePresenter<ClerkCoursePayContract.Model, ClerkCoursePayContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkCoursePayPresenter(ClerkCoursePayContract.Model model, ClerkCoursePayContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // References are dropped after the base cleanup, so no request should be started once the
        // presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * On success the whole bean is handed to getListSuccess without any filtering.
     */
    public void purchaseContactList(String productId) {
        mModel.purchaseContactList(productId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClerkPurchaseContactBean>(mErrorHandler) {
                    @Override
                    public void onNext(ClerkPurchaseContactBean bean) {
                        mRootView.getListSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.getListFail(error.message());
                    }
                });
    }

    /**
     * Same pattern as purchaseContactList; only the model call and the success callback differ.
     */
    public void intentContactList(String productId) {
        mModel.intentContactList(productId).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ClerkIntentContactBean>(mErrorHandler) {
                    @Override
                    public void onNext(ClerkIntentContactBean bean) {
                        mRootView.getIntentListSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        // Shared with purchaseContactList, so the failure callback alone does not
                        // show which of the two requests failed.
                        mRootView.getListFail(error.message());
                    }
                });
    }
}
