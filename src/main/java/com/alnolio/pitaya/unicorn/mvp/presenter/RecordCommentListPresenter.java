/*
 * Loads a course's comments page by page and sends new comments or praises through the model,
 * passing each outcome to the view. Every request is bound to the view's lifecycle and subscribed
 * with a CloudSubscriber built from the injected error handler. The page counter is the only state
 * kept between calls: listComment reads it and advances it on each success.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCommentListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程留言列表：分页加载（每页 20 条）、发表评论与点赞
 */
@ActivityScope
public class RecordCommentListPresenter extends BasePresenter<RecordCommentListContract.Model, RecordCommentListContract.View> {
    /**
     * Sent as the page size on every list request, together with mPage.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor. onDestroy clears it, so it only holds a value between injection and destroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * The next page to request; a refresh starts again at 1, and it moves on only after a success.
     */
    private int mPage = 1;

    @Inject
    public RecordCommentListPresenter(RecordCommentListContract.Model model, RecordCommentListContract.View rootView) {
        super(model, rootView);
    }

    public void listComment(String courseId, boolean isRefresh) {
        // A refresh restarts paging. For example, after two successful loads mPage is 3; a refresh
        // asks for page 1 and leaves mPage at 2.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listComment(mPage, PAGE_SIZE, courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // The counter moves on before the view is told. A failure leaves it
                        // unchanged, so the next call asks for the same page again.
                        mPage++;
                        mRootView.onListCommentSuccess(isRefresh, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh is passed back so the view can tell a failed refresh from a
                        // failed load-more.
                        mRootView.onListCommentFail(isRefresh, e.message());
                    }
                });
    }

    /**
     * type 1 praises the comment subjectId (the view animates row position); type 0 sends content
     * as a new comment on the course.
     */
    public void review(String subjectType, String subjectId, String content, String courseId, int type, int position) {
        // The loading indicator appears on subscribe. doFinally hides it on success, on failure or
        // when the lifecycle binding disposes the request.
        mModel.review(subjectType, subjectId, content, courseId, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean reviewBean) {
                        // Any type other than 1 is treated as a send.
                        if (type == 1) {
                            mRootView.praiseSuccess(position);
                        } else {
                            mRootView.onSendSuccess();
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Both praise and send failures end in the same message to the user.
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy, so any later call would build its subscriber
        // with a null handler.
        this.mErrorHandler = null;
    }
}
