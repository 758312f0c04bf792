/*
 * Drives the comment-detail screen. Each public method sends one request through the model, ties
 * it to the view's lifecycle with RxLifecycleUtils, and reports the result through a matching
 * success or failure callback on the view. listComment pages through comments using the shared
 * mPage counter. review, parise and disableByIds show the loading indicator while their request
 * runs. Values the caller supplies, such as a list position or the second-level flag, come back to
 * the view unchanged, so the presenter keeps no per-item state.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.MicroCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MicroCommentDetailPresenter extends BasePresenter<MicroCommentDetailContract.Model, MicroCommentDetailContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Page to request next. It starts at 1 and rises by one only after a page loads, so a failed
     * request leaves it unchanged and a retry asks for the same page.
     */
    private int mPage = 1;

    @Inject
    public MicroCommentDetailPresenter(MicroCommentDetailContract.Model model, MicroCommentDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 评论列表
     * @param cmId
     */
    public void listComment(String cmId) {
        // Requests page mPage with a fixed page size of 20. Nothing in this class resets mPage, so
        // after pages 1 and 2 have loaded, the next call asks for page 3 rather than starting
        // over.
        mModel.listComment(mPage, 20,cmId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<MicroCommentBean>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        // Both the server message and the error code reach the view, so it can
                        // react to specific codes.
                        mRootView.CommentDetailFail(exception.message(), exception.code());
                    }
                    @Override
                    public void onNext(MicroCommentBean bean) {
                        mPage++;
                        mRootView.CommentDetailSuccess(bean);
                    }
                });
    }

    /**
     * 评论
     * @param cmId
     * @param content
     * @param isSencodComment 是否是二级评论
     */
    public void review(String cmId, String content, final boolean isSencodComment) {
        // isSencodComment is never sent to the model; it is only echoed to commentSuccess along
        // with the returned score and state. The loading indicator appears when the request is
        // subscribed and is hidden once it completes or fails.
        mModel.review(cmId, content)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean reviewBean) {
                        mRootView.commentSuccess(reviewBean.score, reviewBean.state, isSencodComment);
                    }

                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.commentFail(exception.message(), exception.code());
                    }
                });
    }

    public void parise(String id, String state, int position) {
        // position never reaches the model. It comes back to praiseSuccess with the server's state
        // and score, so the view can update that row.
        mModel.parise(id, state)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.praiseFail(exception.message(), exception.code());
                    }

                    @Override
                    public void onNext(QAResponse qaResponse) {
                        mRootView.praiseSuccess(position, qaResponse.state,qaResponse.score);
                    }
                });
    }

    public void disableByIds(String[] ids,int selectPosition){
        // On success only selectPosition goes to the view, so the caller must pass the position of
        // the item whose ids are being disabled. On failure the message is shown and deleteSuccess
        // is not called.
        mModel.disableByIds(ids)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onFailure(ResponseException exception) {
                        mRootView.showMessage(exception.message());
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.deleteSuccess(selectPosition);
                    }
                });
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so this
        // activity-scoped presenter holds none of them after destruction.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
