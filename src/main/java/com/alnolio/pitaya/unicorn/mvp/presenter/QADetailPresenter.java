/*
 * Drives a question's detail screen for an activity-scoped view: it loads the answers page by page
 * and sends answering, answer likes, question likes, collection and deletion to the model. Each
 * call binds its request to the view's lifecycle and reports the outcome back through the view.
 * Errors from CloudSubscriber arrive in onFailure as a ResponseException whose message is shown or
 * forwarded. Only the answer list keeps state, the page counter mPage; the other calls are
 * independent of one another. Injected helpers are cleared in onDestroy.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.QADetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryQuestionBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of a question's page: its answers page by page, answering, liking an answer, liking
 * and collecting the question, and deleting it.
 */
@ActivityScope
public class QADetailPresenter extends BasePresenter<QADetailContract.Model, QADetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Next answer page, starting at 1; it advances only after a successful load.
     */
    private int mPage = 1;

    @Inject
    public QADetailPresenter(QADetailContract.Model model, QADetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * @param sort 0 newest answers first, 1 most liked first
     */
    public void queryQuestionComment(final boolean isRefresh, String questionId, int sort) {
        // Refresh restarts at page 1; a load-more reuses mPage, which already points at the next
        // page.
        if (isRefresh) {
            mPage = 1;
        }
        // mPage is not tied to questionId, so loading a different question should start with
        // isRefresh true.
        mModel.queryQuestionComment(mPage, questionId, sort)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QueryQuestionBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        // isRefresh goes back so the view can tell a failed refresh from a failed
                        // load-more.
                        mRootView.onListMicroCourseFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(QueryQuestionBean bean) {
                        // Advanced only on success: a refresh asks for page 1 and leaves mPage at
                        // 2; if page 2 then fails, mPage stays 2 and a retry asks for the same
                        // page.
                        mPage++;
                        mRootView.onListMicroCourseSuccess(isRefresh, bean);
                    }
                });
    }

    /**
     * 回答点赞; the view gets the new like state, the row's position and the points earned.
     */
    public void parise(String commentId, final int position) {
        mModel.parise(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                        // Passing position back lets the view find the row whose like request
                        // failed.
                        mRootView.praiseFail(position);
                    }

                    @Override
                    public void onNext(QAResponse response) {
                        // The server's state and score are passed straight through; this presenter
                        // keeps no like state of its own.
                        mRootView.praiseSuccess(response.state, position, response.score);
                    }
                });
    }

    /**
     * 回答问题
     */
    public void createQuestionComment(String questionId, String content) {
        mModel.createQuestionComment(questionId, content)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.createQuestionCommentSuccess(response);
                    }
                });
    }

    /**
     * 收藏问题 (type 1) or cancel the collection (type 0)
     */
    public void questionCollect(String questionId, final int type) {
        mModel.questionCollect(questionId, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                        // type is echoed back so the view knows whether collect (1) or cancel (0)
                        // failed.
                        mRootView.questionCollectFail(type);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.questionCollectSuccess();
                    }
                });
    }

    /**
     * 推荐问题 (type 1) or take the recommendation back (type 0)
     */
    public void questionLike(String questionId, final int type) {
        mModel.questionLike(questionId, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                        // As with collecting, the attempted type goes back to the view on failure;
                        // success carries no payload.
                        mRootView.questionLikeFail(type);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.questionLikeSuccess();
                    }
                });
    }

    /**
     * 删除问题
     */
    public void delQA(String questionId) {
        mModel.delQA(questionId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.delSuccess(response);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter holds no references to the error handler,
        // app manager or application once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
