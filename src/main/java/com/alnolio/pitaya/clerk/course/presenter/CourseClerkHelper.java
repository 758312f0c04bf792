/*
 * Loads a paged, keyword-filtered and sorted course list and hands each page to a CourseClerkView.
 * Paging state lives in the inherited counter mStart, which a first load resets to 1 and each full
 * page moves forward. Each load cancels the previous request through onDestroy, so only the latest
 * request can reach the view. Results are dropped when no view callback is attached.
 */
package com.alnolio.pitaya.clerk.course.presenter;

import com.alnolio.data.bean.clerk.ClerkCourseBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.impl.clerk.ClerkCourseCloudDataStore;
import com.alnolio.pitaya.clerk.course.modelview.CourseClerkView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class CourseClerkHelper extends BasePresenter<CourseClerkView> {

    @Inject
    ClerkCourseCloudDataStore mStore;

    private Subscription mSubscription;

    @Inject
    public CourseClerkHelper() {
    }

    /**
     * Cancels any pending request first, so a stale page cannot arrive after a newer one. isFirst
     * resets the page counter and is passed back to the view with the result.
     */
    public void loadCourse(String keyword, int sort, final boolean isFirst) {
        //解订
        onDestroy();

        //第一页加载
        if (isFirst) {
            mStart = 1;
        }

        // Asks for 20 items at page mStart and unwraps the response bean to its course list before
        // it reaches the subscriber.
        mSubscription = mStore.courseList(keyword, mStart, 20, sort)
                .map(clerkCourseBean -> clerkCourseBean.getCourseList())
                .subscribe(new CloudSubscriber<List<ClerkCourseBean.Course>>() {
                    @Override
                    public void onSuccessful(List<ClerkCourseBean.Course> list) {
                        if (mViewCallback != null) {
                            mViewCallback.onLoadListSucc(isFirst, list);
                            // A page of 20 or more means more may follow, so the counter moves on.
                            // Example: a first load returns 20 and mStart goes from 1 to 2; the
                            // next load returns 7, the view is told paging is complete, and mStart
                            // stays at 2.
                            if (!list.isEmpty() && list.size() >= 20) {
                                mStart++;
                            } else
                                mViewCallback.onLoadListComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null)
                            mViewCallback.onLoadListFail(e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
