/*
 * listMainCourse asks the model for one page of courses, ties the request to the view's lifecycle,
 * and reports either the list or the error message to the view. mPage records which page last
 * succeeded, so the next load-more can ask for the one after it.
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
import com.alnolio.pitaya.unicorn.mvp.contract.MainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The member's assigned courses of one study status, paged.
 */
@FragmentScope
public class MainCoursePresenter extends BasePresenter<MainCourseContract.Model, MainCourseContract.View> {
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
    public MainCoursePresenter(MainCourseContract.Model model, MainCourseContract.View rootView) {
        super(model, rootView);
    }

    public void listMainCourse(boolean isRefresh, String status, int isMain) {
        // Example: after a refresh succeeds mPage is 1, so the next load-more asks for page 2. If
        // that fails, mPage stays 1 and a retry asks for page 2 again.
        int page = isRefresh ? 1 : mPage + 1;
        mModel.listMainCourse(page, status, isMain)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MainCourseBean>(mErrorHandler) {
                    @Override
                    public void onNext(MainCourseBean response) {
                        // The counter moves only on success, and only to the page that actually
                        // arrived.
                        mPage = page;
                        // A null list from the server becomes an empty one, so the view never has
                        // to null-check it.
                        mRootView.onListMainCourseSuccess(isRefresh, response.list == null ? new ArrayList<>() : response.list);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh lets the view tell a failed refresh from a failed load-more.
                        mRootView.onListMainCourseFail(isRefresh, e.message());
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
