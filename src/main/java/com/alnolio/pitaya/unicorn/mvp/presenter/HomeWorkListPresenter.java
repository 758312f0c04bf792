/*
 * Fetches the homework handed in for one course within a pass, as a single response with no
 * paging. queryCourseWork asks the model using the course and pass ids. On success it makes sure
 * the response carries a course file object before handing it to the view. On failure it passes
 * the error message on. isRefresh is never sent to the model and only travels back to the view
 * with either outcome. The four injected fields are set after construction and cleared in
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
import com.alnolio.pitaya.unicorn.mvp.contract.HomeWorkListContract;
import com.alnolio.pitaya.unicorn.mvp.model.api.response.CourseWorkResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The homework handed in for a course (of a pass), answered whole.
 */
@ActivityScope
public class HomeWorkListPresenter extends BasePresenter<HomeWorkListContract.Model, HomeWorkListContract.View> {
    /**
     * This is the handler given to each request's subscriber. It is null before injection and
     * after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public HomeWorkListPresenter(HomeWorkListContract.Model model, HomeWorkListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Unlike the paged presenters, this one keeps no state between calls, so repeated calls with
     * the same ids ask for the same data again.
     */
    public void queryCourseWork(boolean isRefresh, String courseId, String passId) {
        // The request is bound to the view's lifecycle before it is subscribed.
        mModel.queryCourseWork(courseId, passId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseWorkResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseWorkResponse response) {
                        // A missing course file is replaced by an empty CourseFile, so the view
                        // can read it without a null check.
                        if (response.getCourseFile() == null) {
                            response.setCourseFile(new CourseWorkResponse.CourseFile());
                        }
                        // The argument order here is response first, then isRefresh. This is the
                        // reverse of onQueryError below.
                        mRootView.onQueryCourseWorkSuccess(response, isRefresh);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the error message reaches the view, with isRefresh first.
                        mRootView.onQueryError(isRefresh, e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the four injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
