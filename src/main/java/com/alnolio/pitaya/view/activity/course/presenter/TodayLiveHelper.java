/*
 * Fetches today's live course data through the injected CourseDataStore and passes either the
 * result or the error message to the attached TodayLiveView. Each todayLive call first cancels the
 * previous subscription through onDestroy, so only one request is active at a time. Callbacks are
 * dropped when mViewCallback is null.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import com.alnolio.data.bean.course.TodayLiveBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.course.modelview.TodayLiveView;

import javax.inject.Inject;

import rx.Subscription;

public class TodayLiveHelper extends BasePresenter<TodayLiveView> {

    @Inject
    CourseDataStore mCourseDataStore;
    /**
     * The single active request; it is replaced on each todayLive call and released by onDestroy.
     */
    private Subscription mSubscription;

    @Inject
    public TodayLiveHelper() {}

    public void todayLive () {
        // Unsubscribes any earlier request before starting a new one, so a slower earlier response
        // cannot overwrite the view after a newer call.
        onDestroy();

        mSubscription = mCourseDataStore.todayLive()
                .subscribe(new CloudSubscriber<TodayLiveBean>() {
                    @Override
                    public void onSuccessful(TodayLiveBean courseNewBean) {
                        if (mViewCallback != null) {
                            mViewCallback.listCourseSuccess(courseNewBean);
                            mViewCallback.loadAllDataComplete();
                        }
                    }

                    @Override
                    public void onFailure(ResponseError error) {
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
