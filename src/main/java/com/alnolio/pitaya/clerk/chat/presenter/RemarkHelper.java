/*
 * Presenter that sets a contact's remark in two places: the app's backend through
 * ClerkContactStore, and the TIM friendship manager. Results reach the attached RemarkView through
 * mViewCallback, and every callback checks it for null in case no view is attached. Only the
 * backend request is kept as a Subscription, so onDestroy cancels that request alone; the TIM
 * calls report only through listener callbacks.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.tencent.TIMCallBack;
import com.tencent.TIMFriendshipManager;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.RemarkView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class RemarkHelper extends BasePresenter<RemarkView> {

    @Inject
    ClerkContactStore mContactStore;

    /**
     * Holds the in-flight backend remark request so it can be cancelled.
     */
    private Subscription mSubscription;


    @Inject
    public RemarkHelper() {
    }

    public void setRemark(String mobile, String name) {
        // Cancels a still-pending earlier request before replacing mSubscription. Without this, a
        // stale result could reach the view after a newer one.
        onDestroy();
        mSubscription = mContactStore.setRemark(mobile, name)
                .subscribe(new CloudSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccessful(BaseResponse baseResponse) {
                        if (mViewCallback != null)
                            mViewCallback.onRemarkSucc();
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null)
                            mViewCallback.onRemarkFail(responseError.getMessage());
                    }
                });
    }

    /**
     * Uses mobile as the TIM friend identifier. On error, only the message s goes to the view and
     * the numeric code i is dropped. mSubscription does not track this call, so onDestroy cannot
     * cancel it.
     */
    public void setTimRemark(String mobile, String name) {
        TIMFriendshipManager.getInstance().setFriendRemark(mobile, name, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                if (mViewCallback != null) {
                    mViewCallback.onTimRemarkFail(s);
                }
            }

            @Override
            public void onSuccess() {
                if (mViewCallback != null) {
                    mViewCallback.onTimRemarkSucc();
                }
            }
        });
    }

    /**
     * Writes a fixed remark value for the given friend. Neither outcome is passed to the view.
     */
    public void clearTimRemark(String mobile) {
        TIMFriendshipManager.getInstance().setFriendRemark(mobile, "999", new TIMCallBack() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * Releases only the backend subscription held in mSubscription.
     */
    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
