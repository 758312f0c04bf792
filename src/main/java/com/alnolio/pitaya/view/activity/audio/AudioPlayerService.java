/*
 * A bound service that owns a single MediaPlayer, streams one audio URL at a time and steps
 * through a playlist of AudioBean entries. Clients call it through AudioPlayerBinder. start
 * decides whether to resume the current player or build a new one, startPlay prepares
 * asynchronously, and AudioCallBackListener begins playback once audio focus is granted and moves
 * to the next entry on completion. mAudioId names the loaded track, and getIndex maps it to a
 * playlist position used by isFirst, isLast, lastAudio and nextAudio. onCreate registers two
 * receivers and onDestroy unregisters them; callbacks from the audio receiver put the service in
 * the foreground with the factory's notification.
 */
package com.alnolio.pitaya.view.activity.audio;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.pitaya.receiver.AudioBroadcastReceiver;
import com.alnolio.pitaya.receiver.NotificationReceiver;
import com.alnolio.pitaya.view.activity.live.modelview.AudioView;

import java.util.List;

public class AudioPlayerService extends Service {

    private int mCurVoice;

    /**
     * Set true in onCreate and false in onDestroy. It is static so other code can check whether an
     * instance exists without binding.
     */
    public static boolean isServiceOn = false;

    public static boolean mIsClosed = false;

    private AudioManager mAudioManager;
    private MediaPlayer mMediaPlayer;

    /**
     * Id of the loaded track, null until the first start. start compares it to decide between
     * resume and a fresh player, and getIndex matches it against playlist ids.
     */
    private String mAudioId;
    private AudioBean mAudioBean;
    /**
     * Offset in milliseconds that onPrepared seeks to after starting; it is applied only when
     * greater than zero, and it is narrowed to int there.
     */
    private long mProgress;
    /**
     * Tracks requested playback rather than the player's live state. start sets it before
     * preparation finishes, and stop, refused focus and playback errors clear it.
     */
    private boolean isPlaying = false;
    private AudioView mAudioView;
    private AudioCallBackListener mAudioCallBackListener;
    /**
     * Playlist given by the client. While it is null, index-based navigation and switchAudio do
     * nothing.
     */
    private List<AudioBean> mAudioBeanList;
    private String mTeacherId;

    private CourseIntroResponse mCourseIntroBean;

    public AudioPlayerService() {
    }

