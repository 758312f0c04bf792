/*
 * The model loads a comment with its replies by id, posts a review with a subject type, subject
 * id, course id and type number, and deletes by id. Praise has View callbacks but no model call in
 * this contract.
 */
package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import io.reactivex.Observable;

/**
 * 评论详情：评论及其回复、点赞、回复、删除自己的回复
 */
public interface CommentDetailContract {

    interface View extends IView {

        void CommentDetailSuccess(CommentDetailBean commentDetail);

        void CommentDetailFail(String errMsg);

        void praiseSuccess();

        void praiseFail(String msg);

        void commentSuccess(String msg);

        void commentFail(String msg);

        /**
         * position lets the View find the row of the reply that was deleted.
         */
        void deleteSuccess(int position);
    }

    interface Model extends IModel {

        Observable<CommentDetailBean> getAllComment(String commentId);

        /**
         * Replying uses this review call; the review text goes in content and type is passed as
         * given.
         */
        Observable<ReviewBean> review(String subjectType, String subjectId, String content, String courseId, int type);

        Observable<BaseResponse> deleteComment(String id);
    }
}
