/*
 * Loads the public course list page by page for a fragment-scoped view and hands each page, or the
 * failure message, to the view together with the refresh flag. The page number lives in mPage and
 * moves only when a page arrives, so a failed load can be retried for the same page. Injected
 * helpers are released in onDestroy.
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
import com.alnolio.pitaya.unicorn.mvp.contract.PublicCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PublicCourseBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The company's public courses in one order, paged.
 */
@FragmentScope
public class PublicCoursePresenter extends BasePresenter<PublicCourseContract.Model, PublicCourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * The page last loaded; a refresh starts again at 1.
     */
    private int mPage = 1;

    @Inject
    public PublicCoursePresenter(PublicCourseContract.Model model, PublicCourseContract.View rootView) {
        super(model, rootView);
    }

    public void listPublicCourse(boolean isRefresh, String sort) {
        // Refresh always asks for page 1; otherwise it asks for the page after the last one
        // loaded, e.g. mPage 3 asks for 4. The value is captured here and written back only in
        // onNext.
        int page = isRefresh ? 1 : mPage + 1;
        mModel.listPublicCourse(page, sort)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PublicCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(PublicCourseBean response) {
                        // Committed only on success: if page 4 fails, mPage stays 3 and the next
                        // load-more asks for 4 again.
                        mPage = page;
                        // A null list becomes an empty one, so the view is never handed null here.
                        mRootView.onListPublicCourseSuccess(isRefresh, response.list == null ? new ArrayList<>() : response.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListPublicCourseFail(isRefresh, e.message());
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
