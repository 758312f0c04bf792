/*
 * Presenter that sends three pay requests through PayDataStore and relays each outcome to an
 * attached AccountBalanceView. Every request method first calls onDestroy, then stores its new
 * subscription in the single mSubscription field, so only the most recent of the three requests is
 * tracked. Results arrive through CloudSubscriber, whose success and failure hooks forward to the
 * view only while mViewCallback is non-null. Dagger fills mPayDataStore after construction, so
 * injection must finish before any request method runs.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.pay.PayInfoResponse;
import com.alnolio.data.network.response.pay.RpayResultResponse;
import com.alnolio.data.repository.service.pay.PayDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.AccountBalanceView;

import javax.inject.Inject;

import rx.Subscription;

public class AccountBalanceHelper extends BasePresenter<AccountBalanceView> {

    @Inject
    PayDataStore mPayDataStore;
    /**
     * Shared by all three request methods, it holds whichever request was started last.
     */
    private Subscription mSubscription;

    @Inject
    public AccountBalanceHelper() {
    }

    /**
     * 查询订单支付结果
     */
    public void queryRpayResult(String orderId) {
        // Hands the previous request to unsubscription before the field is replaced, so a second
        // call, even of a different method, leaves only the new request tracked.
        onDestroy();
        mSubscription = mPayDataStore.queryRpayResult(orderId, null)
                .subscribe(new CloudSubscriber<RpayResultResponse>() {
                    @Override
                    public void onSuccessful(RpayResultResponse response) {
                        // A null mViewCallback means no view is attached, and the result is
                        // dropped.
                        if (mViewCallback != null) {
                            mViewCallback.onQueryRpayResultSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onQueryRpayResultFail(error.getMessage());
                        }
                    }
                });
    }

    /**
     * 创建(充值)订单
     */
    public void createRpayRechargeOrder(String productId) {
        onDestroy();
        mSubscription = mPayDataStore.createRpayRechargeOrder(productId)
                .subscribe(new CloudSubscriber<PayInfoResponse>() {
                    @Override
                    public void onSuccessful(PayInfoResponse response) {
                        if (mViewCallback != null) {
                            mViewCallback.onCreateRpayOrderSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onCreateRpayOrderFail(error.getMessage());
                        }
                    }
                });
    }

    /**
     * 请求订单支付结果
     */
    public void checkRpayRechargeOrder(String orderId) {
        onDestroy();
        mSubscription = mPayDataStore.checkRpayRechargeOrder(orderId)
                .subscribe(new CloudSubscriber<String>() {
                    @Override
                    public void onSuccessful(String response) {
                        if (mViewCallback != null) {
                            // The String result of the check is forwarded unchanged and arrives in
                            // the view's parameter named orderId.
                            mViewCallback.onOrderPaymentSuccess(response);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onOrderPaymentFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Each request method calls this as well as teardown does, so it should only ever touch
        // mSubscription.
        unsubscription(mSubscription);
    }
}
