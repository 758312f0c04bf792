/*
 * Fetches one teacher's details by id from the injected data store. The bean goes to the attached
 * view, followed immediately by loadAllDataComplete, because the result is a single record with no
 * paging. A failure delivers only the message, with no completion call. A new request cancels any
 * pending one, and onDestroy cancels it too.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import com.alnolio.data.bean.course.TeacherDetailBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.course.modelview.TeacherIntroduceView;

import javax.inject.Inject;

import rx.Subscription;

public class TeacherIntroduceHelper extends BasePresenter<TeacherIntroduceView> {
    @Inject
    CourseDataStore mCourseDataStore;
    private Subscription mSubscription;

    @Inject
    public TeacherIntroduceHelper() {
    }

    /**
     * mStart is not used here; the id alone selects the record.
     */
    public void getTeacherDetail(String id) {
        onDestroy();
        mSubscription = mCourseDataStore.getTeacherDetail(id)
                .subscribe(new CloudSubscriber<TeacherDetailBean>() {
                    @Override
                    public void onSuccessful(final TeacherDetailBean bean) {
                        // With no view attached, the reply is dropped.
                        if (mViewCallback != null) {
                            mViewCallback.getTeacherSucc(bean);
                            mViewCallback.loadAllDataComplete();
                        }
                    }

                    @Override
                    public void onFailure(final ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.getTeacherFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }

}
