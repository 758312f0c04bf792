/*
 * Carries only the lesson id for a handout request about that lesson.
 */
package com.alnolio.data.network.request.course.params;

public class HandOutLessonParam {
    public String lessonId;

    public HandOutLessonParam(String lessonId) {
        this.lessonId = lessonId;
    }
}
