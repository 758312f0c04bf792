/*
 * Backs a course detail fragment: the model loads comments in pages, the course catalog and
 * recommended courses, and posts a review. The view has a success and failure callback for each
 * load, plus praiseSuccess and a data-free showError.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

import java.util.List;

public interface LiveCourseDetailFragmentContract {
    interface View extends IView {
        /**
         * Receives the praise count as an int rather than a bean.
         */
        void praiseSuccess( int praiseCount);
        void showError();
        void onLoadCourseCatalogSuccess(CourseIntroResponse data);
        void onLoadCourseCatalogFail(String msg);
        void onListCommentSuccess(CourseIntroResponse courseIntroResponse);
        void onListCommentFail(String msg);
        /**
         * The view takes a List<CourseBean>, while queryRecommendCourse emits a
         * CourseIntroResponse, so the list has to come out of that response before reaching the
         * view.
         */
        void onQueryRecommendCourseSuccess(List<CourseBean> courses);
        void onQueryRecommendCourseFail(String msg);
    }

    interface Model extends IModel {
        /**
         * getCommentListData, queryCourseCatalog and queryRecommendCourse all emit the same
         * CourseIntroResponse type.
         */
        Observable<CourseIntroResponse> getCommentListData(int page, int pageSize, String courseId);
        Observable<CourseIntroResponse> queryCourseCatalog(String courseId);
        /**
         * score is a String while enableSearch is an int, and the result is a ReviewBean rather
         * than a CourseIntroResponse.
         */
        Observable<ReviewBean> review(String userId, String courseId, String remark, String score, int enableSearch);
        Observable<CourseIntroResponse> queryRecommendCourse(String courseId);
    }
}
