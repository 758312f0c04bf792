/*
 * Backs a paged list of comments for a micro course, filtered by star level, and lets the user
 * like single comments. The only state kept is the next page number. A refresh resets it and each
 * successful load advances it, so a failed load-more asks for the same page again next time.
 * Results and errors go from the injected model to the view's callbacks, and each request is tied
 * to the view's lifecycle.
 */
package com.alnolio.pitaya.unicorn.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.alnolio.data.exception.ResponseException;
import com.alnolio.pitaya.app.config.CloudSubscriber;
import com.alnolio.pitaya.unicorn.mvp.contract.PlatformCommentContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatformCourseCommentResponse;
import com.alnolio.pitaya.unicorn.mvp.model.entity.QAResponse;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PlatformCommentPresenter extends BasePresenter<PlatformCommentContract.Model, PlatformCommentContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Next page to request. It starts at 1, and only listComment reads or changes it.
     */
    private int mPage = 1;
    @Inject
    public PlatformCommentPresenter(PlatformCommentContract.Model model, PlatformCommentContract.View rootView) {
        super(model, rootView);
    }

    public void listComment(String microCourseId, final int starLevel, boolean isRefresh) {
        // Example: a refresh requests page 1 and, on success, sets mPage to 2; the next
        // non-refresh call asks for page 2 and, on success, leaves mPage at 3.
        if (isRefresh){
           mPage = 1;
        }
        mModel.listComment(microCourseId, starLevel, isRefresh?1:mPage )
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CloudSubscriber<PlatformCourseCommentResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PlatformCourseCommentResponse response) {
                        // Incremented only on success, before the view is told, so a failure keeps
                        // the page to retry.
                        mPage++;
                        mRootView.onListSuccess(isRefresh,response);
                    }

                    @Override
                    public void onFailure(ResponseException e) {
                        // A list failure passes only the message, unlike a like failure, which
                        // also passes the code.
                        mRootView.onListFail(isRefresh,e.message());
                    }

                });
    }

    /**
     * position is not sent to the server; it ties the returned like state and score to the list
     * row that was tapped.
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
