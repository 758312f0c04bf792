/*
 * Declares the view and model halves of course commenting and scoring under the IView/IModel MVP
 * base types. Model methods return RxJava Observables of response beans. View callbacks take
 * either a result or a failure message.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import io.reactivex.Observable;

public interface PlatformCourseCommentContract {

    interface View extends IView {

        /**
         * The id is a boxed Integer, so it may be null.
         */
        public void onAddCommentSuccess(Integer commentId);

        public void onAddCommentFail(String message);

        public void getScoreSuccess(CommentScoreBean commentBase);

        public void getScoreFail(String message);
    }


    interface Model extends IModel {
        public Observable<ReviewBean> review(String catalogId, String content, int score, String courseId);
        /**
         * Both userCommentStar and getMemberScore emit CommentScoreBean, which is the type
         * getScoreSuccess receives.
         */
        public Observable<CommentScoreBean> userCommentStar(String courseId);
        /**
         * Emits QAResponse rather than the ReviewBean that review emits. lessonType is passed as
         * an int beside score.
         */
        Observable<QAResponse> addComment(String courseId,int score,String courseDikShareContent,int lessonType);
        Observable<CommentScoreBean> getMemberScore(String courseId);

    }


}
