/*
 * Declares the contract for a paged course comment list with likes: the Model fetches a page of
 * comments for a course and likes a comment by id. The View gets the page with a refresh flag, or
 * the like result for a list position.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import io.reactivex.Observable;

public interface PlatformCommentContract {
    interface View extends IView {
        /**
         * 获取课程评论列表成功
         *
         * @param isRefresh
         */
        void onListSuccess(boolean isRefresh, PlatformCourseCommentResponse data);

        /**
         * 获取课程评论列表失败
         *
         * @param message
         */
        void onListFail(boolean isRefresh, String message);

        /**
         * 点赞成功
         *
         * @param position
         */
        void praiseSuccess(int type, int position, Integer data);

        /**
         * praiseFail carries the list position along with the message. praise takes only an id,
         * yet praiseSuccess also receives a type besides the position and count.
         */
        void praiseFail(String message, int position);
    }

    interface Model extends IModel {
        /**
         * 课程评论列表
         *
         * @param courseId
         * @param page
         * @param pageSize
         * @return
         */
        Observable<PlatformCourseCommentResponse> listComment(String courseId, int page, int pageSize);

        /**
         * 点赞
         *
         * @param id
         * @return
         */
        Observable<QAResponse> praise(String id);
    }
}
