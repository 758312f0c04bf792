/*
 * Declares the view and model halves of a recorded-course detail screen. queryRecommendCourse
 * emits CourseIntroResponse, but the success callback takes a List<CourseBean>, so the list has to
 * be drawn out of the response before the view gets it.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

import java.util.List;

public interface RecordCourseDetailContract {

    interface View extends IView {

        void onQueryRecommendCourseFail(String message);

        void onQueryRecommendCourseSuccess(List<CourseBean> recommendList);

        /**
         * Takes no message, unlike onQueryRecommendCourseFail.
         */
        void showError();
    }

    interface Model extends IModel {

        Observable<CourseIntroResponse> getCommentListData(int page, int pageSize, String catalogId);

        Observable<CourseIntroResponse> queryRecommendCourse(String courseId);

        Observable<ReviewBean> review(String catalogId, String lessonId, String content, String paths, int score);
    }
}
