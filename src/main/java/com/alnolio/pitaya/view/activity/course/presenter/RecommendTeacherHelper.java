/*
 * Loads recommended teachers from the injected data store in pages of twenty and forwards each
 * page, or the failure message, to the attached view. Unlike the course lists, mStart here is a
 * page number: it starts at 1 and rises by one after each full page. Each request cancels the
 * prior subscription first, and onDestroy cancels any pending one.
 */
package com.alnolio.pitaya.view.activity.course.presenter;

import com.alnolio.data.bean.course.TeacherListBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.course.modelview.TeacherListView;

import javax.inject.Inject;

import rx.Subscription;

public class RecommendTeacherHelper extends BasePresenter<TeacherListView> {
    @Inject
    CourseDataStore mCourseDataStore;
    private Subscription mSubscription;

    @Inject
    public RecommendTeacherHelper() {
    }

    public void getTeacherList(final boolean firstPage) {
        // Cancelling first keeps a late reply from an earlier request from bumping the page number
        // twice.
        onDestroy();
        if (firstPage) {
            // Pages are counted from 1 here, not from an offset of 0.
            mStart = 1;
        }
        mSubscription = mCourseDataStore.getTeacherList(mStart, 20)
                .subscribe(new CloudSubscriber<TeacherListBean>() {
                    @Override
                    public void onSuccessful(final TeacherListBean teacherListBean) {
                        if (mViewCallback != null) {
                            mViewCallback.listTeacherSuccess(firstPage, teacherListBean);
                            // With mStart at 3, a full page of 20 teachers moves it to 4, while a
                            // page of 12 keeps it at 3 and calls loadAllDataComplete.
                            if (!teacherListBean.getObjList().isEmpty() && teacherListBean.getObjList().size() >= 20) {
                                mStart += 1;
                            } else {
                                mViewCallback.loadAllDataComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(final ResponseError error) {
                        if (mViewCallback != null) {
                            mViewCallback.listTeacherFail(error.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }

}
