/*
 * Loads the contacts list for the ClerkContact view and hands it either the resulting ContactsBean
 * or an error message. The request is bound to the view's lifecycle and answered through a
 * CloudSubscriber that carries the shared RxErrorHandler. The constructor gives the model and view
 * to BasePresenter and keeps the other four injected objects. onDestroy nulls those four once the
 * base teardown has finished, so contactList is meant to be called before then.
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
import com.alnolio.pitaya.clerk.mvp.contract.ClerkContactContract;
import com.alnolio.pitaya.clerk.mvp.model.bean.ContactsBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ClerkContactPresenter extends BasePresenter<ClerkContactContract.Model, ClerkContactContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClerkContactPresenter(ClerkContactContract.Model model, ClerkContactContract.View rootView,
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
        // Runs the base teardown before clearing the fields, so it still sees them set.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 联系客户列表
     */
    public void contactList() {
        // bindToLifecycle ends the subscription along with the view, so neither onContactListSucc
        // nor onContactListFail is called on a destroyed view.
        mModel.contactList()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ContactsBean>(mErrorHandler) {
                    @Override
                    public void onNext(ContactsBean contactsBean) {
                        mRootView.onContactListSucc(contactsBean);
                    }

                    @Override
                    public void onFailure(ResponseException error) {
                        // Only the ResponseException's message text reaches the view, as the
                        // single argument of onContactListFail.
                        mRootView.onContactListFail(error.message());
                    }
                });
    }
}
