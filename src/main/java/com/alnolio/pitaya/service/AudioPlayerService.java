/*
 * Runs a single MediaPlayer over a list of audio pieces and exposes it to the app through a local
 * binder. start() either resumes the loaded piece or releases the old player and prepares a new
 * one asynchronously. onPrepared then starts playback, seeks to the saved position and tells the
 * AudioView. On completion, the service moves to the next piece by id in mAudioBeanList, or
 * reports that all are done after the last one. getInstance() and the static flags share the
 * service's state with code that does not bind.
 */
package com.alnolio.pitaya.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioBean;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.app.utils.VideoHelperKt;

import java.util.List;

/**
 * Plays a course's audio pieces in the background with MediaPlayer, one after the other, and
 * tells the bound screen (AudioView) when a piece starts, when it moves on and when all are done.
 * Play, pause and resume are also broadcast for the notification and the floating control.
 */
public class AudioPlayerService extends Service {

    /**
     * Values for type; the service only stores this value and never branches on it.
     */
    public static final int COURSE_AUDIO = 1;
    public static final int SPECIAL_COLUMN_AUDIO = 2;

    /**
     * Same strings as AudioBroadcastReceiver's actions, so these broadcasts reach that receiver.
     */
    public static final String ACTION_PAUSE = "com.alnolio.pitaya.pause.music";
    public static final String ACTION_RESUME = "com.alnolio.pitaya.resume.music";
    public static final String ACTION_PLAY = "com.alnolio.pitaya.play.music";
    public static final String ACTION_PRE = "com.alnolio.pitaya.pre.music";
    public static final String ACTION_NEXT = "com.alnolio.pitaya.next.music";

    /** true from onCreate until onDestroy */
    public static boolean isServiceOn = false;
    /** set when the user closed the floating control */
    public static boolean mIsClosed = false;
    /** what the service plays: COURSE_AUDIO or SPECIAL_COLUMN_AUDIO */
    public static int type = COURSE_AUDIO;

    /**
     * Set in onCreate and cleared in onDestroy; because it is static, any code in the process can
     * reach it, not just binder clients.
     */
    private static AudioPlayerService sInstance;

    private AudioManager mAudioManager;
    private MediaPlayer mMediaPlayer;
    /**
     * One object serves the focus, prepared, completion and error callbacks, so abandonAudioFocus
     * in release() removes the same listener that requestAudioFocus registered.
     */
    private final AudioCallBackListener mAudioCallBackListener = new AudioCallBackListener();
    /**
     * Id of the loaded piece; start() compares it to choose between resume and reload, and
     * getIndex uses it to find the place in the list.
     */
    private String mAudioId;
    /**
     * Start position in ms for the next prepare; start() overwrites it on every call, and
     * lastAudio and nextAudio pass 0.
     */
    private long mProgress;
    /**
     * Set on request, not read from the player: it is true from start() even before preparation
     * ends, and onPrepared checks it so a stop() in between keeps the piece from starting.
     */
    private boolean isPlaying;
    private AudioView mAudioView;
    private List<AudioBean> mAudioBeanList;
    private CourseIntroResponse mCourseIntroBean;

    /**
     * The running service, or null when it is not running.
     */
    public static AudioPlayerService getInstance() {
        return sInstance;
    }

    private class AudioCallBackListener implements AudioManager.OnAudioFocusChangeListener,
            MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

