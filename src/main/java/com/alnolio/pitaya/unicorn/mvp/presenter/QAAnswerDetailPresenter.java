/*
 * Backs a question-and-answer detail screen. It offers a paged list of comments under an answer,
 * liking, commenting, and deleting either the question or an answer. The only state kept is the
 * next page number for queryQuestionComment, which a refresh resets and each successful page
 * advances. Liking, commenting and deleting report failures through showMessage; a failed like
 * also logs the error and returns the row position through praiseFail. Commenting and deleting
 * show a loading indicator from subscription until termination. All requests are bound to the
 * view's lifecycle.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.orhanobut.logger.Logger;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.QAAnswerDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QueryAnswerBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class QAAnswerDetailPresenter extends BasePresenter<QAAnswerDetailContract.Model, QAAnswerDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Next comment page to request. It starts at 1, and only queryQuestionComment reads or changes
     * it.
     */
    private int mPage = 1;

    @Inject
    public QAAnswerDetailPresenter(QAAnswerDetailContract.Model model, QAAnswerDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * anwser, questionId and answerNumber pass straight to the model, together with the page and a
     * fixed final argument of 1.
     */
    public void queryQuestionComment(boolean isRefresh, String anwser, String questionId, String answerNumber) {
        if (isRefresh){
           mPage = 1;
        }
        // Example: a refresh asks for page 1 and, on success, sets mPage to 2; the following
        // load-more asks for page 2. A failure leaves mPage unchanged, so the same page is asked
        // for again.
        mModel.queryQuestionComment(isRefresh?1:mPage, anwser, questionId, answerNumber,1)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QueryAnswerBean>(mErrorHandler) {
                    @Override
                    public void onNext(QueryAnswerBean answerBean) {
                        // The page advances before the view is told, and only on success.
                        mPage++;
                        mRootView.onListMicroCourseSuccess(isRefresh,answerBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onListMicroCourseFail(isRefresh,e.message());
                    }

                });
    }

    /**
     * 点赞
     *  @param qaId
     * @param commentDetailId
     * @param position
     */
    public void parise(String qaId, String commentDetailId, int position) {
        // position is not sent to the server; the callbacks capture it to name the list row that
        // the result or failure belongs to.
        mModel.parise(qaId, commentDetailId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QAResponse response) {
                        mRootView.praiseSuccess(position,response.state,response.score);
                        
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The log keeps the server message, but the user sees a fixed text. Then
                        // the row position goes back to the view through praiseFail.
                        Logger.e("点赞失败"+e.message());
                        mRootView.showMessage("点赞失败");
                        mRootView.praiseFail(position);
                    }
                });
    }

    /**
     * 评论
     * @param qaId
     * @param commentDetailId
     * @param content
     * @param replyId
     * @param replyContent
     */
    public void createQuestionComment(String qaId, String commentDetailId, String content, String replyId, String replyContent) {
        // On success the view gets the state and score. On failure it only gets showMessage with
        // the server text; there is no separate failure callback.
        mModel.createQuestionComment(qaId, commentDetailId, content, replyId, replyContent)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QAResponse response) {
                        mRootView.createQuestionCommentSuccess(response.state,response.score);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }


    /**
     * 删除问答提问
     */
    public void delQA(final String questionId) {
        // On success the whole BaseResponse goes to the view; questionId is used only for the
        // model call.
        mModel.delQA(questionId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.delSuccess(baseResponse);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    /**
     * 删除问答回答
     * @param position
     */
    public void delQAAnswer(final String answerId, final int position) {
        // answerId goes to the server. position is captured for the success callback, so the view
        // knows which row the deleted answer was in.
        mModel.delQAAnswer(answerId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.delQAAnswerSuccess(baseResponse, position);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After teardown these fields are null, so no request should be started once onDestroy has
        // run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
