/*
 * Backs a screen showing one platform course comment with its replies. The view asks it to load
 * the detail, like the comment, post a reply or delete one. Each request goes through the injected
 * model and is bound to the view's lifecycle, so it is disposed when the view ends.
 * CloudSubscriber, built with the injected RxErrorHandler, sends each result either to onNext or
 * to onFailure, and these forward it to the matching view callback. Posting and deleting show a
 * loading indicator while the request runs; loading and liking do not. Nothing is stored between
 * calls.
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
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentDetailContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Activity-scoped, so one instance serves the whole activity component that injects it.
 */
@ActivityScope
public class PlatformCommentDetailPresenter extends BasePresenter<PlatformCommentDetailContract.Model, PlatformCommentDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCommentDetailPresenter(PlatformCommentDetailContract.Model model, PlatformCommentDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads the detail for commentId without any page number and passes isRefresh unchanged to
     * both callbacks, so the view decides whether to replace or append what it shows.
     */
    public void listCommentDetail(String commentId, boolean isRefresh) {
        mModel.listCommentDetail(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        mRootView.onListSuccess(isRefresh, response);

                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // The failure hands the view both the server message and the code, so the
                        // view can branch on the code.
                        mRootView.onListFail(isRefresh, e.message(), e.code());
                    }

                });
    }


    /**
     * position is never sent to the server; the callbacks capture it so the view knows which list
     * row the returned like state and score belong to.
     */
    public void praise(String commentId, final int position) {
        mModel.praise(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QAResponse response) {
                        mRootView.praiseSuccess(position, response.state, response.score);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.praiseFail(e.message(), e.code());
                    }
                });
    }


    public void addComment(String commentId, String comment, String parentId, String imagesUrl, String voiceUrl, boolean isSencodComment) {
        // The third model argument is a fixed 0 here. isSencodComment is not sent to the server;
        // it only travels back to the view on success.
        mModel.addComment(commentId, comment, 0, parentId, imagesUrl, voiceUrl)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QAResponse response) {
                        mRootView.onAddCommentSuccess(response.score, response.state, isSencodComment);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onAddCommentFail(e.message(), e.code());
                    }

                });
    }

    /**
     * On success only the row position goes back to the view; on failure only the message goes
     * back, without the code.
     */
    public void deleteComment(String commentId, final int position) {
        mModel.deleteComment(commentId)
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
                        mRootView.deleteFail(e.message());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are nulled after the base teardown, so a request method called after
        // this would build its subscriber with a null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
