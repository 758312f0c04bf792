/*
 * Loads a paged list of main courses for a search key and reports each page or failure to the
 * view, together with whether it was a refresh. mPage is the only state: a refresh resets it to 1,
 * and each successful response advances it by one whatever the page size. The four injected fields
 * are set after construction and released in onDestroy.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.SearchMainCourseContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.MainCourseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchMainCoursePresenter extends BasePresenter<SearchMainCourseContract.Model, SearchMainCourseContract.View> {

    /**
     * These fields are injected after the constructor returns, so they are still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;


    private int mPage = 1;

    @Inject
    public SearchMainCoursePresenter(SearchMainCourseContract.Model model, SearchMainCourseContract.View view) {
        super(model, view);
    }

    /**
     * Example: a refresh sets mPage to 1 and requests page 1, and success makes it 2, so the next
     * non-refresh call asks for page 2. doOnTerminate hides the loading indicator just before the
     * terminal event reaches the subscriber, which means before onFailure runs.
     */
    public void listMainCourse(boolean isRefresh, String key, int arg) {
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listMainCourse(mPage, key)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<MainCourseBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListMainCourseFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(MainCourseBean mainCourseBean) {
                        mPage++;
                        mRootView.onListMainCourseSuccess(isRefresh, mainCourseBean.list);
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
