/*
 * Fetches the pages of a picture lesson for a fragment, one lesson id per request. queryLessonInfo
 * asks the model for the lesson, ties the request to the view's lifecycle and passes either the
 * lesson bean or the error message to the view. The four injected fields are set after
 * construction and cleared in onDestroy.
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
import com.alnolio.pitaya.unicorn.mvp.contract.ImagePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A picture lesson in the course page: its pages.
 */
@FragmentScope
public class ImagePlayPresenter extends BasePresenter<ImagePlayContract.Model, ImagePlayContract.View> {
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
    public ImagePlayPresenter(ImagePlayContract.Model model, ImagePlayContract.View rootView) {
        super(model, rootView);
    }

    public void queryLessonInfo(String lessonId) {
        // Every call starts a new request, and nothing about earlier lessons is kept on the
        // presenter.
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(LessonInfoBean lessonInfoBean) {
                        // The bean is handed over untouched, with no null fill-in as in the other
                        // presenters, so the view must cope with whatever fields arrive empty.
                        mRootView.onQueryLessonInfoSuccess(lessonInfoBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the error message reaches the view.
                        mRootView.onQueryLessonInfoFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
