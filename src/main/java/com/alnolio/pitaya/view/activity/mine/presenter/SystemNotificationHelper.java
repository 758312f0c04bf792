/*
 * Loads system notifications twenty at a time and reports each result to the attached view. Each
 * getSystemMessage call first cancels the previous request and, if it is the first load, resets
 * the page counter. The response then either goes to the unread summary callback or is added as a
 * page, which either advances the counter or marks the list as fully loaded.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.bean.mine.message.SystemNotificationBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.mine.MessageCenterDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.mine.modelview.SystemNotificationView;

import javax.inject.Inject;

import rx.Subscription;

public class SystemNotificationHelper extends BasePresenter<SystemNotificationView> {
    @Inject
    MessageCenterDataStore mMessageCenterDataStore;

    private Subscription mSubscription;

    @Inject
    public SystemNotificationHelper() {
    }

    public void getSystemMessage(boolean isFirst) {
        // Cancelling first lets a new request replace one still in flight, so an older page cannot
        // be delivered after a newer request has started.
        onDestroy();
        if (isFirst) {
            mStart = 0;
        }
        mSubscription = mMessageCenterDataStore.getSystemMessage(mStart, 20)
                .subscribe(new CloudSubscriber<SystemNotificationBean>() {
                    @Override
                    public void onSuccessful(SystemNotificationBean systemNotificationBeanList) {
                        if (mViewCallback != null) {
                            // A response with hasUnread equal to 1 goes only to listUnreadSuccess,
                            // and the counter and end-of-list state are left unchanged.
                            if (systemNotificationBeanList.hasUnread == 1){
                                mViewCallback.listUnreadSuccess(systemNotificationBeanList);
                            } else {
                                mViewCallback.listSuccess(isFirst, systemNotificationBeanList);
                                // A page with fewer than 20 items, including an empty one, counts
                                // as the last. For example, 20 items move mStart from 0 to 1, and
                                // a following page of 7 items ends loading with mStart left at 1.
                                if (systemNotificationBeanList.getList().isEmpty() || systemNotificationBeanList.getList().size() < 20) {
                                    mViewCallback.loadAllDataComplete();
                                } else {
                                    mStart++;
                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.listFail(error.getMessage());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
