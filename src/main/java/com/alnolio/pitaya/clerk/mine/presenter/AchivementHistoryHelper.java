/*
 * Presenter that loads the achievement history for a given year and month from ClerkMineDataStore.
 * It reports either the bean or the error message to an AchievementHistroyView. Only one request
 * is held at a time in mSubscription, and a new call or onDestroy releases it first.
 */
package com.alnolio.pitaya.clerk.mine.presenter;

import com.alnolio.data.bean.clerk.AchivementHistoryBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.clerk.ClerkMineDataStore;
import com.alnolio.pitaya.clerk.mine.modelview.AchievementHistroyView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class AchivementHistoryHelper extends BasePresenter<AchievementHistroyView> {
    @Inject
    ClerkMineDataStore mDataStore;
    private Subscription mSubscription;

    @Inject
    public AchivementHistoryHelper() {
    }

    /**
     * year and month are passed to the data store unchanged, with no parsing or range check here.
     */
    public void historyInfo(String year,String month){
        unsubscription(mSubscription);
        mSubscription = mDataStore.historyInfo(year,month).subscribe(new CloudSubscriber<AchivementHistoryBean>() {
            @Override
            public void onSuccessful(AchivementHistoryBean bean) {
                // Callbacks are dropped once the view has been detached, so a late response after
                // leaving the screen does nothing.
                if(null != mViewCallback){
                    mViewCallback.getHistorySucc(bean);
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if(null != mViewCallback){
                    mViewCallback.getHistoryFail(error.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
