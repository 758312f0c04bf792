/*
 * Backs a comment detail screen: it loads a comment with its replies, sends a praise or a reply,
 * and deletes a reply. Every request is bound to the view's lifecycle and reports errors through
 * CloudSubscriber with the injected handler. The two write requests also show a loading indicator
 * from subscribe until doFinally. The caller's type value chooses which view callbacks receive a
 * review result.
 */
package com.alnolio.pitaya.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CommentDetailContract;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 评论详情：加载评论与回复；type 1 点赞、type 0 回复；删除自己的回复
 */
@ActivityScope
public class CommentDetailPresenter extends BasePresenter<CommentDetailContract.Model, CommentDetailContract.View> {
    /**
     * Filled in after construction, so it cannot be used in the constructor, and it is null again
     * after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public CommentDetailPresenter(CommentDetailContract.Model model, CommentDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getAllComment(String commentId) {
        // This read shows no loading indicator; the view gets CommentDetailSuccess or
        // CommentDetailFail.
        mModel.getAllComment(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommentDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentDetailBean bean) {
                        mRootView.CommentDetailSuccess(bean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.CommentDetailFail(e.message());
                    }
                });
    }

    /**
     * type 1 praises the comment subjectId; type 0 replies to it with content. position is not
     * needed here: the view reloads the thread after either.
     */
    public void review(String subjectType, String subjectId, String content, String courseId, int type, int position) {
        // type is also forwarded to the model, so one value decides both the request sent and the
        // callback used for its result.
        mModel.review(subjectType, subjectId, content, courseId, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean reviewBean) {
                        // Any type other than 1, not only 0, takes the reply branch. For example,
                        // type 2 would call commentSuccess with the id from the response.
                        if (type == 1) {
                            mRootView.praiseSuccess();
                        } else {
                            mRootView.commentSuccess(reviewBean.id);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // Failures are routed by the same test, so a praise error reaches
                        // praiseFail and any other type reaches commentFail.
                        if (type == 1) {
                            mRootView.praiseFail(e.message());
                        } else {
                            mRootView.commentFail(e.message());
                        }
                    }
                });
    }

    public void deleteComment(String id, int position) {
        // position is not sent to the model. On success it is handed back unchanged so the view
        // removes that row; on failure only the error text is shown.
        mModel.deleteComment(id)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.deleteSuccess(position);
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
        // Dropped after the base teardown so the presenter stops holding the handler.
        this.mErrorHandler = null;
    }
}
