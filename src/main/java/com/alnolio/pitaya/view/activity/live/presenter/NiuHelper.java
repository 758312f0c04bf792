/*
 * Pages through the NiuDataStore course list in steps of STEP_COUNT (10) for a HomeView.
 * loadFirstPageCourses restarts at 0, and loadMoreCourses continues from mStart.
 * CourseListSubscriber advances mStart after a full page or marks the list complete after a short
 * one. Both loaders cancel any request still running, through onDestroy, before starting the next.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.NiuDataStore;
import com.alnolio.data.support.DefaultSubscriber;
import com.alnolio.pitaya.view.activity.base.modelview.HomeView;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class NiuHelper extends BasePresenter<HomeView> {
    private static final int STEP_COUNT = 10;

    @Inject
    NiuDataStore mNiuDataStore;

    /**
     * Set once a page comes back shorter than STEP_COUNT; cleared only by loadFirstPageCourses.
     */
    private boolean mIsLoadComplete;
    /**
     * First argument of the next request; it advances by STEP_COUNT per full page, e.g. 0, 10, 20.
     */
    private int mStart;

    private Subscription mSubscribe;

    @Inject
    public NiuHelper() {
        mIsLoadComplete = false;
        mStart = 0;
    }

    public void loadFirstPageCourses() {
        onDestroy();
        mIsLoadComplete = false;
        mStart = 0;
        mSubscribe = mNiuDataStore.getNiuCourseList(mStart, STEP_COUNT)
                .subscribe(new CourseListSubscriber());
    }

    public void loadMoreCourses() {
        // Once complete, no request is made and the view is told at once instead of after the
        // one-second delay.
        if (!mIsLoadComplete) {
            onDestroy();
            mSubscribe = mNiuDataStore.getNiuCourseList(mStart, STEP_COUNT)
                    .subscribe(new CourseListSubscriber());
        } else {
            if (null != mViewCallback) {
                mViewCallback.onLoadCourseComplete();
            }
        }
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscribe);
    }


    private final class CourseListSubscriber extends CloudSubscriber<List<CourseBean>> {
        @Override
        public void onSuccessful(List<CourseBean> list) {
            if (null != mViewCallback) {
            }
            // A page of 10 or more advances the start. Pages of 10, 10 and 4 move mStart from 0 to
            // 10 to 20, then set the complete flag, leaving mStart at 20.
            if (!list.isEmpty() && (list.size() >= STEP_COUNT)) {
                mStart += STEP_COUNT;
            } else {
                mIsLoadComplete = true;
                // Completion is reported to the view one second later, on the main thread.
                Observable.just(0)
                        .delay(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber<Integer>() {
                            @Override
                            public void onCompleted() {
                                if (null != mViewCallback) {
                                    mViewCallback.onLoadCourseComplete();
                                }
                            }
                        });

            }
        }

        @Override
        public void onFailure(ResponseError error) {
            // A failure changes neither mStart nor the flag, so the next loadMoreCourses requests
            // the same page again.
            if (null != mViewCallback) {
                mViewCallback.onLoadCourseFail(error.getMessage());
            }
        }
    }
}
