/*
 * Drives the micro-course comment list. listComment pages through comments 20 at a time and tracks
 * the next page in mPage. review, parise and disableByIds each show a loading indicator for the
 * duration of one request. Every request is bound to the root view's lifecycle and subscribed with
 * a CloudSubscriber carrying the injected RxErrorHandler. Each success or failure is routed to the
 * matching view callback.
 */
package com.alnolio.pitaya.unicorn.mvp.mvp.presenter;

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
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;
import com.alnolio.pitaya.unicorn.mvp.mvp.contract.MicroCourseCommentListContract;
import com.alnolio.pitaya.unicorn.mvp.mvp.model.MicroCommentBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MicroCourseCommentListPresenter extends BasePresenter<MicroCourseCommentListContract.Model, MicroCourseCommentListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Holds the next page to request on a load-more; it starts at 1 and changes only when a list
     * load succeeds.
     */
    private int mPage = 1;

    @Inject
    public MicroCourseCommentListPresenter(MicroCourseCommentListContract.Model model, MicroCourseCommentListContract.View rootView) {
        super(model, rootView);
    }

    public void listComment(String targetId, final boolean isRefresh) {
        // Example: a refresh asks for page 1 and on success leaves mPage at 2; the next load-more
        // asks for page 2 and moves mPage to 3. A failed load leaves mPage alone, so a retry asks
        // for the same page.
        int pageNo = isRefresh ? 1 : mPage;
        this.mModel.listComment(pageNo, 20, targetId)
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new CloudSubscriber<MicroCommentBean>(mErrorHandler){

                    @Override
                    public void onFailure(ResponseException e) {
                        // The refresh flag reaches the view with the failure, as it does on
                        // success.
                        mRootView.onListCommentFail(isRefresh, e.message());
                    }

                    @Override
                    public void onNext(MicroCommentBean data) {
                        // a refresh loaded page 1, so paging restarts from there
                        if (isRefresh) {
                            mPage = 1;
                        }
                        // Runs after the reset above, so a refresh ends with mPage at 2, the page
                        // after the one just loaded.
                        mPage++;
                        mRootView.onListCommentSuccess(isRefresh, data);
                    }

                });


    }

    public void review(String memberId, String courseId, final int position) {
        // showLoading runs when the subscription starts, and hideLoading runs when the stream
        // completes or errors.
        this.mModel.review(memberId, courseId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new CloudSubscriber<ReviewBean>(mErrorHandler){

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(ReviewBean data) {
                        // Only the response's score reaches the view.
                        mRootView.onSendSuccess(data.score);
                    }

                });
    }

    public void parise(String commentId, String memberId, final int position) {
        this.mModel.parise(commentId, memberId)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new CloudSubscriber<QAResponse>(mErrorHandler){

                    @Override
                    public void onFailure(ResponseException e) {
                        // Both the message and the numeric code reach the view.
                        mRootView.praiseFail(e.message(), e.code());
                    }

                    @Override
                    public void onNext(QAResponse data) {
                        // position is the caller's value, captured by the final parameter, while
                        // state and score come from the response.
                        mRootView.praiseSuccess(position, data.state, data.score);
                    }

                });
    }

    /**
     * A delete is reported to the view as one position, even though the request can carry several
     * ids.
     */
    public void disableByIds(String[] ids, final int position) {
        this.mModel.disableByIds(ids)
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doOnTerminate(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse>bindToLifecycle(this.mRootView))
                .subscribe(new CloudSubscriber<BaseResponse>(mErrorHandler){

                    @Override
                    public void onFailure(ResponseException e) {
                        mRootView.showMessage(e.message());
                    }

                    @Override
                    public void onNext(BaseResponse data) {
                        // onNext alone signals success, and the BaseResponse content is not
                        // examined here.
                        mRootView.deleteSuccess(position);
                    }

                });
    }

    /**
     * Runs the base cleanup, then clears the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
