/*
 * Event wrapping one LessonHourBean, which is set in the constructor and afterwards only read
 * through the getter, never reassigned.
 */
package com.alnolio.pitaya.app.eventbus.bean;

import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;

public class ChangeLessonEvent {

    private LessonHourBean mLessonHourBean;

    public ChangeLessonEvent(LessonHourBean lessonHourBean) {
        mLessonHourBean = lessonHourBean;
    }

    public LessonHourBean getLessonHourBean() {
        return mLessonHourBean;
    }
}
