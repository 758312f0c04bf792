/* Stand-in for the LiteAV on-demand player (com.tencent.rtmp.TXVodPlayer, LiteAVSDK 9.1), whose
 * native code can't load in the JVM: written from this app's callers. It plays nothing (see
 * PlayerEngine): it keeps the state the calls set and reports the play events to its
 * ITXVodPlayListener on the main thread. */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    private final PlayerEngine engine;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private int renderMode;
    private boolean hardwareDecode;

    public TXVodPlayer(Context context) {
        engine = new PlayerEngine((event, param) -> {
            if (listener != null) listener.onPlayEvent(this, event, param);
        });
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setPlayerView(TXCloudVideoView view) {
        engine.setView(view);
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    /** With auto-play off, startPlay only prepares the source and resume starts it. */
    public void setAutoPlay(boolean autoPlay) {
        engine.setAutoPlay(autoPlay);
    }

    /** 0 when the URL was accepted (it is opened next); -1 for an empty one. */
    public int startPlay(String url) {
        return engine.start(url, false);
    }

    public int stopPlay(boolean clearLastFrame) {
        return engine.stop(clearLastFrame);
    }

    public void pause() {
        engine.pause();
    }

    public void resume() {
        engine.resume();
    }

    public void seek(float seconds) {
        engine.seek(seconds);
    }

    public boolean isPlaying() {
        return engine.isPlaying();
    }

    public void setRate(float rate) {
        engine.setRate(rate);
    }

    public void setMute(boolean mute) {
        engine.setMute(mute);
    }

    /** Seconds. */
    public float getCurrentPlaybackTime() {
        return engine.positionMs() / 1000f;
    }

    /** Seconds; 0 while the source is not open or has no duration in its header. */
    public float getDuration() {
        return engine.durationMs() / 1000f;
    }

    /** Seconds of media ready to play; the stand-in loads nothing ahead, so this is the position. */
    public float getBufferDuration() {
        return engine.positionMs() / 1000f;
    }
}
