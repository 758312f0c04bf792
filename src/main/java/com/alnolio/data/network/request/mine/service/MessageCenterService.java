/*
 * Defines a Retrofit interface for the message centre: deleting a lesson comment, listing replies,
 * fetching system messages, loading a comment with all its replies, and posting a praise or
 * comment. Every call returns an RxJava Observable, so no request goes out until it is subscribed.
 * Only deleteComment is a GET, and it places the comment id in the URL path; the other four POST a
 * RequestBody.
 */
package com.alnolio.data.network.request.mine.service;

import com.alnolio.data.bean.mine.message.CommentDetailBean;
import com.alnolio.data.bean.mine.message.PraiseCommentBean;
import com.alnolio.data.bean.mine.message.SystemNotificationBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.course.CommentResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Endpoint paths are relative, so they resolve against the base URL of the Retrofit instance that
 * creates this interface.
 */
public interface MessageCenterService {
    //删除评论
    @GET("api/lessonComment/delete/{id}")
    Observable<BaseResponse> deleteComment(@Path("id") String id);

    /**
     * 获取点赞评论
     *
     * @return
     */
    @POST("api/reply/list")
    Observable<PraiseCommentBean> getReplyList(@Body RequestBody body);

    /**
     * 获取系统通知
     *
     * @return
     */
    @POST("api/message/getSystemMessage")
    Observable<SystemNotificationBean> getSystemMessage(@Body RequestBody body);

    //查询视频的所有评论和评论回复
    @POST("api/lessonComment/detail")
    Observable<CommentDetailBean> getAllComment(@Body RequestBody body);

    //点赞或评论
    @POST("api/lessonComment/comment")
    Observable<CommentResponse> praiseOrComment(@Body RequestBody body);
}
