/*
 * Loads a course's catalog for the view. queryCourseCatalog asks the model for it by course id and
 * tenant id, ties the request to the view's lifecycle, and reports either the CourseIntroResponse
 * or the failure message back to the view. The injected error handler is passed to each subscriber
 * and dropped in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordSingleCatalogContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 录播详情页-目录Tab：加载课程目录
 */
@FragmentScope
public class RecordSingleCatalogPresenter extends BasePresenter<RecordSingleCatalogContract.Model, RecordSingleCatalogContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RecordSingleCatalogPresenter(RecordSingleCatalogContract.Model model, RecordSingleCatalogContract.View rootView) {
        super(model, rootView);
    }

    public void queryCourseCatalog(String courseId, String tenantId) {
        // bindToLifecycle ends the request together with the view, so a result arriving after the
        // view is gone is not delivered.
        mModel.queryCourseCatalog(courseId, tenantId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // The response goes to the view unchanged; no null check is made here.
                        mRootView.onLoadCourseCatalogSuccess(response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message text reaches the view, not the exception itself.
                        mRootView.onLoadCourseCatalogFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so queryCourseCatalog has to be called before
        // onDestroy; afterwards it would pass a null handler to CloudSubscriber.
        this.mErrorHandler = null;
    }
}
