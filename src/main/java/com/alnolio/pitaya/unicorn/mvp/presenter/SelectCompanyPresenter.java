/*
 * Loads the company list from the model and passes the result to the view, and hands a chosen
 * company id to a shared helper. listCompany subscribes to the model's stream, which is tied to
 * the view's lifecycle, and sends a success to onListSuccess and a failure to onListFail with the
 * response message. The injected collaborators are set after construction and cleared in
 * onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.SelectCompanyContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CompanyListBean;
import com.alnolio.pitaya.unicorn.utils.CommonUtilKt;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SelectCompanyPresenter extends BasePresenter<SelectCompanyContract.Model, SelectCompanyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SelectCompanyPresenter(SelectCompanyContract.Model model, SelectCompanyContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The subscription is bound to the view's lifecycle, so a response that arrives after the view
     * is gone is not delivered. No loading indicator is shown or hidden here.
     */
    public void listCompany() {
        mModel.listCompany()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CompanyListBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListFail(e.message());
                    }

                    @Override
                    public void onNext(CompanyListBean companyListBean) {
                        mRootView.onListSuccess(companyListBean);
                    }
                });
    }

    public void selectCompany(String cmInfoId) {
        // The helper does all the work, including how the view learns the outcome; this presenter
        // only supplies its application, model, error handler and view.
        CommonUtilKt.selectCompany(mApplication, cmInfoId, mModel, mErrorHandler, mRootView);
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after the base teardown so the presenter stops holding these objects.
        // Any request method called after this would pass a null error handler to its subscriber.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
