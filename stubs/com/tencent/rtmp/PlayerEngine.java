/* Stand-in for the LiteAV player (com.tencent.rtmp, LiteAVSDK 9.1), whose native code can't load in
 * the JVM: written from this app's callers. The playback state both players share. It renders
 * nothing: it opens the source on a worker thread (MediaProbe reads the duration from the header),
 * then runs a clock at the set rate, reporting begin, progress each second and end (for a live
 * stream: begin only) through a main-Looper Handler. Events of a stream that was stopped or
 * replaced meanwhile are dropped. */
package com.tencent.rtmp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a clock at the set rate and emits the player's events, but decodes and draws no frame and
 * plays no sound, unlike the LiteAV player; the view only gets showFrame switched on and off.
 */
final class PlayerEngine {
    interface EventSink {
        void onPlayEvent(int event, Bundle param);
    }

    private static final long PROGRESS_INTERVAL_MS = 1000;
    private static final Executor OPENER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "player-open");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final EventSink sink;
    private final Runnable tick = this::tick;
    private int generation;
    private TXCloudVideoView view;
    private boolean autoPlay = true;
    private float rate = 1f;
    private boolean mute;

    private boolean live;
    private boolean opened;
    private boolean started;
    private boolean pauseRequested;
    private boolean playing;
    private long durationMs = -1;
    private long positionMs;
    private long anchor;

    PlayerEngine(EventSink sink) {
        this.sink = sink;
    }

    int start(final String url, boolean live) {
        if (TextUtils.isEmpty(url)) return -1;
        stop(false);
        final int current = ++generation;
        this.live = live;
        emit(TXLiveConstants.PLAY_EVT_PLAY_LOADING, message("loading " + url));
        OPENER.execute(() -> {
            long duration;
            String error = null;
            try {
                duration = MediaProbe.open(url, live);
            } catch (IOException | RuntimeException e) {
                duration = -1;
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final long found = duration;
            final String failure = error;
            handler.post(() -> {
                if (current == generation) opened(found, failure);
            });
        });
        return 0;
    }

    private void opened(long duration, String failure) {
        if (failure != null) {
            emit(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, message("network disconnected: " + failure));
            return;
        }
        opened = true;
        durationMs = live ? -1 : duration;
        if (live) {
            emit(TXLiveConstants.PLAY_EVT_CONNECT_SUCC, message("connected"));
            begin();
        } else {
            emit(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, message("prepared"));
            if (autoPlay && !pauseRequested) begin();
        }
    }

    private void begin() {
        started = true;
        if (view != null) view.showFrame(true);
        emit(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, message("first frame"));
        emit(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, message("play begin"));
        run();
    }

    private void run() {
        playing = true;
        anchor = SystemClock.uptimeMillis();
        if (!live) handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void tick() {
        if (!playing) return;
        long position = positionMs();
        if (durationMs >= 0 && position >= durationMs) {
            positionMs = durationMs;
            playing = false;
            emit(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress());
            emit(TXLiveConstants.PLAY_EVT_PLAY_END, message("play end"));
            return;
        }
        emit(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress());
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    void pause() {
        if (!opened) {
            pauseRequested = true;
        } else if (playing) {
            positionMs = positionMs();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    void resume() {
        pauseRequested = false;
        if (!opened || playing || ended()) return;
        if (!started) begin();
        else run();
    }

    void seek(float seconds) {
        long target = Math.max(0, (long) (seconds * 1000));
        if (durationMs >= 0) target = Math.min(target, durationMs);
        positionMs = target;
        anchor = SystemClock.uptimeMillis();
    }

    int stop(boolean clearLastFrame) {
        generation++;
        handler.removeCallbacks(tick);
        opened = started = playing = pauseRequested = false;
        durationMs = -1;
        positionMs = 0;
        if (clearLastFrame && view != null) view.showFrame(false);
        return 0;
    }

    void setView(TXCloudVideoView newView) {
        if (view != null && view != newView) view.showFrame(false);
        view = newView;
        if (view != null && started) view.showFrame(true);
    }

    void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    void setRate(float rate) {
        if (playing) {
            positionMs = positionMs();
            anchor = SystemClock.uptimeMillis();
        }
        this.rate = rate;
    }

    /**
     * Only stored: no audio is played here, so the flag changes nothing, unlike the LiteAV player,
     * where muting silences the output.
     */
    void setMute(boolean mute) {
        this.mute = mute;
    }

    boolean isPlaying() {
        return playing;
    }

    long positionMs() {
        if (!playing) return positionMs;
        long position = positionMs + (long) ((SystemClock.uptimeMillis() - anchor) * rate);
        return durationMs >= 0 ? Math.min(position, durationMs) : position;
    }

    /** Duration in ms, 0 while unknown or for a live stream. */
    long durationMs() {
        return Math.max(durationMs, 0);
    }

    private boolean ended() {
        return durationMs >= 0 && positionMs >= durationMs;
    }

    private Bundle progress() {
        long position = positionMs();
        Bundle bundle = new Bundle();
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, (int) (position / 1000));
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION, (int) (durationMs() / 1000));
        bundle.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) position);
        bundle.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs());
        return bundle;
    }

    private static Bundle message(String text) {
        Bundle bundle = new Bundle();
        bundle.putString(TXLiveConstants.EVT_MSG, text);
        bundle.putString(TXLiveConstants.EVT_DESCRIPTION, text);
        return bundle;
    }

    private void emit(final int event, final Bundle param) {
        final int current = generation;
        handler.post(() -> {
            if (current == generation) sink.onPlayEvent(event, param);
        });
    }
}
