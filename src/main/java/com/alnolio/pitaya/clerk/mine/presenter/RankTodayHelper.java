/*
 * Loads today's rank list for a RankAllView screen. rankOfToday() subscribes to the data store's
 * rankOfToday stream and passes either the RankBean or the error message to the view callback.
 * mSubscription holds only the most recent request, and onDestroy() cancels it.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.bean.clerk.RankBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.impl.clerk.ClerkMineCloudDataStore;
import com.alnolio.pitaya.clerk.mine.modelview.RankAllView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

@PerActivity
public class RankTodayHelper extends BasePresenter<RankAllView> {

    @Inject
    public RankTodayHelper() {
    }

    @Inject
    ClerkMineCloudDataStore mClerkMineCloudDataStore;

    private Subscription mSubscription;

    public void rankOfToday() {
        // Drops any request still in flight, so calling this twice leaves only the second one able
        // to reach the view.
        unsubscription(mSubscription);
        mSubscription = mClerkMineCloudDataStore.rankOfToday().subscribe(new CloudSubscriber<RankBean>() {
            @Override
            public void onSuccessful(RankBean rankBean) {
                // The view can be detached before the response comes back, so a null callback
                // means the result is discarded.
                if (mViewCallback != null) {
                    mViewCallback.getListSuccess(rankBean);
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if (mViewCallback != null) {
                    mViewCallback.getListFail(error.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }

}
