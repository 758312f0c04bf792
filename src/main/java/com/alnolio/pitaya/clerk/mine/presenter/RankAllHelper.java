/*
 * Presenter that fetches the full ranking from ClerkMineCloudDataStore and hands either the
 * RankBean or the error message to a RankAllView. It keeps one request in mSubscription, which is
 * released before each new call and in onDestroy.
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
public class RankAllHelper extends BasePresenter<RankAllView> {
    @Inject
    ClerkMineCloudDataStore mClerkMineCloudDataStore;
    private Subscription mSubscription;

    @Inject
    public RankAllHelper() {
    }

    public void rankOfAll(){
        unsubscription(mSubscription);
        mSubscription = mClerkMineCloudDataStore.rankOfAll().subscribe(new CloudSubscriber<RankBean>() {
            @Override
            public void onSuccessful(RankBean bean) {
                // Both callbacks drop the result once the view has been detached.
                if(null!=mViewCallback){
                    mViewCallback.getListSuccess(bean);
                }
            }

            @Override
            public void onFailure(ResponseError error) {
                if(null!=mViewCallback){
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
