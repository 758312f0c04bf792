/*
 * Plays one live FLV stream through a single shared TXLivePlayer drawn into a TXCloudVideoView,
 * and listens to its events. play lazily builds and configures the player, then starts the stream
 * or resumes it. The begin event sets the playing flag, the first video frame makes the view
 * visible, and the end event closes the floating window, whose dismiss calls back into dismiss
 * here to stop and release the player and view. The singleton, the player and the flag are shared
 * by every caller.
 */
package com.alnolio.pitaya.support.utils;

import android.os.Bundle;
import android.view.View;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.DebugLog;

public class TXCloudVideoManager implements ITXLivePlayListener {

    private TXLivePlayer mTxLivePlayer;
    private TXLivePlayConfig mTXLivePlayConfig;

    private TXCloudVideoView mTXCloudVideoView;

    /**
     * Set by the begin event and cleared at stream end or teardown; it decides whether play starts
     * the url or resumes.
     */
    private boolean playing = false;

    private static volatile TXCloudVideoManager mInstance;

    /**
     * Double-checked lazy singleton, as in FloatWindowManager.
     */
    public static TXCloudVideoManager getInstance() {
        if (mInstance == null) {
            synchronized (TXCloudVideoManager.class) {
                if (mInstance == null) mInstance = new TXCloudVideoManager();
            }
        }
        return mInstance;
    }

    public TXCloudVideoManager() {
    }

    public void play(TXCloudVideoView txCloudVideoView, String url) {
        // The view is stored before initLiveConfig runs, because a newly created player is bound
        // to this field.
        mTXCloudVideoView = txCloudVideoView;
        initLiveConfig();
        // While playing is true the url argument is not used; the stream already loaded is resumed
        // instead.
        if (playing) playResume();
        else mTxLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
    }

    private void playPause() {
        if (mTxLivePlayer != null && mTXCloudVideoView != null) mTxLivePlayer.pause();
    }

    private void playResume() {
        if (mTxLivePlayer != null && mTXCloudVideoView != null) mTxLivePlayer.resume();
    }

    /**
     * Only the first call after creation or teardown builds and configures the player; later calls
     * leave it and its view binding as they are.
     */
    private void initLiveConfig() {
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXLivePlayer(GlobalContext.getContext());
            mTXLivePlayConfig = new TXLivePlayConfig();
            mTXLivePlayConfig.setAutoAdjustCacheTime(true);
            // With auto adjust on, the player keeps its cache time between 1 and 5.
            mTXLivePlayConfig.setMinAutoAdjustCacheTime(1);
            mTXLivePlayConfig.setMaxAutoAdjustCacheTime(5);
            mTxLivePlayer.setPlayerView(mTXCloudVideoView);
            mTxLivePlayer.setPlayListener(this);// 设置播放监听
            mTxLivePlayer.enableHardwareDecode(true);
            mTxLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            mTxLivePlayer.setConfig(mTXLivePlayConfig);
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        // Every event is logged with the description the SDK puts in the bundle.
        String msg = bundle.getString("EVT_DESCRIPTION");
        DebugLog.e(event + "=" + msg);
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            //开始播放
            playing = true;
        } else if (event == TXLiveConstants.PLAY_ERR_NET_DISCONNECT) {
            //网络断连，不处理
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            //视频播放结束
            playing = false;
            // Closing the floating window also destroys this player, as FloatWindowManager.dismiss
            // calls dismiss here.
            FloatWindowManager.getInstance().dismiss();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            //队列中获取到第一帧画面
            mTXCloudVideoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    protected String getNetStatusString(Bundle status) {
        // Lays ten readings out as three lines of three left-aligned padded columns and a fourth
        // line with the server address, e.g. "CPU:..." padded to 14 characters.
        String str = String.format("%-14s %-14s %-12s\n%-14s %-14s %-12s\n%-14s %-14s %-12s\n%-14s",
                "CPU:" + status.getString("CPU_USAGE"),
                "RES:" + status.getInt("VIDEO_WIDTH") + "*" + status.getInt("VIDEO_HEIGHT"),
                "SPD:" + status.getInt("NET_SPEED") + "Kbps",
                "JIT:" + status.getInt("NET_JITTER"),
                "FPS:" + status.getInt("VIDEO_FPS"),
                "ARA:" + status.getInt("AUDIO_BITRATE") + "Kbps",
                "QUE:" + status.getInt("CODEC_CACHE") + "|" + status.getInt("CACHE_SIZE"),
                "DRP:" + status.getInt("CODEC_DROP_CNT") + "|" + status.getInt("DROP_SIZE"),
                "VRA:" + status.getInt("VIDEO_BITRATE") + "Kbps",
                "SVR:" + status.getString("SERVER_IP"));
        return str;
    }

    /**
     * 销毁实例
     */
    public void dismiss() {
        // Teardown leaves the singleton in place; the next play call builds a fresh player.
        destroyPlayer();
    }

    private void destroyPlayer() {
        if (mTxLivePlayer != null) {
            // Playback is stopped before the listener, config and view are detached, so no event
            // reaches this object for a half-released player.
            mTxLivePlayer.stopPlay(true);
            mTxLivePlayer.setPlayListener(null);
            mTxLivePlayer.setConfig(null);
            mTxLivePlayer.setPlayerView(null);
            mTxLivePlayer = null;
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        // Reset so the next play call starts the url rather than resuming a player that no longer
        // exists.
        playing = false;
    }

}
