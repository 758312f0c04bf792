/*
 * Request for a replayed lesson's chat messages, with zoneStartTime passed as a long alongside the
 * lesson id.
 */
package com.alnolio.data.network.request.live.params;

public class PlaybackMsgParams {
    public String lessonId;                  //回看课堂ID
    public long zoneStartTime;

    public PlaybackMsgParams(String lessonId, long zoneStartTime) {
        this.lessonId = lessonId;
        this.zoneStartTime = zoneStartTime;
    }
}
