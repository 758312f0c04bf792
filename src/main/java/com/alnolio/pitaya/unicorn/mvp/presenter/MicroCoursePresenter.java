/*
 * Backs a fragment that lists micro courses page by page and lets the user like them.
 * listMicroCourse keeps its place across calls in mPage: a refresh restarts at page 1, and later
 * calls continue from where the last successful load ended. The sort type and classification id
 * are passed straight to the model. parise sends a like and reports the new score for a given row
 * position.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MicroCoursePresenter extends BasePresenter<MicroCourseContract.Model, MicroCourseContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Next page to load. Only listMicroCourse reads or changes it.
     */
    private int mPage = 1;

    @Inject
    public MicroCoursePresenter(MicroCourseContract.Model model, MicroCourseContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 课程列表
     */
    public void listMicroCourse(final boolean isRefresh, String sortType, String classifyId) {
        // Example: a refresh sets the page to 1, and on success mPage becomes 2, so the following
        // load-more asks for page 2. A failed load leaves mPage unchanged, so a retry asks for the
        // same page.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listMicroCourse(mPage, sortType, classifyId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MainCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        // isRefresh is echoed in both callbacks, so the view can tell a failed
                        // refresh from a failed load-more.
                        mRootView.onListMicroCourseFail(isRefresh, exception.message());
                    }

                    @Override
                    public void onNext(MainCourseBean list) {
                        mPage++;
                        // Only the list inside the response is passed on, not the response bean
                        // itself.
                        mRootView.onListMicroCourseSuccess(isRefresh, list.list);
                    }
                });

    }

    public void parise(String id, String state, final int position) {
        // position is never sent to the model. It comes back with the new score so the view can
        // update that row; failures only show the message.
        mModel.parise(id, state)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.showMessage(exception.message());
                    }

                    @Override
                    public void onNext(QAResponse qaResponse) {
                        mRootView.praiseSuccess(position,qaResponse.score);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
