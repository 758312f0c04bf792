/*
 * Presenter that finds and adds contacts through ClerkContactStore. searchToAdd looks up users by
 * mobile number, addContact sends an add request, and beforeBindUser sends a bind request for a
 * mobile number. All three share one Subscription field, and each cancels any request still in
 * flight before starting its own. Results go to SearchContactView through mViewCallback, which
 * each callback checks for null.
 */
package com.alnolio.pitaya.clerk.chat.presenter;

import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.UserListBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.repository.service.clerk.ClerkContactStore;
import com.alnolio.pitaya.clerk.chat.modelview.SearchContactView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

@PerActivity
public class SearchContactHelper extends BasePresenter<SearchContactView> {

    @Inject
    ClerkContactStore mClerkContactCloudDataStore;

    /**
     * Shared by all three request methods, so only one backend request is tracked at a time.
     */
    private Subscription mSubscription;

    @Inject
    public SearchContactHelper() {
    }

    public void searchToAdd(String mobile) {
        // Because the field is shared, calling searchToAdd while an addContact request is still
        // pending cancels that add request, and the add request's callbacks do not run.
        unsubscription(mSubscription);
        mSubscription = mClerkContactCloudDataStore.searchToAdd(mobile)
                .subscribe(new CloudSubscriber<UserListBean>() {
                    @Override
                    public void onSuccessful(UserListBean response) {

                        // Nothing is delivered when no view is attached; the result is dropped.
                        if (mViewCallback != null)
                            mViewCallback.onSearchContactSucc(response);

                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null)
                            mViewCallback.onSearchContactFail(responseError.getMessage());
                    }
                });
    }

    /**
     * The addType value is passed to the store unchanged, with no check here.
     */
    public void addContact(String userFriendId, int addType) {
        unsubscription(mSubscription);
        mSubscription = mClerkContactCloudDataStore.addContact(userFriendId, addType)
                .subscribe(new CloudSubscriber<AddContactBean>() {
                    @Override
                    public void onSuccessful(AddContactBean response) {
                        if (mViewCallback != null)
                            mViewCallback.onAddContactSucc(response);
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        // Only this failure path passes the error code along with the message, so
                        // the view can act on the code.
                        if (mViewCallback != null)
                            mViewCallback.onAddContactFail(responseError.getErrorCode(),responseError.getMessage());
                    }
                });
    }

    /**
     * Cancels any pending search or add request, the same as the other two methods.
     */
    public void beforeBindUser(String mobile) {
        unsubscription(mSubscription);
        mSubscription = mClerkContactCloudDataStore.beforeBindUser(mobile)
                .subscribe(new CloudSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccessful(BaseResponse baseResponse) {
                        if (mViewCallback != null)
                            mViewCallback.onBindSucc(baseResponse);
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null)
                            mViewCallback.onBindFail(responseError.getMessage());
                    }
                });
    }

    /**
     * Cancels whichever of the three requests is still pending.
     */
    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
