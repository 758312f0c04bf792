/* Stand-in for the LiteAV live player (com.tencent.rtmp.TXLivePlayer, LiteAVSDK 9.1), whose native
 * code can't load in the JVM: written from this app's callers. It plays nothing (see PlayerEngine):
 * live types connect and begin with no end; the VOD types also report progress and end. Events go
 * to its ITXLivePlayListener on the main thread. */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_FLV = 2;
    public static final int PLAY_TYPE_VOD_HLS = 3;
    public static final int PLAY_TYPE_VOD_MP4 = 4;
    public static final int PLAY_TYPE_LIVE_RTMP_ACC = 5;
    public static final int PLAY_TYPE_LOCAL_VIDEO = 6;

    private final PlayerEngine engine;
    private ITXLivePlayListener listener;
    private TXLivePlayConfig config;
    private int renderMode;
    private boolean hardwareDecode;

    public TXLivePlayer(Context context) {
        engine = new PlayerEngine((event, param) -> {
            if (listener != null) listener.onPlayEvent(event, param);
        });
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setConfig(TXLivePlayConfig config) {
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

    /** 0 when the URL was accepted (it is opened next); -1 for an empty URL or an unknown type. */
    public int startPlay(String url, int playType) {
        if (playType < PLAY_TYPE_LIVE_RTMP || playType > PLAY_TYPE_LOCAL_VIDEO) return -1;
        boolean live = playType == PLAY_TYPE_LIVE_RTMP || playType == PLAY_TYPE_LIVE_FLV
                || playType == PLAY_TYPE_LIVE_RTMP_ACC;
        return engine.start(url, live);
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

    /** Seconds; for the VOD types. */
    public int seek(int seconds) {
        engine.seek(seconds);
        return 0;
    }

    public boolean isPlaying() {
        return engine.isPlaying();
    }

    public void setMute(boolean mute) {
        engine.setMute(mute);
    }
}
