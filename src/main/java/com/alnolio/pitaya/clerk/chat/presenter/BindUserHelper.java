/*
 * Lists and deletes bound users through ClerkContactStore and reports each outcome to
 * BindUserView, dropping results when no view is attached. The two requests share mSubscription,
 * so each call hands the previous subscription to unsubscription before storing its own. onDestroy
 * handles only the most recent request.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.alnolio.data.bean.clerk.BindUserListBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.BindUserView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

public class BindUserHelper extends BasePresenter<BindUserView> {

    @Inject
    public BindUserHelper() {}

    @Inject
    ClerkContactStore mClerkContactCloudDataStore;

    /**
     * Public, so outside code can read or overwrite it; whatever it holds when onDestroy runs is
     * what gets passed to unsubscription.
     */
    public Subscription mSubscription;

    public void listBindUser() {
        // A list request started while a delete is pending replaces the delete in this field, and
        // the reverse also holds.
        unsubscription(mSubscription);
        mSubscription = mClerkContactCloudDataStore.listBindUsers()
                .subscribe(new CloudSubscriber<BindUserListBean>() {
                    @Override
                    public void onSuccessful(BindUserListBean bindUserListBean) {
                        // The null check covers a view that detached before the response arrived.
                        if (mViewCallback != null) {
                            mViewCallback.onListSucc(bindUserListBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onListFail(error.getMessage());
                        }
                    }
                });
    }

    public void deleteBindUser(String perBindId) {
        unsubscription(mSubscription);
        // perBindId is sent unchanged; onDeleteSucc carries no data, so showing the updated list
        // takes another listBindUser call.
        mSubscription = mClerkContactCloudDataStore.deleteBindUser(perBindId)
                .subscribe(new CloudSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccessful(BaseResponse response) {
                        if (mViewCallback != null) {
                            mViewCallback.onDeleteSucc();
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.onDeleteFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the last started list or delete request when the presenter is destroyed.
        unsubscription(mSubscription);
    }
}
