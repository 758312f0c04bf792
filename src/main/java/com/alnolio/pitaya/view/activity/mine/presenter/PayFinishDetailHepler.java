/*
 * Fetches the detail of one paid order by its id and passes either that detail or the error
 * message to the attached PayFinishDetailView. Each query first calls onDestroy, so mSubscription
 * only ever holds the newest query. Both callbacks do nothing when no view is attached.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.pay.OrderDetailBean;
import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.PayFinishDetailView;

import javax.inject.Inject;

import rx.Subscription;

public class PayFinishDetailHepler extends BasePresenter<PayFinishDetailView> {
    @Inject
    PayDataStore mPayDataStore;
    private Subscription mSubscription;

    @Inject
    public PayFinishDetailHepler() {
    }

    public void queryPayFinishOrderDetail(String orderId) {
        // Hands the previous query's subscription to unsubscription before mSubscription is
        // reassigned, so repeated calls do not lose track of it.
        onDestroy();
        mSubscription = mPayDataStore.queryPayFinishOrderDetail(orderId)
                .subscribe(new CloudSubscriber<OrderDetailBean>() {
                    @Override
                    public void onSuccessful(OrderDetailBean orderDetailBeen) {
                        if (mViewCallback != null) {
                            // The bean is passed on as received; the success callback does no
                            // checks of its own.
                            mViewCallback.onLoadSucc(orderDetailBeen);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.onLoadFail(responseError.getMessage());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }


}
