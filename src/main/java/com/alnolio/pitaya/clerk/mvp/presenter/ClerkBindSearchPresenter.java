/*
 * Handles one action for the ClerkBindSearch view: it asks the model to delete a binding by its
 * identifier and passes the outcome back. The response arrives through a CloudSubscriber built
 * with the shared error handler. Success calls onDeleteSucc, and a ResponseException calls
 * onDeleteFail with its message text. The constructor hands the model and view to BasePresenter
 * and keeps the other four injected objects until onDestroy releases them.
 */
package com.alnolio.pitaya.clerk.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.clerk.mvp.contract.ClerkBindSearchContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkBindSearchPresenter extends BasePresenter<ClerkBindSearchContract.Model, ClerkBindSearchContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkBindSearchPresenter(ClerkBindSearchContract.Model model, ClerkBindSearchContract.View rootView,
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
        // Base teardown comes before the fields are nulled, so it still runs with the injected
        // references in place.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void deleteBindUser(String perBindId) {
        // The identifier goes to the model exactly as received; this method does no checking or
        // trimming of it.
        mModel.deleteBindUser(perBindId)
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.onDeleteSucc();
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        // onDeleteFail takes a single String, so only the ResponseException's
                        // message is passed on.
                        mRootView.onDeleteFail(error.message());
                    }
                });
    }
}
