/*
 * Drives the comment-detail screen: each public method starts one request on the injected model,
 * binds it to the view's lifecycle and routes the outcome to a matching success or failure
 * callback on the view. Failures arrive through CloudSubscriber as ResponseException, and only
 * their message text reaches the view. Liking and replying share one request, told apart by
 * whether the comment text is empty. onDestroy drops the injected helpers once the screen ends.
 */
package com.alnolio.pitaya.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.base.BaseResponse;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.mvp.contract.CommentDetail2Contract;
import com.alnolio.pitaya.mvp.model.bean.course.CommentDetailBean;
import com.alnolio.pitaya.mvp.model.bean.course.CommentResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommentDetail2Presenter extends BasePresenter<CommentDetail2Contract.Model, CommentDetail2Contract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommentDetail2Presenter(CommentDetail2Contract.Model model, CommentDetail2Contract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the helper references so the presenter keeps no
     * hold on the application or app manager after its screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Loads one comment's detail without the loading indicator the two methods below use; the
     * lifecycle binding disposes the request if the view is torn down before it answers.
     */
    public void getAllComment(String commentId) {
        mModel.getAllComment(commentId)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<CommentDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommentDetailBean commentDetailBean) {
                        mRootView.CommentDetailSuccess(commentDetailBean);
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.CommentDetailFail(t.message());
                    }
                });
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either marks a like; any other text is a
     * reply, and a successful reply hands the new answerId back to the view.
     */
    public void praiseOrComment(final String comment, String commentId, int isApprove) {
        mModel.praiseOrComment(comment, commentId, isApprove)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<CommentResponse>(mErrorHandler) {
                    @Override
                    public void onNext(CommentResponse commentResponse) {
                        if (TextUtils.isEmpty(comment)) {
                            //赞
                            mRootView.praiseSuccess();
                        } else {
                            //评论返回answerId
                            mRootView.commentSuccess(commentResponse.answerId);
                        }
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        if (TextUtils.isEmpty(comment)) {
                            //赞
                            mRootView.praiseFail(t.message());
                        } else {
                            mRootView.commentFail(t.message());
                        }

                    }
                });
    }

    /**
     * position is never sent to the server; it is carried through unchanged so deleteSuccess can
     * tell the view which row went. A failure only shows the message, with no separate fail
     * callback.
     */
    public void deleteComment(String answerId, int position) {
        mModel.deleteComment(answerId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doOnTerminate(() -> mRootView.hideLoading())
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.deleteSuccess(position);
                    }

                    @Override
                    public void onFailure(ResponseException t) {
                        mRootView.showMessage(t.message());
                    }
                });
    }
}
