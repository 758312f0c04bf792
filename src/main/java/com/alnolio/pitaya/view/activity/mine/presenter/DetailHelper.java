/*
 * Presenter for a comment thread: it loads the whole thread, sends a praise or a reply, and
 * deletes a comment, each through MessageCenterDataStore, and reports results to a
 * CommentDetailView. Each kind of request keeps its own subscription field. A new request of one
 * kind therefore replaces only the pending request of that kind, and onDestroy releases all three.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import android.text.TextUtils;

import com.alnolio.data.bean.mine.message.CommentDetailBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.course.CommentResponse;
import com.alnolio.data.repository.service.mine.MessageCenterDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.CommentDetailView;

import javax.inject.Inject;

import rx.Subscription;

public class DetailHelper extends BasePresenter<CommentDetailView> {
    @Inject
    MessageCenterDataStore mMessageCenterDataStore;

    @Inject
    public DetailHelper() {

    }

    /**
     * Load, praise-or-reply and delete subscriptions are kept apart so that, for example, deleting
     * a comment does not drop a thread load in flight.
     */
    private Subscription mSubscription;
    private Subscription mPraiseSubscription;
    private Subscription mDeleteSubscription;

    public void getAllComment(String commentId) {
        // Only an earlier load is released here.
        unsubscription(mSubscription);

        mSubscription = mMessageCenterDataStore.getAllComment(commentId)
                .subscribe(new CloudSubscriber<CommentDetailBean>() {
                    @Override
                    public void onSuccessful(CommentDetailBean commentDetailBean) {
                        // Every callback checks mViewCallback because the answer can arrive after
                        // the view has been detached.
                        if (mViewCallback != null) {
                            mViewCallback.CommentDetailSuccess(commentDetailBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.CommentDetailFail(responseError.getMessage());
                        }
                    }
                });
    }

    /**
     * The comment text decides the request type: empty or null means a praise, otherwise a reply
     * whose new answer id goes to commentSuccess.
     */
    public void praiseOrComment(final String comment, String commentId, int isApprove) {
        // Starting it cancels an earlier praise or reply; a pending load runs on.
        unsubscription(mPraiseSubscription);
        mPraiseSubscription = mMessageCenterDataStore.praiseOrComment(comment, commentId, isApprove)
                .subscribe(new CloudSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccessful(CommentResponse commentResponse) {
                        if (TextUtils.isEmpty(comment)) {    // empty comment: this was a praise request
                            if (mViewCallback != null) {
                                mViewCallback.praiseSuccess();
                            }
                            return;
                        }
                        if (mViewCallback != null) {
                            mViewCallback.commentSuccess(commentResponse.answerId);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        // Failures are routed by the same test, so praise and reply errors reach
                        // different view callbacks.
                        if (TextUtils.isEmpty(comment)) {
                            if (mViewCallback != null) {
                                mViewCallback.praiseFail(responseError.getMessage());
                            }
                            return;
                        }
                        if (mViewCallback != null) {
                            mViewCallback.commentFail(responseError.getMessage());
                        }
                    }
                });
    }

    /**
     * Only the id goes to the server; the position is carried through unchanged to deleteSuccess,
     * so the view receives the entry the id belonged to.
     */
    public void deleteComment(String id, final int position) {
        // A second delete started before the first answers replaces it in mDeleteSubscription.
        unsubscription(mDeleteSubscription);
        mDeleteSubscription = mMessageCenterDataStore.deleteComment(id)
                .subscribe(new CloudSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccessful(BaseResponse result) {
                        if (mViewCallback != null) {
                            mViewCallback.deleteSuccess(position);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.deleteFail(responseError.getMessage());
                        }
                    }
                });
    }

    /**
     * Each of the three fields is passed to unsubscription, whether or not a request of that kind
     * was ever started.
     */
    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
        unsubscription(mPraiseSubscription);
        unsubscription(mDeleteSubscription);
    }
}
