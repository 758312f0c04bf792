/*
 * Drives a comment tab: it pages comments, loads the course's score and sends comments or praises,
 * reporting each result to the view. Every request is bound to the view's lifecycle and uses a
 * CloudSubscriber built from the injected handler. Only the page counter carries over between
 * calls. Unlike the comment-list screen, the results of review also carry the score from the
 * server's answer.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.StarBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordCourseCommentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 录播详情页-评价Tab：分页加载评论、课程评分、评论与点赞
 */
@FragmentScope
public class RecordCourseCommentPresenter extends BasePresenter<RecordCourseCommentContract.Model, RecordCourseCommentContract.View> {
    /**
     * Sent as the page size with every list request.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Injected after construction and cleared in onDestroy, so it only holds a value between those
     * two points.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * The next page to request. A refresh starts again at 1; it moves on only after a success.
     */
    private int mPage = 1;

    @Inject
    public RecordCourseCommentPresenter(RecordCourseCommentContract.Model model, RecordCourseCommentContract.View rootView) {
        super(model, rootView);
    }

    public void listComment(String courseId, boolean isRefresh) {
        // A refresh restarts at page 1. For example, after pages 1 and 2 have loaded, mPage is 3;
        // a refresh loads page 1 and sets mPage to 2.
        if (isRefresh) {
            mPage = 1;
        }
        mModel.listComment(mPage, PAGE_SIZE, courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CourseIntroResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CourseIntroResponse response) {
                        // The counter is advanced only on success, so a failed page is requested
                        // again on the next call.
                        mPage++;
                        mRootView.onListCommentSuccess(isRefresh, response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh is passed back so the view can handle a failed refresh and a
                        // failed load-more differently.
                        mRootView.onListCommentFail(isRefresh, e.message());
                    }
                });
    }

    /**
     * Failure is only logged; the score text keeps its value.
     */
    public void courseCommentStar(String courseId) {
        mModel.courseCommentStar(courseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<StarBean>(mErrorHandler) {
                    @Override
                    public void onNext(StarBean starBean) {
                        mRootView.onQueryScoreSuccess(starBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The view gets no callback here, so nothing tells it that the score
                        // failed to load.
                        Logger.w("课程评分" + e.message());
                    }
                });
    }

    /**
     * type 1 praises the comment subjectId and reports back with the row's position; type 0 sends
     * content as a comment (a reply when subjectId is set). The score in the answer is the points
     * earned.
     */
    public void review(String subjectType, String subjectId, String content, String courseId, int type, int position) {
        // doOnSubscribe and doFinally bracket the request with the loading indicator, whether it
        // succeeds, fails or is disposed.
        mModel.review(subjectType, subjectId, content, courseId, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean reviewBean) {
                        if (type == 1) {
                            // The second argument is always 0 on this path.
                            mRootView.praiseSuccess(position, 0, reviewBean.score);
                        } else {
                            // Any type other than 1 takes this branch.
                            mRootView.onSendSuccess(reviewBean.score);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // A failed send also goes to praiseFail with the given position, since
                        // this handler does not check type.
                        mRootView.praiseFail(e.message(), position);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy has run.
        this.mErrorHandler = null;
    }
}