    /**
     * One instance is registered as both the prepared and the completion listener on each new
     * player. It is also passed to requestAudioFocus, so release can abandon focus with the same
     * object.
     */
    public class AudioCallBackListener implements AudioManager.OnAudioFocusChangeListener,
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnCompletionListener {

        @Override
        public void onAudioFocusChange(int focusChange) {
        }

        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            //获取音频焦点
            int result = mAudioManager.requestAudioFocus(this, AudioManager
                    .STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            // Playback starts only if focus is granted. Otherwise the prepared player stays idle
            // and isPlaying is cleared.
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mMediaPlayer.start();
                mAudioView.onStartPlay();
                mCurVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // For example, start("a", 30000, url) leads to prepare, then start, then
                // seekTo(30000); a progress of 0 plays from the beginning.
                if (mProgress > 0) {
                    seekTo((int) mProgress);
                }
            } else {
                isPlaying = false;
            }
        }

        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // The player must report a non-zero position and duration before moving on. This skips
            // completions that come from a player that never played.
            if (!isLast()){
                // On a track that is not last, a valid completion advances through nextAudio,
                // which loads the following playlist entry from position 0.
                if(getCurrentPosition() != 0 && getDuration() != 0 ){
                    AudioPlayerService.this.nextAudio();
                }
            }else{
                if(isLast() && getCurrentPosition() != 0 && getDuration() != 0 ){
                    // When the last track ends, the view is told that the whole list is finished
                    // instead of advancing.
                    mAudioView.onAllCompletePlay();
                }
            }

        }
    }

    private AudioBroadcastReceiver mAudioBroadcastReceiver;

    private NotificationReceiver mNotificationReceiver;

    /**
     * Forwards every callback from the audio receiver to doAudioReceive.
     */
    private AudioBroadcastReceiver.AudioReceiverListener mAudioReceiverListener = (context, intent) -> doAudioReceive(context, intent);

    private NotificationReceiver.NotificationReceiverListener mNotificationReceiverListener = new NotificationReceiver.NotificationReceiverListener() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but all binders forward to this single service instance and
        // its one player.
        return new AudioPlayerBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        isServiceOn = true;

        mAudioCallBackListener = new AudioCallBackListener();
        mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Both receivers are registered here and unregistered in onDestroy, so their lifetimes
        // match the service's.
        mAudioBroadcastReceiver = new AudioBroadcastReceiver(getApplicationContext());
        mAudioBroadcastReceiver.setAudioReceiverListener(mAudioReceiverListener);
        mAudioBroadcastReceiver.registerReceiver(getApplicationContext());

        mNotificationReceiver = new NotificationReceiver(getApplicationContext());
        mNotificationReceiver.setNotificationReceiverListener(mNotificationReceiverListener);
        mNotificationReceiver.registerReceiver(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, Service.START_STICKY, startId);
    }

    private void dismissNotification(){
        // Passing true also removes the foreground notification.
        stopForeground(true);
    }

    @Override
    public void onDestroy() {

        dismissNotification();

        mAudioBroadcastReceiver.unregisterReceiver(getApplicationContext());
        mNotificationReceiver.unregisterReceiver(getApplicationContext());

        isServiceOn = false;
        DebugLog.d("===========================服务关闭");
        // Releases the player here as well, because a destroyed service would otherwise keep the
        // native player alive.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        super.onDestroy();
    }

    public void setAudioView(AudioView audioView) {
        mAudioView = audioView;
    }

    public void setTeacherId(String audioId) {
        this.mTeacherId = audioId;
    }

    public String getTeacherId() {
        return mTeacherId;
    }

    /**
     * Thin facade that clients in the same process obtain from onBind. Each method delegates to
     * the service and its shared fields.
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
            return AudioPlayerService.this.isPlaying();
        }

        public boolean isRelease() {
            return AudioPlayerService.this.isRelease();
        }

        public int getCurrentPosition() {
            return AudioPlayerService.this.getCurrentPosition();
        }

        public int getDuration() {
            return AudioPlayerService.this.getDuration();
        }

        public void seekTo(int mSec) {
            AudioPlayerService.this.seekTo(mSec);
        }

        public int getIndex() {
            return AudioPlayerService.this.getIndex();
        }

        public void lastAudio() {
            AudioPlayerService.this.lastAudio();
        }

        public void nextAudio() {
            AudioPlayerService.this.nextAudio();
        }

        public void switchAudio(String audioId, String audioUrl) {
            AudioPlayerService.this.switchAudio(audioId, audioUrl);
        }

        public void setSpeed(float speed, boolean isUseDataBase) {
        }

        public boolean isLast() {
            return AudioPlayerService.this.isLast();
        }

        public boolean isFirst() {
            return AudioPlayerService.this.isFirst();
        }

        public void saveAudioProgress() {
        }

        /**
         * Stores the caller's list reference as given, so later changes the caller makes to that
         * list affect navigation here.
         */
        public void setPlayList(List<AudioBean> audioBeans) {
            AudioPlayerService.this.mAudioBeanList = audioBeans;
        }

        public List<AudioBean> getPlayList() {
            return AudioPlayerService.this.mAudioBeanList;
        }

        public AudioBean getPlayData() {
            return AudioPlayerService.this.mAudioBean;
        }

        public void setPlayData(AudioBean audioBean) {
            AudioPlayerService.this.mAudioBean = audioBean;
        }

        public void setAudioView(AudioView audioView) {
            AudioPlayerService.this.setAudioView(audioView);
        }

        public void setTeacherId(String audioId) {
            AudioPlayerService.this.setTeacherId(audioId);
        }

        public void setCourseIntroBean(CourseIntroResponse bean) {
            AudioPlayerService.this.setCourseIntroBean(bean);
        }

        public CourseIntroResponse getCourseIntroBean() {
            return AudioPlayerService.this.getCourseIntroBean();
        }

        public String getTeacherId() {
            return AudioPlayerService.this.mTeacherId;
        }

        public void sendPauseReceiver() {
            AudioPlayerService.this.sendPauseReceiver();
        }

        public void sendResumeReciver() {
            AudioPlayerService.this.sendResumeReciver();
        }

        public void sendStartReciver() {
            AudioPlayerService.this.sendStartReciver();
        }

        public void sendLastReciver() {
            AudioPlayerService.this.sendLastReciver();
        }

        public void sendNextReciver() {
            AudioPlayerService.this.sendNextReciver();
        }
    }

    /**
     * The pause, resume and play actions sent by these methods are the strings doNotification
     * checks to swap the play/pause buttons. FLAG_INCLUDE_STOPPED_PACKAGES also reaches receivers
     * in stopped packages.
     */
    public void sendPauseReceiver() {
        Intent intent = new Intent("com.alnolio.pitaya.pause.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
    }

    public void sendResumeReciver() {
        Intent intent = new Intent("com.alnolio.pitaya.resume.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
    }

    public void sendStartReciver() {
        Intent intent = new Intent("com.alnolio.pitaya.play.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
    }

    public void sendLastReciver() {
        Intent intent = new Intent("com.alnolio.pitaya.pre.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
    }

    public void sendNextReciver() {
        Intent intent = new Intent("com.alnolio.pitaya.next.music");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        sendBroadcast(intent);
    }

    /**
     * Returns 0 when there is no player or when the player throws IllegalStateException;
     * onCompletion reads a 0 as "nothing played".
     */
    private int getDuration() {
        int mTotalTime = 0;
        try {
            if (mMediaPlayer != null) {
                mTotalTime = mMediaPlayer.getDuration();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
        if (mTotalTime == 0) {
            return 0;
        } else {
            return mTotalTime;
        }
    }

    private int getCurrentPosition() {
        int curPosition = 0;
        try {
            if (mMediaPlayer != null) {
                curPosition = mMediaPlayer.getCurrentPosition();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (curPosition == 0) {
            return 0;
        } else {
            return curPosition;
        }
    }


    /**
     * If the player is playing, it pauses and returns the position in milliseconds, and the player
     * is kept so a later start with the same id can resume. Otherwise it releases the player and
     * returns -1, which is also returned when no player exists. For example, playing at 12000 ms
     * gives 12000.
     */
    private int stop() {
        int position = -1;
        if (mMediaPlayer != null) {
            isPlaying = false;
            if (mMediaPlayer.isPlaying()) {
                position = mMediaPlayer.getCurrentPosition();
                mMediaPlayer.pause();
            } else {
                release();
            }
        }

        return position;
    }

    private boolean isPlaying() {
        return isPlaying;
    }

    /**
     * Restarts the existing player directly, without requesting audio focus again.
     */
    private void resume() {
        if (mMediaPlayer != null) {
            isPlaying = true;
            mMediaPlayer.start();
        }
    }

    /**
     * Three cases: a new or different id builds a fresh player; the same id with a live player
     * resumes; the same id after a release rebuilds from the URL. mProgress is applied only by
     * onPrepared, so on the resume path playback continues from where it was paused.
     */
    public void start(String audioId, long process, String url) {
        this.mProgress = process;
        this.isPlaying = true;
        if (mAudioId == null || !mAudioId.equals(audioId)) {
            mAudioId = audioId;
            startPlay(url);
        } else {
            if (mMediaPlayer != null) {
                //暂停后恢复播放
                resume();
            } else {
                startPlay(url);
            }
        }
    }

    /**
     * Releasing first guarantees only one player exists and abandons any previous focus. Listeners
     * must be set before prepareAsync so onPrepared can start playback.
     */
    private void startPlay(String url) {
        try {
            release();
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mAudioCallBackListener);
            mMediaPlayer.setOnCompletionListener(mAudioCallBackListener);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call
            // onCompletion. The pause broadcast switches the notification back to its play button.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                isPlaying = false;
                release();
                sendPauseReceiver();
                return true;
            });
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            isPlaying = false;
            release();
            sendPauseReceiver();
        }
    }

    private void release() {
        // Focus is abandoned even when there is no player, so calling release twice is harmless.
        mAudioManager.abandonAudioFocus(mAudioCallBackListener);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private boolean isRelease() {
        if (mMediaPlayer == null) {
            return true;
        } else {
            return false;
        }
    }

    private void seekTo(int mSec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(mSec);
        }
    }

    /**
     * Linear search by id. It returns 0 when the list or mAudioId is null or the id is not found,
     * so an unknown track counts as the first entry. For example, with ids [a, b, c] and mAudioId
     * "b" it returns 1.
     */
    private int getIndex() {
        if (mAudioBeanList != null) {
            for (int i = 0; i < mAudioBeanList.size(); i++) {
                if (mAudioId != null && mAudioId.equals(mAudioBeanList.get(i).id)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * For ids [a, b, c], index 2 gives true. An empty list gives false, because getIndex returns 0
     * and size - 1 is -1. A null list also gives false.
     */
    private boolean isLast() {
        if (mAudioBeanList != null) {
            if (getIndex() == mAudioBeanList.size() - 1) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * An empty list gives true here, because getIndex falls back to 0.
     */
    private boolean isFirst() {
        if (mAudioBeanList != null) {
            if (getIndex() == 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * The index is computed before the check, and the isFirst guard keeps it from being -1.
     * mAudioView must be set, because onLast is called without a null check.
     */
    private void lastAudio() {
        if (mAudioBeanList != null) {
            int index = getIndex() - 1;
            if (!isFirst()) {
                mAudioBean = mAudioBeanList.get(index);
                start(mAudioBean.id, 0, mAudioBean.url);
                mAudioView.onLast();
            }
        }
    }

    /**
     * The isLast guard keeps index + 1 within bounds. The new track always starts from position 0,
     * and mAudioView must be set before this runs.
     */
    private void nextAudio() {
        if (mAudioBeanList != null) {
            int index = getIndex() + 1;
            if (!isLast()) {
                mAudioBean = mAudioBeanList.get(index);
                start(mAudioBean.id, 0, mAudioBean.url);
                mAudioView.onNext();
            }
        }
    }

    /**
     * Acts only when a track is already loaded and the id differs. mAudioBean is looked up after
     * the start, so getIndex sees the new id; if that id is not in the list, mAudioBean falls back
     * to entry 0.
     */
    private void switchAudio(String audioId, String audioUrl) {
        if (mAudioBeanList != null) {
            if (mAudioId != null && !mAudioId.equals(audioId)) {
                releaseAndStart(audioId, audioUrl);
                mAudioBean = mAudioBeanList.get(getIndex());
            }
        }
    }

    /**
     * Because the caller has checked that the id differs, start goes to startPlay and builds a new
     * player from position 0.
     */
    private void releaseAndStart(String audioId, String audioUrl) {
        release();
        start(audioId, 0, audioUrl);
    }

    /**
     * Each audio receiver callback makes the service foreground with a freshly built notification.
     * This also fills the factory's static builder and view that doNotification needs.
     */
    private void doAudioReceive(Context context, Intent intent){
        startForeground(AudioNotificationFactory.mNotificationId, AudioNotificationFactory.getNotification(this));
    }

    private void doNotificationReceive( Context applicationContext, Intent intent) {
        AudioNotificationFactory.doNotification(applicationContext, intent);
    }


    public void setCourseIntroBean(CourseIntroResponse bean) {
        this.mCourseIntroBean = bean;
    }

    public CourseIntroResponse getCourseIntroBean(){
        return mCourseIntroBean;
    }
}
