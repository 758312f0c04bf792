/*
 * Connects the contact-selection view to its model. queryContact subscribes to the model's contact
 * Observable and forwards the outcome to the view, as onQueryContactSuccess with the response or
 * onQueryContactFail with the error message. The model and view come through the constructor and
 * the other four collaborators through field injection. onDestroy releases those fields after the
 * base class has run its own teardown.
 */
package com.alnolio.pitaya.mvp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.mvp.contract.SelectObjectContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.ContactResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectObjectPresenter extends BasePresenter<SelectObjectContract.Model, SelectObjectContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public SelectObjectPresenter(SelectObjectContract.Model model, SelectObjectContract.View rootView) {
        super(model, rootView);
    }

    public void queryContact(String curTeacherOrTenantId) {
        // Binding to mRootView's lifecycle ends the subscription with the view, so callbacks do
        // not reach a view that has gone. Failures arrive in onFailure as a ResponseException,
        // handled together with mErrorHandler by CloudSubscriber.
        mModel.queryContact(curTeacherOrTenantId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ContactResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException error) {
                        mRootView.onQueryContactFail(error.message());
                    }

                    @Override
                    public void onNext(ContactResponse contactResponse) {
                        mRootView.onQueryContactSuccess(contactResponse);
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
