/*
 * Handles comments for a CommentView: paged listing in pages of 20 driven by the offset mStart,
 * praising or replying, and deleting. Each kind of request has its own subscription field, so a
 * praise or a delete never cancels a list load, and onDestroy cancels all three. The position
 * passed to praise or delete is handed back to the view on success so it can update that row.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import android.text.TextUtils;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.course.CommentResponse;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.CommentView;

import javax.inject.Inject;

import rx.Subscription;

public class CommentHelper extends BasePresenter<CommentView> {

    @Inject
    CourseDataStore mCourseDataStore;

    /**
     * Only the list request is cancelled before reuse. The praise and delete fields are simply
     * overwritten by each new call.
     */
    private Subscription mSubscription;
    private Subscription mPraiseSubscription;
    private Subscription mDeleteSubscription;

    @Inject
    public CommentHelper() {
    }

    /**
     * Passing isFirst as true restarts from offset 0. Otherwise the next page is requested from
     * the offset reached so far.
     */
    public void listComment(final boolean isFirst, String commentId) {
        // Cancels a pending list request so an older page cannot land after a newer one.
        unsubscription(mSubscription);
        if (isFirst) {
            mStart = 0;
        }
        // Page size 20 is used here and in the check below, so both must change together.
        mSubscription = mCourseDataStore.listComment(mStart, 20, commentId)
                .subscribe(new CloudSubscriber<CourseIntroResponse>() {
                    @Override
                    public void onSuccessful(CourseIntroResponse courseIntroResponse) {
                        if (mViewCallback != null) {
                            // The view receives the page before the offset moves, and isFirst
                            // tells it whether to replace or append.
                            mViewCallback.listCommentSuccess(isFirst, courseIntroResponse);
                            // The offset advances only on a full page and only while a view is
                            // attached. For example, 20 comments at offset 0 move mStart to 20. A
                            // page of 7, or an empty one, calls loadAllDataComplete and leaves
                            // mStart unchanged.
                            if (!courseIntroResponse.commentList.isEmpty() && courseIntroResponse.commentList.size() >= 20) {
                                mStart += 20;
                            } else {
                                mViewCallback.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.listCommentFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * One endpoint serves both actions. An empty or null comment counts as a praise, and any text
     * counts as a reply. isPraise is passed through unchanged.
     */
    public void praiseOrComment(final String comment, String commentId, int isPraise, final int position) {
        mPraiseSubscription = mCourseDataStore.praiseOrComment(comment, commentId, isPraise)
                .subscribe(new CloudSubscriber<CommentResponse>() {
                    @Override
                    public void onSuccessful(CommentResponse s) {
                        // The same emptiness test picks both the success and failure methods, so a
                        // praise reports praiseSuccess with the row position, and a reply reports
                        // commentSuccess with the server's answerId.
                        if (TextUtils.isEmpty(comment)) {
                            if (mViewCallback != null) {
                                mViewCallback.praiseSuccess(position);
                            }
                        } else {
                            if (mViewCallback != null) {
                                mViewCallback.commentSuccess(s.answerId);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (TextUtils.isEmpty(comment)) {
                            if (mViewCallback != null) {
                                mViewCallback.praiseFail(e.getMessage());
                            }
                        } else {
                            if (mViewCallback != null) {
                                mViewCallback.commentFail(e.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * Deletes by comment id and returns the caller's position on success, so the view can remove
     * that row.
     */
    public void deleteComment(String commentId, final int position) {
        mDeleteSubscription = mCourseDataStore.deleteComment(commentId)
                .subscribe(new CloudSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccessful(BaseResponse b) {
                        if (mViewCallback != null) {
                            mViewCallback.deleteSuccess(position);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.deleteFail(e.getMessage());
                        }
                    }
                });
    }
    /**
     * Cancels the pending list, praise or reply, and delete requests.
     */
    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
        unsubscription(mPraiseSubscription);
        unsubscription(mDeleteSubscription);
    }
}
