/*
 * Declares the view and model halves of a recorded-course comment list: paged loading, sending a
 * scored review, praise, and star ratings. listComment emits the CourseIntroResponse that
 * onListCommentSuccess takes. courseCommentStar emits the StarBean that onQueryScoreSuccess takes.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

public interface RecordCourseCommentContract {

    interface View extends IView {

        void onListCommentSuccess(boolean isRefresh, CourseIntroResponse comments);

        void onListCommentFail(boolean isRefresh,String messaga);

        void onSendSuccess(int commentId);

        /**
         * The arguments are id, praiseCount and isPraise, in that order, all as plain ints.
         */
        void praiseSuccess(int id , int praiseCount,int isPraise);

        void praiseFail(String message,int id);


        void onQueryScoreSuccess(StarBean starBean);
    }

    interface Model extends IModel {

        Observable<CourseIntroResponse> listComment(int page, int pageSize, String catalogId);

        /**
         * paths is a single String, not a list.
         */
        Observable<ReviewBean> review(String catalogId, String lessonId, String content, String paths, int score);

        Observable<StarBean> courseCommentStar(String courseId);
    }
}
