/*
 * Loads lesson audio for an AudioView from the injected CourseDataStore, either one lesson by id,
 * all audio for a course code, or one lesson picked by serial number. All three loads share the
 * single mSubscription slot and begin by calling onDestroy, so starting any load hands the
 * previous one to unsubscription. Only the most recent load is tracked. Each load reports a
 * success to its own view method and sends every failure to getAudioFail with the error message.
 * mCourseDataStore must be injected before any load is started.
 */
package com.alnolio.pitaya.view.activity.live.presenter;

import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.bean.course.AudioListBean;
import com.alnolio.data.exception.ResponseError;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.pitaya.view.activity.base.presenter.BasePresenter;
import com.alnolio.pitaya.view.activity.base.presenter.CloudSubscriber;
import com.alnolio.pitaya.view.activity.live.modelview.AudioView;

import javax.inject.Inject;

import rx.Subscription;

public class AudioHelper extends BasePresenter<AudioView> {

    @Inject
    CourseDataStore mCourseDataStore;
    /**
     * Holds whichever of the three loads was started last, because each load overwrites this
     * reference after calling onDestroy.
     */
    private Subscription mSubscription;

    @Inject
    public AudioHelper() {

    }

    /**
     * Fetches one AudioBean for the lesson id and passes it to getAudioByLessonByLessonIdSuccess.
     */
    public void getAudioByLessonByLessonId(String lessonId) {
        // Releases the earlier request before the field is reassigned, so its reference is not
        // lost while it still runs.
        onDestroy();
        mSubscription = mCourseDataStore.getAudioByLessonByLessonId(lessonId)
                .subscribe(new CloudSubscriber<AudioBean>() {

                    @Override
                    public void onSuccessful(AudioBean audioBean) {
                        // The view can be detached by the time the response arrives, so a null
                        // callback drops the result.
                        if (mViewCallback != null) {
                            mViewCallback.getAudioByLessonByLessonIdSuccess(audioBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.getAudioFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches an AudioListBean for the course code and passes it to
     * getAudioByLessonByCourseCodeSuccess. Errors share getAudioFail with the other two loads.
     */
    public void getAudioByLessonByCourseCode(String courseCode) {
        onDestroy();
        mSubscription = mCourseDataStore.getAudioByLessonByCourseCode(courseCode)
                .subscribe(new CloudSubscriber<AudioListBean>() {

                    @Override
                    public void onSuccessful(AudioListBean audioListBean) {
                        if (mViewCallback != null) {
                            mViewCallback.getAudioByLessonByCourseCodeSuccess(audioListBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.getAudioFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches one AudioBean chosen by lessonId together with serialNumber and delivers it to
     * getSpecificLessonsSuccess.
     */
    public void getSpecificLesson(String lessonId, String serialNumber) {
        onDestroy();
        mSubscription = mCourseDataStore.getSpecificLesson(lessonId, serialNumber)
                .subscribe(new CloudSubscriber<AudioBean>() {
                    @Override
                    public void onSuccessful(AudioBean audioBean) {
                        if (mViewCallback != null) {
                            mViewCallback.getSpecificLessonsSuccess(audioBean);
                        }
                    }

                    @Override
                    public void onFailure(ResponseError e) {
                        if (mViewCallback != null) {
                            mViewCallback.getAudioFail(e.getMessage());
                        }
                    }
                });
    }
    /**
     * Also used internally as the cancel step at the start of every load, not only when the screen
     * is torn down.
     */
    @Override
    public void onDestroy() {
        unsubscription(mSubscription);
    }
}
