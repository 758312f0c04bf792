/*
 * Loads the user's recharge records page by page from PayDataStore and hands each page to
 * RechrageRecordView. Each request asks for 20 entries at offset mStart, an offset held in the
 * base class. A first load resets mStart to 0, every full page advances it by 20, and a short page
 * tells the view that loading is complete. Starting a load cancels any load still running.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.pay.RechrageRecordResponse;
import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.RechrageRecordView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class RechrageRecordHepler extends BasePresenter<RechrageRecordView> {

    @Inject
    public RechrageRecordHepler() {
    }

    /**
     * Field-injected after the constructor runs, so it cannot be used in the constructor.
     */
    @Inject
    PayDataStore mPayDataStore;

    private Subscription mSubscription;

    public void loadRechrageRecord(boolean isFirst) {
        // Cancels any load still running so that overlapping pages cannot both advance mStart.
        onDestroy();

        // A later load keeps the current offset and so fetches the next page.
        if (isFirst)
            mStart = 0;

        // Only the order list is passed downstream; the rest of the response is dropped.
        mSubscription = mPayDataStore.queryRechrageRecord(20, mStart)
                .map(history -> history.orderHistoryList)
                .subscribe(new CloudSubscriber<List<RechrageRecordResponse.OrderHistory>>() {
                    @Override
                    public void onSuccessful(List<RechrageRecordResponse.OrderHistory> orderHistories) {
                        if (mViewCallback != null) {
                            // Example: a full page of 20 moves mStart from 0 to 20, and a
                            // following page of 7 ends paging. mStart does not move while no view
                            // is attached.
                            mViewCallback.onLoadRecordSucc(isFirst, orderHistories);

                            // 不足一页说明已加载完毕
                            if (orderHistories.isEmpty() || orderHistories.size() < 20)
                                mViewCallback.onLoadCourseComplete();
                            else
                                mStart += 20;
                        }


                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            mViewCallback.onLoadRecordFail(error.getMessage());
                    }
                });
    }


    /**
     * Only the subscription is cancelled; mStart and mPayDataStore are kept.
     */
    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }


}
