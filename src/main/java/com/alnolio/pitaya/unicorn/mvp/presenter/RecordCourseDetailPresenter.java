/*
 * Loads recommended courses for a course and hands the list, or the error message, to the view.
 * The request is bound to the view's lifecycle and uses a CloudSubscriber built from the injected
 * error handler, which onDestroy clears.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseDetailContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 录播详情页-简介Tab：加载推荐课程
 */
@FragmentScope
public class RecordCourseDetailPresenter extends BasePresenter<RecordCourseDetailContract.Model, RecordCourseDetailContract.View> {
    /**
     * Field-injected after the constructor and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RecordCourseDetailPresenter(RecordCourseDetailContract.Model model, RecordCourseDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A missing list is handed on as an empty one.
     */
    public void queryRecommendCourse(String courseId) {
        // No loading indicator is shown or hidden for this request.
        mModel.queryRecommendCourse(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // This handler makes sure the view never receives null.
                        mRootView.onQueryRecommendCourseSuccess(response.recommendCourses == null
                                ? new ArrayList<>() : response.recommendCourses);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Only the message text reaches the view.
                        mRootView.onQueryRecommendCourseFail(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy.
        this.mErrorHandler = null;
    }
}
