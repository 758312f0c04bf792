/*
 * Presenter that redeems an exchange code through ExchangeCodeDataStore. It reports success to an
 * ExchangeCodeView with the raw BaseResponse, or failure with the error message.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.mine.ExchangeCodeDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.ExchangeCodeView;

import javax.inject.Inject;

import rx.Subscription;

public class ExchangeCodeHelper extends BasePresenter<ExchangeCodeView> {

    @Inject
    public ExchangeCodeHelper() {

    }

    @Inject
    ExchangeCodeDataStore mExchangeCodeDataStore;

    /**
     * Holds the latest redeem request, released by onDestroy.
     */
    private Subscription subscription;

    public void exchangeCode(String redeemCode) {
        // The earlier redeem request is handed to unsubscription first, so repeated submissions
        // leave only the newest one stored.
        onDestroy();
        subscription = mExchangeCodeDataStore.exchangeCode(redeemCode)
                .subscribe(new CloudSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccessful(BaseResponse baseResponse) {
                        // The view is checked on each callback since it may be detached before the
                        // server answers; nothing is reported then.
                        if (mViewCallback != null) {
                            mViewCallback.onExchangeCodeSuccess(baseResponse);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {

                        if (mViewCallback != null) {
                            mViewCallback.onExchangeCodeFail(responseError.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(subscription);
    }


}
