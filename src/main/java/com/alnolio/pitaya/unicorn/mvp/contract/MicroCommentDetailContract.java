package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import io.reactivex.Observable;

public interface MicroCommentDetailContract {
    /**
     * Most failure callbacks carry the same position as their success so the view can find the
     * affected row. deleteFail has none.
     */
    interface View extends IView {
        /**
         * 删除
         *
         * @param position
         */
        void deleteSuccess(int position);

        void deleteFail(String message);

        /**
         * 点赞成功
         *
         * @param type
         * @param position
         * @param count
         */
        void praiseSuccess(int type, int position, Integer count);

        void praiseFail(String message, int position);

        /**
         * 评论成功
         *
         * @param commentId
         */
        void commentSuccess(Integer commentId, int position, boolean isAll);

        void commentFail(String msg, int position);

        /**
         * 评论列表成功
         *
         * @param bean
         */
        void CommentDetailSuccess(MicroCommentBean bean);

        void CommentDetailFail(String msg, int position);
    }

    /**
     * parise type is 1 for a comment and 2 for a log. disableByIds takes an array so several items
     * go in one call, and a single delete passes a one-element array. listComment pages by pageNo
     * and pageSize.
     */
    interface Model extends IModel {
        /**
         * 点赞
         *
         * @param id   类型id
         * @param type 类型 1 评论 2 日志
         * @return
         */
        Observable<QAResponse> parise(String id, String type);

        /**
         * 删除
         *
         * @param id
         * @return
         */
        Observable<BaseResponse> disableByIds(String[] id);

        /**
         * 评论微课
         *
         * @param id      类型id
         * @param content 评论内容
         * @return
         */
        Observable<ReviewBean> review(String id, String content);

        /**
         * 查询微课评论列表
         *
         * @param courseId 课程id
         * @return
         */
        Observable<MicroCommentBean> listComment(int pageNo, int pageSize, String courseId);
    }
}
