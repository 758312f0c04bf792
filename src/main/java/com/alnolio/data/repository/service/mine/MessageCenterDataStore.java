/*
 * Declares message center calls as Observables: paged system notifications, the details of one
 * comment, a paged reply list, praising or commenting, and deleting a comment.
 */
package com.alnolio.data.repository.service.mine;

import com.alnolio.data.bean.mine.message.CommentDetailBean;
import com.alnolio.data.bean.mine.message.PraiseCommentBean;
import com.alnolio.data.bean.mine.message.SystemNotificationBean;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.course.CommentResponse;

import rx.Observable;

/**
 * praiseOrComment and deleteComment have the same signatures as in CourseDataStore, so a class
 * that implements both stores needs only one method for each.
 */
public interface MessageCenterDataStore {

    /**
     * 获取系统消息
     */
    Observable<SystemNotificationBean> getSystemMessage(int pageNo,int pageSize);

    /**
     *获取评论详情
     */
    Observable<CommentDetailBean> getAllComment(String commentId);

    /**
     * 获取回复列表
     */
    Observable<PraiseCommentBean>getReplyList(String messageId,int pageNo,int pageSize);

    /**
     * 评论点赞
     */
    Observable<CommentResponse> praiseOrComment(String commentId,String content,int praize);

    /**
     *删除评论
     */
    Observable<BaseResponse> deleteComment(String commentId);
}
