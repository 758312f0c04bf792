/*
 * Drives the business-college screen's two requests. Each public method asks the model for an
 * Observable and binds it to the root view's lifecycle through RxLifecycleUtils. It then
 * subscribes a CloudSubscriber carrying the injected RxErrorHandler, and successes go to the
 * view's dedicated callbacks. A menu failure goes to onQueryFail, while a task-count failure only
 * shows a message.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.WorkResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.TaskCountBean;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.BusinessCollegeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BusinessCollegePresenter extends BasePresenter<BusinessCollegeContract.Model, BusinessCollegeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private int mPage = 1;

    @Inject
    public BusinessCollegePresenter(BusinessCollegeContract.Model model, BusinessCollegeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base cleanup, then clears the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The result reaches the view only through onQuerySuccess or onQueryFail, and onQueryFail gets
     * the exception's message text.
     */
    public void getAppMenuByMemberId(String crmUid) {
        this.mModel.getAppMenuByMemberId(crmUid)
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new CloudSubscriber<WorkResponse>(this.mErrorHandler) {
                    public void onFailure(ResponseException e) {
                        BusinessCollegePresenter.this.mRootView.onQueryFail(e.message());
                    }

                    public void onNext(WorkResponse data) {
                        BusinessCollegePresenter.this.mRootView.onQuerySuccess(data);
                    }
                });
    }

    /**
     * Unlike the menu request, a failure here has no dedicated view callback and is shown through
     * showMessage.
     */
    public void queryTaskCount() {
        mModel.queryTaskCount().compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new CloudSubscriber<TaskCountBean>(mErrorHandler) {
            @Override
            public void onFailure(ResponseException e) {
                mRootView.showMessage(e.message());
            }

            @Override
            public void onNext(TaskCountBean taskCountBean) {
                mRootView.onQueryTaskCountSuccess(taskCountBean);
            }
        });
    }
}
