/*
 * Sends the message-center requests: a paged reply list, comment details, posting a comment,
 * system notifications and deleting a comment. Each method builds a params object, wraps it in a
 * RequestBody where one is used, calls MessageCenterService through RestService and returns that
 * Observable with schedulers applied and no mapping. All calls run on the io scheduler and deliver
 * on the Android main thread. The store holds no state, so its methods may be called in any order.
 */
package com.alnolio.data.repository.impl;

import com.alnolio.data.bean.mine.message.CommentDetailBean;
import com.alnolio.data.bean.mine.message.PraiseCommentBean;
import com.alnolio.data.bean.mine.message.SystemNotificationBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.course.params.CommentParams;
import com.alnolio.data.network.request.mine.params.AllCommentParams;
import com.alnolio.data.network.request.mine.params.ReplyParams;
import com.alnolio.data.network.request.mine.params.SystemParams;
import com.alnolio.data.network.request.mine.service.MessageCenterService;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.course.CommentResponse;
import com.alnolio.data.repository.service.mine.MessageCenterDataStore;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageCenterCloudDataStore implements MessageCenterDataStore {
    /**
     * Package-private, so code outside this package gets instances only through injection, such as
     * the generated factory in this package.
     */
    @Inject
    MessageCenterCloudDataStore() {

    }

    @Override
    public Observable<PraiseCommentBean> getReplyList(String lastId, int step_count, int isApprove) {
        ReplyParams params = new ReplyParams(lastId, step_count, isApprove);
        RequestBody body = new RequestBody(params);
        return RestService.from(MessageCenterService.class).getReplyList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ;
    }

    @Override
    public Observable<CommentDetailBean> getAllComment(String commentId) {
        AllCommentParams params = new AllCommentParams(commentId);
        RequestBody body = new RequestBody(params);
        return RestService.from(MessageCenterService.class).getAllComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CommentResponse> praiseOrComment(String comment, String commentId, int isApprove) {
        // The text, target comment id and isApprove flag travel together in one CommentParams
        // body, a type taken from the course params package.
        RequestBody requestBody = new RequestBody(new CommentParams(comment, commentId, isApprove));
        return RestService.from(MessageCenterService.class).praiseOrComment(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SystemNotificationBean> getSystemMessage(int index, int count) {
        // SystemParams receives index then count, matching this method's own parameter order.
        SystemParams params = new SystemParams(index, count);
        RequestBody body = new RequestBody(params);
        return RestService.from(MessageCenterService.class).getSystemMessage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponse> deleteComment(String commentId) {
        // Unlike the other calls here, the comment id goes straight to the service method with no
        // params object or RequestBody.
        return RestService.from(MessageCenterService.class).deleteComment(commentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
