/*
 * Request parameter naming a single lesson by its lessonId.
 */
package com.alnolio.pitaya.clerk.mvp.model.params;

public class LessonParams {
    public String lessonId;

    public LessonParams(String lessonId) {
        this.lessonId = lessonId;
    }
}
