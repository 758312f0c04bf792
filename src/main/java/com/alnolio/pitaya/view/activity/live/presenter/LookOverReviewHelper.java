/*
 * Requests a list of LookOverReviewResponse.LookOverListBean items for a lesson and hands either
 * the list or the error message to the LookOverView. Each request first runs onDestroy, so only
 * the newest subscription is kept, and the same onDestroy is the cancel step when the view goes
 * away.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.course.LookOverReviewResponse;
import com.alnolio.data.repository.service.live.LookOverReviewDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.LookOverView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class LookOverReviewHelper extends BasePresenter<LookOverView> {

    /**
     * Passed as the first argument of every lookOverReviewList call.
     */
    public static final int LIST_COUNT = 20;

    private Subscription mSubscribe;

    @Inject
    LookOverReviewDataStore mLookOverReviewDataStore;

    @Inject
    public LookOverReviewHelper() {
    }

    public void getLookOverList(String lessonId, String maxCommentId) {
        // Drops the previous request first, so a slow earlier reply cannot overwrite the newer one
        // through this subscription.
        onDestroy();
        mSubscribe = mLookOverReviewDataStore.lookOverReviewList(LIST_COUNT, 0, lessonId, maxCommentId)
                .subscribe(new CloudSubscriber<List<LookOverReviewResponse.LookOverListBean>>() {
                    @Override
                    public void onSuccessful(List<LookOverReviewResponse.LookOverListBean> lookOverListBeen) {
                        if (mViewCallback != null) {
                            mViewCallback.onSuccess(lookOverListBeen);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            // On failure only the error's message text reaches the view.
                            mViewCallback.onFail(e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscribe);
    }
}
