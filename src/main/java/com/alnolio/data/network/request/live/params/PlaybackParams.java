/*
 * Carries only the lesson id for a playback request.
 */
package com.alnolio.data.network.request.live.params;

public class PlaybackParams {
    public String lessonId;

    public PlaybackParams(String lessonId) {
        this.lessonId = lessonId;
    }
}
