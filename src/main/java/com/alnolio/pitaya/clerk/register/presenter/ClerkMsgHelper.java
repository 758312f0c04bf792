/*
 * Fetches the current clerk's info and activates the user through ClerkRegisterStore, passing each
 * outcome to a ClerkMsgView. Both requests share one subscription slot, and each first calls
 * onDestroy, so starting one drops whichever request was still pending and only the latest result
 * reaches the view. The view is held as IBaseView and cast to ClerkMsgView on delivery, so the
 * attached view must implement ClerkMsgView or the cast throws ClassCastException.
 */
package com.alnolio.pitaya.clerk.register.presenter;

import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.clerk.ClerkRegisterStore;
import com.alnolio.pitaya.clerk.register.modelview.ClerkMsgView;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class ClerkMsgHelper extends BasePresenter<IBaseView> {

    @Inject
    ClerkRegisterStore mClerkRegisterStore;

    /**
     * Holds only the most recent request; it is replaced by each call and released in onDestroy.
     */
    private Subscription mSubscription;

    @Inject
    public ClerkMsgHelper() {
    }

    public void getClerkMsg() {
        onDestroy();
        mSubscription = mClerkRegisterStore.getUserMsg().subscribe(new CloudSubscriber<ClerkInfoBean>() {
            @Override
            public void onSuccessful(ClerkInfoBean clerkInfoBean) {
                // Results arriving after the view is detached (mViewCallback null) are dropped.
                if (mViewCallback != null) {
                    ((ClerkMsgView) mViewCallback).onSuccessful(clerkInfoBean);
                }
            }

            @Override
            public void onFailure(ResponseError e) {
                if (mViewCallback != null) {
                    ((ClerkMsgView) mViewCallback).onFail(e.getMessage(), e.getErrorCode());
                }
            }
        });
    }

    public void activeUser() {
        onDestroy();
        mSubscription = mClerkRegisterStore.activeUser().subscribe(new CloudSubscriber<BaseResponse>() {
            @Override
            public void onSuccessful(BaseResponse baseResponse) {
                if (mViewCallback != null) {
                    ((ClerkMsgView) mViewCallback).onActiveSuccessful();
                }
            }

            @Override
            public void onFailure(ResponseError e) {
                // An activation failure passes only the message; unlike getClerkMsg, the
                // ResponseError code is not forwarded.
                if (mViewCallback != null) {
                    ((ClerkMsgView) mViewCallback).onActiveFail(e.getMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
