/*
 * Declares a two-step lookup. queryCourseInfo loads a course by id, and queryLessonInfo loads one
 * lesson by section id. Each step has its own success and failure callback, so a lesson can fail
 * to load while the course info stays shown.
 */
package com.alnolio.pitaya.unicorn.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;

import io.reactivex.Observable;

/**
 * 企业直播课：课程信息（含课节）与课节的播放地址
 */
public interface UnicornOnlinePlayContract {
    interface View extends IView {
        void onCourseInfoSuccess(CourseInfoBean courseInfo);

        void onCourseInfoFail(String msg);

        void onLessonInfoSuccess(LessonInfoBean lessonInfo);

        void onLessonInfoFail(String msg);
    }

    interface Model extends IModel {
        Observable<CourseInfoBean> queryCourseInfo(String courseId);

        /**
         * The id is called sectionId here, while the result and the View callbacks use the lesson
         * naming.
         */
        Observable<LessonInfoBean> queryLessonInfo(String sectionId);
    }
}
