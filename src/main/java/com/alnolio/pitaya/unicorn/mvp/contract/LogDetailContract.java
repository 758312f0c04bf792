package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LogResultBean;

import io.reactivex.Observable;

public interface LogDetailContract {
    /**
     * logDetailSuccess passes isFirstLoad so a later reload can be told apart from the first. Only
     * the detail query has a failure callback.
     */
    interface View extends IView {
        /**
         * 查询详情成功
         *
         * @param isFirstLoad 是否第一次加载
         * @param data
         */
        void logDetailSuccess(LogResultBean.LogListBean data, boolean isFirstLoad);

        /**
         * 查询详情失败
         *
         * @param message
         */
        void logDetailFail(String message);

        /**
         * 删除内容
         *
         * @param data
         */
        void deleteWorkLogSuccess(BaseResponse data);

        /**
         * 日志点评成功
         *
         * @param data
         */
        void workLogCommentSuccess(BaseResponse data);
    }

    /**
     * Comments nest. workLogComment adds one to a log, and workLogCommentAnswer appends to an
     * existing comment by commentId. userId is the log owner, not the commenter.
     */
    interface Model extends IModel {
        /**
         * 查询日志详情
         *
         * @param logId
         * @return
         */
        Observable<LogResultBean.LogListBean> logDetail(String logId);

        /**
         * 删除日志
         *
         * @return
         */
        Observable<BaseResponse> deleteWorkLog(String id);

        /**
         * 删除日志点评
         */
        Observable<BaseResponse> deleteWorkLogAnswer(String answerId);

        /**
         * 日志点评
         *
         * @param logId   日志id
         * @param comment 点评内容
         * @param userId  日志所有人id
         * @return
         */
        Observable<BaseResponse> workLogComment(String logId, String comment, String userId);

        /**
         * 追加点评
         *
         * @param logId     日志id
         * @param commentId 点评id
         * @param comment   点评内容
         * @param userId    日志所有人id
         * @return
         */
        Observable<BaseResponse> workLogCommentAnswer(String logId, String commentId, String comment, String userId);


        /**
         * Deletes by comment id. deleteWorkLogAnswer takes an answer id and deleteWorkLog a log
         * id, so the three ids must not be mixed.
         */
        Observable<BaseResponse> deleteWorkLogComment(String commentId);

    }
}
