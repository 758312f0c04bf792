/*
 * Event carrying a single flag telling whether audio is playing.
 */
package com.alnolio.pitaya.support.eventbus;

public class PlayAudioEvent {

    public boolean mIsPlaying;

    public PlayAudioEvent(boolean isPlaying) {
        mIsPlaying = isPlaying;
    }
}
