/*
 * Loads the lesson-hour list for one course from CourseDataStore in a single request and hands it
 * to the LessonView set through setView. A failure shows the error message as a short toast and
 * never reaches the view. onDestroy cancels only the most recent request.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.config.PerActivity;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.base.presenter.Presenter;
import com.alnolio.pitaya.view.activity.live.modelview.LessonView;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 课程课时列表
 */
@PerActivity
public class LessonHelper implements Presenter {


    @Inject
    CourseDataStore mCourseDataStore;

    /**
     * Must be set before a load completes, because onSuccessful calls it with no null check.
     */
    private LessonView mLessonView;
    private Subscription mSubscription;

    @Inject
    LessonHelper() {
    }

    public void setView(LessonView view) {
        mLessonView = view;
    }


    public void loadLessonHours(final String courseCode, final boolean isCourseDetailPage) {
        // Each call overwrites mSubscription, so onDestroy can cancel only the latest request.
        mSubscription = mCourseDataStore.getLessonsByCourseCode(courseCode, isCourseDetailPage)
                .subscribe(new CloudSubscriber<List<LessonHourBean>>() {

                    @Override
                    public void onSuccessful(List<LessonHourBean> lessonHourBeen) {
                        mLessonView.onLessonHourLoaded(lessonHourBeen);
                    }

                    @Override
                    public void onFailure(ResponseError error) {
                        ToastUtils.showShortToast(error.getMessage());
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Cancels only a request that is still running. The view reference is kept.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

}
