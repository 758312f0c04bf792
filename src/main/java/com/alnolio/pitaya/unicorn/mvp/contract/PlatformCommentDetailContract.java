package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import io.reactivex.Observable;

public interface PlatformCommentDetailContract {
    /**
     * tempPosition comes back on list failure and on add-comment success and failure, so a result
     * can be tied to the row that started it. deleteFail has no position.
     */
    interface View extends IView {
        /**
         * 获取一级评论回复列表成功
         *
         * @param isRefresh
         */
        void onListSuccess(boolean isRefresh, PlatformCourseCommentResponse data);

        /**
         * 获取一级评论回复列表失败
         *
         * @param message
         */
        void onListFail(boolean isRefresh, String message, int tempPosition);

        /**
         * 评论成功
         *
         * @param id
         */
        void onAddCommentSuccess(Integer id, int tempPosition, boolean isContinue);

        void onAddCommentFail(String message, int tempPosition);

        /**
         * 点赞成功
         *
         * @param position
         */
        void praiseSuccess(int type, int position, Integer data);

        void praiseFail(String message, int position);

        /**
         * 删除成功
         */
        void deleteSuccess(int position);

        void deleteFail(String message);
    }

    /**
     * hierarchy is 1 for a top-level comment and 2 for a reply. accepterId is "0000" when a
     * student posts. commentOrder is a String, though it holds a count of reviews.
     */
    interface Model extends IModel {
        /**
         * 课程评论列表
         *
         * @param commentId 评论id
         * @return
         */
        Observable<PlatformCourseCommentResponse> listCommentDetail(String commentId);


        /**
         * 评论
         *
         * @param courseId     课程id
         * @param parentId     回复id
         * @param hierarchy    评论级别 1.一级评论 2.二级评论
         * @param comment      评论内容
         * @param accepterId   接收评论用户id(如果是学生发的直接传 0000)
         * @param commentOrder 点评篇数
         * @return
         */
        Observable<QAResponse> addComment(String courseId, String parentId, int hierarchy, String comment, String accepterId, String commentOrder);

        /**
         * 点赞
         *
         * @param id
         * @return
         */
        Observable<QAResponse> praise(String id);

        /**
         * 删除
         *
         * @param id
         * @return
         */
        Observable<BaseResponse> deleteComment(String id);
    }
}
