/*
 * Loads course details and lesson details for a view through the model. Each is a separate request
 * whose result, or failure message, goes to a matching view callback. Both streams are tied to the
 * view's lifecycle through RxLifecycleUtils, and errors pass through CloudSubscriber with the
 * injected RxErrorHandler. Nothing in this class starts the lesson request after the course
 * request succeeds; the two calls are independent.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.UnicornOnlinePlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 企业直播课：先取课程，再取第一节课的播放地址
 */
@ActivityScope
public class UnicornOnlinePlayPresenter extends BasePresenter<UnicornOnlinePlayContract.Model, UnicornOnlinePlayContract.View> {
    /**
     * Set by field injection after the constructor returns, so it is unset inside the constructor
     * and null again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public UnicornOnlinePlayPresenter(UnicornOnlinePlayContract.Model model, UnicornOnlinePlayContract.View rootView) {
        super(model, rootView);
    }

    public void queryCourseInfo(String courseId) {
        mModel.queryCourseInfo(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CourseInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseInfoBean courseInfo) {
                        mRootView.onCourseInfoSuccess(courseInfo);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the exception's message text reaches the view, not the exception
                        // itself.
                        mRootView.onCourseInfoFail(e.message());
                    }
                });
    }

    public void queryLessonInfo(String lessonId) {
        // Unlike queryCourseInfo, this request shows and hides no loading indicator.
        mModel.queryLessonInfo(lessonId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<LessonInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(LessonInfoBean lessonInfo) {
                        mRootView.onLessonInfoSuccess(lessonInfo);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onLessonInfoFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler after the base cleanup; a query started after this would hand a null
        // handler to CloudSubscriber.
        this.mErrorHandler = null;
    }
}
