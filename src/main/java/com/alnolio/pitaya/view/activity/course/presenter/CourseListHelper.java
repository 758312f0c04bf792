/*
 * Fetches courses twenty at a time from the injected data store and forwards each page, or the
 * failure message, to the attached view. The inherited offset mStart is reset to zero on a
 * first-page request. It advances by twenty only after a full page, so consecutive calls walk
 * forward through the list. Each new request cancels the previous subscription first, and
 * onDestroy cancels whatever is still pending.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.course.modelview.CourseListView;

import javax.inject.Inject;

import rx.Subscription;

public class CourseListHelper extends BasePresenter<CourseListView> {
    @Inject
    CourseDataStore mCourseDataStore;
    private Subscription mSubscription;

    @Inject
    public CourseListHelper() {
    }

    public void listCourse(final boolean firstPage, int fromType, int sort, String teacherId) {
        // Cancelling first means a late reply from an earlier request cannot advance mStart a
        // second time or deliver a stale page.
        onDestroy();
        if (firstPage) {
            mStart = 0;
        }
        mSubscription = mCourseDataStore.listCourse(20, fromType, mStart, sort, teacherId)
                .subscribe(new CloudSubscriber<CourseNewBean>() {
                    @Override
                    public void onSuccessful(final CourseNewBean couserListBean) {
                        // With no view attached the reply is dropped and mStart is not advanced,
                        // so the same offset is requested again next time.
                        if (mViewCallback != null) {
                            mViewCallback.listCourseSuccess(firstPage, couserListBean);
                            // A page shorter than 20 ends paging: with mStart at 40, a page of 7
                            // items leaves it at 40 and calls loadAllDataComplete, while a full
                            // page of 20 moves it to 60.
                            if (!couserListBean.getCourseList().isEmpty() && couserListBean.getCourseList().size() >= 20) {
                                mStart += 20;
                            } else {
                                mViewCallback.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(final ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.listCourseFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }

}