        @Override
        public void onAudioFocusChange(int focusChange) {
            // Only a permanent loss of focus stops playback; transient loss and ducking are
            // ignored.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS && isPlaying) {
                stop();
                sendPauseReceiver();
            }
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            // Focus is requested before isPlaying is checked, so a piece stopped during
            // preparation still holds focus until release().
            mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            if (!isPlaying) {
                return;
            }
            mediaPlayer.start();
            // The saved position (ms) applies only to a freshly prepared piece.
            if (mProgress > 0) {
                // Example: start(id, 65000, url) plays the piece from 65 s; a progress of 0 starts
                // from the beginning.
                mediaPlayer.seekTo((int) mProgress);
            }
            if (mAudioView != null) {
                mAudioView.onStartPlay();
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Moves on by list order; with no list, isLast() is true and playback ends here.
            if (!isLast()) {
                nextAudio();
            } else {
                isPlaying = false;
                if (mAudioView != null) {
                    mAudioView.onAllCompletePlay();
                }
            }
        }

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning true tells MediaPlayer the error was handled, so onCompletion is not
            // called after it.
            isPlaying = false;
            release();
            sendPauseReceiver();
            return true;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and all of them act on this same service.
        return new AudioPlayerBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        isServiceOn = true;
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed; the player,
        // list and position are not restored then.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        isServiceOn = false;
        // Cleared before release, so getInstance() stops returning a service that is shutting
        // down.
        sInstance = null;
        release();
        super.onDestroy();
    }

    /**
     * A local binder: clients in the app call the service directly.
     */
    public class AudioPlayerBinder extends Binder {

        public void start(String audioId, long progress, String audioUrl) {
            AudioPlayerService.this.start(audioId, progress, audioUrl);
        }

        public int stop() {
            return AudioPlayerService.this.stop();
        }

        public void resume() {
            AudioPlayerService.this.resume();
        }

        public void release() {
            AudioPlayerService.this.release();
        }

        public boolean isPlaying() {
            return AudioPlayerService.this.isPlaying;
        }

        public int getCurrentPosition() {
            return AudioPlayerService.this.getCurrentPosition();
        }

        public int getDuration() {
            return AudioPlayerService.this.getDuration();
        }

        public void seekTo(int millis) {
            if (mMediaPlayer != null) {
                mMediaPlayer.seekTo(millis);
            }
        }

        public int getIndex() {
            return AudioPlayerService.this.getIndex();
        }

        public boolean isFirst() {
            // Also true when the current piece is not in the list, because getIndex returns 0
            // then.
            return getIndex() == 0;
        }

        public boolean isLast() {
            return AudioPlayerService.this.isLast();
        }

        public void lastAudio() {
            AudioPlayerService.this.lastAudio();
        }

        public void nextAudio() {
            AudioPlayerService.this.nextAudio();
        }

        public void setAudioType(int audioType) {
            // Writes the static type, which every other reader in the process sees.
            type = audioType;
        }

        public void setAudioView(AudioView audioView) {
            mAudioView = audioView;
        }

        public void setPlayList(List<AudioBean> audioBeans) {
            mAudioBeanList = audioBeans;
        }

        public List<AudioBean> getPlayList() {
            return mAudioBeanList;
        }

        public String getAudioId() {
            return mAudioId;
        }

        public void setCourseIntroBean(CourseIntroResponse bean) {
            mCourseIntroBean = bean;
        }

        public CourseIntroResponse getCourseIntroBean() {
            return mCourseIntroBean;
        }

        public void sendPauseReceiver() {
            AudioPlayerService.this.sendPauseReceiver();
        }

        public void sendResumeReciver() {
            send(ACTION_RESUME);
        }

        public void sendStartReciver() {
            send(ACTION_PLAY);
        }
    }

    private void send(String action) {
        Intent intent = new Intent(action);
        // The package is set so only this app's receivers get these broadcasts.
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    private void sendPauseReceiver() {
        send(ACTION_PAUSE);
    }

    /**
     * Starts the piece audioId from progress (ms). The piece already loaded only resumes.
     */
    public void start(String audioId, long progress, String url) {
        this.mProgress = progress;
        this.isPlaying = true;
        // Reloads when the id changed or the player was released (stop() releases it when not
        // playing, and onError always does); otherwise the loaded player resumes and progress is
        // ignored, because onPrepared does not run.
        if (mAudioId == null || !mAudioId.equals(audioId) || mMediaPlayer == null) {
            mAudioId = audioId;
            startPlay(url);
        } else {
            resume();
        }
    }

    private void startPlay(String url) {
        // The old player is released first, so only one MediaPlayer exists at a time.
        release();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mAudioCallBackListener);
            mMediaPlayer.setOnCompletionListener(mAudioCallBackListener);
            mMediaPlayer.setOnErrorListener(mAudioCallBackListener);
            mMediaPlayer.setDataSource(VideoHelperKt.getDecodeUrl(url));
            // Returns at once; playback starts later in onPrepared.
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            isPlaying = false;
            release();
            sendPauseReceiver();
        }
    }

    /**
     * Pauses and returns the position (ms) while playing; otherwise releases the player and
     * returns -1.
     */
    public int stop() {
        int position = -1;
        isPlaying = false;
        if (mMediaPlayer != null) {
            // Example: a stop() at 42 s returns 42000 and keeps the player for resume(); a player
            // still preparing or already finished is released, and the next start() reloads it.
            if (mMediaPlayer.isPlaying()) {
                position = mMediaPlayer.getCurrentPosition();
                mMediaPlayer.pause();
            } else {
                release();
            }
        }
        return position;
    }

    private void resume() {
        // With no player this does nothing, and isPlaying is left as it was.
        if (mMediaPlayer != null) {
            isPlaying = true;
            mMediaPlayer.start();
        }
    }

    private void release() {
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(mAudioCallBackListener);
        }
        if (mMediaPlayer != null) {
            try {
                // The isPlaying check can throw IllegalStateException in an error state; that
                // exception is caught so the player is still released.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private int getDuration() {
        // Returns 0 when there is no player or the player cannot report its duration in its
        // current state.
        try {
            return mMediaPlayer == null ? 0 : mMediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    private int getCurrentPosition() {
        try {
            return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /**
     * Index of the current piece in the list; 0 when it is not there.
     */
    private int getIndex() {
        if (mAudioBeanList != null) {
            // Linear search by id; for example, the list [a, b, c] with mAudioId b gives 1, and an
            // unknown id gives 0, so the first piece counts as current.
            for (int i = 0; i < mAudioBeanList.size(); i++) {
                if (mAudioId != null && mAudioId.equals(mAudioBeanList.get(i).id)) {
                    return i;
                }
            }
        }
        return 0;
    }

    private boolean isLast() {
        // Example: with 3 pieces, index 2 is the last; an empty list gives size - 1 = -1, so 0 >=
        // -1 is true as well.
        return mAudioBeanList == null || getIndex() >= mAudioBeanList.size() - 1;
    }

    private void lastAudio() {
        if (mAudioBeanList != null && getIndex() > 0) {
            AudioBean bean = mAudioBeanList.get(getIndex() - 1);
            // start() changes mAudioId before the view hears onLast, so getAudioId() already
            // returns the new piece at that point.
            start(bean.id, 0, bean.getPlayUrl());
            if (mAudioView != null) {
                mAudioView.onLast();
            }
        }
    }

    private void nextAudio() {
        if (mAudioBeanList != null && !isLast()) {
            AudioBean bean = mAudioBeanList.get(getIndex() + 1);
            // As in lastAudio, the new piece is already loading and its id is set by the time
            // onNext is called.
            start(bean.id, 0, bean.getPlayUrl());
            if (mAudioView != null) {
                mAudioView.onNext();
            }
        }
    }

    public CourseIntroResponse getCourseIntroBean() {
        return mCourseIntroBean;
    }
}
