/*
 * Fetches the purchase contact list for one course and hands it to a CousePayView. Each call
 * cancels the previous request held in mSubscription, so only the latest result reaches the view,
 * and onDestroy cancels it too. Results are dropped when no view callback is attached.
 */
package com.alnolio.pitaya.clerk.course.presenter;

import com.alnolio.data.bean.clerk.ClerkPurchaseContactBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.impl.clerk.ClerkCourseCloudDataStore;
import com.alnolio.pitaya.clerk.chat.modelview.CousePayView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import javax.inject.Inject;

import rx.Subscription;

@PerActivity
public class CoursePayHelper extends BasePresenter<CousePayView> {
    @Inject
    ClerkCourseCloudDataStore mClerkCourseCloudDataStore;

    private Subscription mSubscription;

    @Inject
    public CoursePayHelper() {
    }

    /**
     * courseId goes straight to the store. Success goes to getListSuccess; failure goes to
     * getListFail, the same failure callback CourseIntentHelper uses.
     */
    public void purchaseContactList(String courseId) {
        //解订
        unsubscription(mSubscription);

        mSubscription = mClerkCourseCloudDataStore.purchaseContactList(courseId)
                .subscribe(new CloudSubscriber<ClerkPurchaseContactBean>() {
                    @Override
                    public void onSuccessful(ClerkPurchaseContactBean contact) {
                        if (mViewCallback != null)
                            mViewCallback.getListSuccess(contact);
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null)
                            mViewCallback.getListFail(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
