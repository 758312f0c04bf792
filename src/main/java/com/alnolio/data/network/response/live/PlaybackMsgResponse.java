/*
 * Holds one batch of playback chat packets, plus an int isFinish and a nextZoneTime string.
 */
package com.alnolio.data.network.response.live;

import java.util.List;

public class PlaybackMsgResponse {
    public int isFinish;
    public String nextZoneTime;
    public List<PlaybackMsg> chatMessagePacks;
}
