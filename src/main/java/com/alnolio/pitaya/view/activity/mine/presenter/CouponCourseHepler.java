/*
 * Presenter that loads the courses tied to one user coupon from AccountDataStore and reports the
 * outcome to the attached HomeCourseView.
 */
package com.alnolio.pitaya.view.activity.mine.presenter;

import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.mine.AccountDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.HomeCourseView;

import javax.inject.Inject;

import rx.Subscription;

public class CouponCourseHepler extends BasePresenter<HomeCourseView> {

    @Inject
    AccountDataStore mAccountDataStore;

    @Inject
    public CouponCourseHepler() {

    }

    /**
     * Holds only the latest request; listCouponCourse and onDestroy both pass it to
     * unsubscription.
     */
    private Subscription mSubscription;

    public void listCouponCourse(String userCouponId) {
        // The pending request is passed to unsubscription before the new one is stored, since the
        // field keeps only one.
        onDestroy();

        mSubscription = mAccountDataStore.listCouponCourse(userCouponId)
                .subscribe(new CloudSubscriber<HomeCourseBean>() {
                    @Override
                    public void onSuccessful(HomeCourseBean homeCourseBean) {
                        // The view can be gone when the answer arrives, so each callback checks
                        // it. The success call always passes true as its first argument.
                        if (mViewCallback != null) {
                            mViewCallback.onCourseSucc(true, homeCourseBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError responseError) {
                        if (mViewCallback != null) {
                            mViewCallback.onCourseFail(responseError.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
