/*
 * Wraps one lessonId string as request parameters.
 */
package com.alnolio.data.network.request.clerk.params;

public class LessonParams {
    /**
     * lessonId : 课程ID
     */

    public String lessonId;

    public LessonParams(String lessonId) {
        this.lessonId = lessonId;
    }
}
