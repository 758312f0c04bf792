/*
 * Fetches splash advertisement data from the account store and passes it to a SplashView. Success
 * hands over the SplashBean, and failure passes only the error message. One subscription field
 * holds the request, and a new call or onDestroy releases the previous one. Callbacks are skipped
 * while the view is null.
 */
package com.alnolio.pitaya.view.activity.base.presenter;

import com.alnolio.data.bean.common.SplashBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.modelview.SplashView;

import javax.inject.Inject;

import rx.Subscription;

public class SplashHelper extends BasePresenter<SplashView> {

    @Inject
    AccountDataStore mAccountDataStore;

    private Subscription mSubscription;

    @Inject
    public SplashHelper() {
    }

    public void advertisement() {
        // The old request goes to unsubscription before the field is overwritten, so repeated
        // calls don't lose track of a live one.
        unsubscription(mSubscription);
        mSubscription = mAccountDataStore.advertisement()
                .subscribe(new CloudSubscriber<SplashBean>() {
                    @Override
                    public void onSuccessful(SplashBean splashBean) {
                        if (mViewCallback != null)
                            mViewCallback.getAdSucc(splashBean);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null)
                            mViewCallback.getAdFail(error.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
