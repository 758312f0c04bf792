/*
 * Event object wrapping one LessonHourBean. The reference is set once in the constructor and read
 * only through the getter.
 */
package com.alnolio.pitaya.support.eventbus;

import com.alnolio.data.bean.course.LessonHourBean;

public class ChangeLessonEvent {

    private LessonHourBean mLessonHourBean;

    public ChangeLessonEvent(LessonHourBean lessonHourBean) {
        this.mLessonHourBean = lessonHourBean;
    }

    public LessonHourBean getLessonHourBean() {
        return mLessonHourBean;
    }
}
