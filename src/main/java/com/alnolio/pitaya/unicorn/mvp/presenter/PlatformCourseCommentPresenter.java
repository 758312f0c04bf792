/*
 * Drives a screen where the user rates and reviews a micro course and sees scores already given.
 * review and addComment submit a star count and text through different model calls, and both
 * report the returned score through the same view callback. getMemberScore and userCommentStar
 * each fetch a CommentScoreBean through one shared pair of view callbacks, so the view cannot tell
 * which request answered. Every request shows a loading indicator while it runs and is bound to
 * the view's lifecycle. Nothing is stored between calls.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.model.bean.course.ReviewBean;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCourseCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CommentScoreBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PlatformCourseCommentPresenter extends BasePresenter<PlatformCourseCommentContract.Model, PlatformCourseCommentContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public PlatformCourseCommentPresenter(PlatformCourseCommentContract.Model model, PlatformCourseCommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the model a null first argument, followed by the course id, the star count and the
     * text.
     */
    public void review(String microClassId, int star, String content) {
        mModel.review(null, microClassId, star, content)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReviewBean reviewBean) {
                        mRootView.onAddCommentSuccess(reviewBean.score);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onAddCommentFail(e.message());
                    }
                });
    }


    /**
     * Uses the same success and failure callbacks as review, with the score taken from a
     * QAResponse instead of a ReviewBean; type passes straight through to the model.
     */
    public void addComment(String microCourseId, int starNum, String content, int type) {
        mModel.addComment(microCourseId, starNum, content, type)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler) {
                    @Override
                    public void onNext(QAResponse response) {
                        mRootView.onAddCommentSuccess(response.score);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.onAddCommentFail(e.message());
                    }
                });
    }

    /**
     * 获取老师已点评的评分
     * @param teacherId
     */
    public void getMemberScore(String teacherId) {
        // The whole CommentScoreBean goes to the view unchanged; failures pass only the message.
        mModel.getMemberScore(teacherId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CommentScoreBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentScoreBean scoreBean) {
                        mRootView.getScoreSuccess(scoreBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getScoreFail(e.message());
                    }
                });
    }

    /**
     * 获取用户已点击的星星数
     * @param microCourseId
     */
    public void userCommentStar(String microCourseId) {
        // Reports through the same getScoreSuccess and getScoreFail as getMemberScore. If both run
        // at once, the view receives the two results in the order they arrive.
        mModel.userCommentStar(microCourseId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CommentScoreBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentScoreBean scoreBean) {
                        mRootView.getScoreSuccess(scoreBean);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.getScoreFail(e.message());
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
