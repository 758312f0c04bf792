/*
 * Carries the lesson id used when entering that lesson's live room.
 */
package com.alnolio.data.network.request.live.params;

public class EnterLessonRoomParams {
    public String lessonId;

    public EnterLessonRoomParams(String lessonId) {
        this.lessonId = lessonId;
    }
}
