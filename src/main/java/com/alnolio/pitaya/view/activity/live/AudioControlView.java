/*
 * Bottom bar that controls audio playback in AudioPlayerService. It binds to the service, keeps
 * the returned binder in mPlayerBinder, and uses it to show the course name, the playback position
 * and a round teacher avatar, to toggle play and pause, and to open the audio list.
 * bindAudioService has to be called before anything that needs the binder, and the host Context
 * must be an AudioView because the connection casts it. unbindService or stopPlay releases the
 * connection, so a later bind starts over. The avatar spins while audio plays.
 */
package com.alnolio.pitaya.view.activity.live;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.logger.Logger;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.view.activity.audio.AudioPlayerService;
import com.alnolio.pitaya.view.activity.live.modelview.AudioView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 音频控制页面
 */

public class AudioControlView extends AutoRelativeLayout {

    /**
     * Host context used to bind the service, start activities and load animations; it is also cast
     * to AudioView and VideoLiveActivity.
     */
    private Context mContext;
    /**
     * Set by bindAudioService and cleared by unbindService; while it is non-null, further
     * bindAudioService calls do nothing.
     */
    private ServiceConnection mAudioConnection;

    @BindView(R.id.ll_root_view)
    ViewGroup mRootView;
    @BindView(R.id.close_icon)
    ImageView mCloseIcon;
    @BindView(R.id.close_fl)
    FrameLayout mCloseFl;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.course_progress)
    TextView mCourseProgress;
    @BindView(R.id.play_button)
    ImageView mPlayButton;
    @BindView(R.id.play_fl)
    AutoFrameLayout mPlayFl;
    @BindView(R.id.spread_fl)
    AutoFrameLayout mSpreadFl;

    /**
     * Null until onServiceConnected runs, which happens some time after bindService returns, and
     * null again after unbindService; isPlaying, pausePlay and setUpViews check it first.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    private onShowAudioList mOnShowAudioList;
    /**
     * Only tested for null in OnClick: when it is set, pressing play first pauses the
     * VideoLiveActivity host if that host is playing.
     */
    private playVideoConflict mPlayVideoConflict;
    private boolean isBound;

    /**
     * Lets the host replace the default navigation to AudioListActivity when the bar is tapped.
     */
    public interface onShowAudioList {
        void goAudioListActivity ();
    }

    public interface playVideoConflict {
    }

    public AudioControlView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public AudioControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public AudioControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        onCreate();
    }

    private void onCreate() {
        initViews();
    }

    /**
     * Binds with BIND_AUTO_CREATE, which creates the service if it is not running; the binder
     * arrives later in onServiceConnected, which also registers the host as the service's
     * AudioView.
     */
    public void bindAudioService() {
        if (mAudioConnection == null) {
            mAudioConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) service;
                    mPlayerBinder.setAudioView((AudioView) mContext);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            //bindService
            Intent intent = new Intent(mContext, AudioPlayerService.class);
            isBound = mContext.bindService(intent, mAudioConnection,
                    Context.BIND_AUTO_CREATE);

        }
    }

    public AudioPlayerService.AudioPlayerBinder getPlayerBinder() {
        return mPlayerBinder;
    }

    /**
     * Clears the AudioView the service was given in onServiceConnected; mPlayerBinder has to be
     * set.
     */
    public void emptyAudioView() {
        mPlayerBinder.setAudioView(null);
    }

    /**
     * 是否正在播放
     */
    public boolean isPlaying () {
        return mPlayerBinder != null && mPlayerBinder.isPlaying();
    }

    private void initViews() {
        // Inflates the bar layout into this view itself, then binds the annotated fields and the
        // click handler to it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_audio, this);
        ButterKnife.bind(this, inflate);
    }

    /**
     * Default tap action: opens the audio list for the course the binder currently holds.
     */
    private void goAudioListActivity() {
        mContext.startActivity(AudioListActivity.getAudioNeedContinueActivity(mContext,
                mPlayerBinder.getCourseIntroBean()));
    }

    /**
     * 获取音频对象
     */
    public CourseIntroResponse getCourseIntrobean () {
        return mPlayerBinder != null ? mPlayerBinder.getCourseIntroBean() : null;
    }

    /**
     * 设置控件值
     */
    public void setUpViews(Context context) {
        // Does nothing until the binder is connected and holds a course, so an early call leaves
        // the views unchanged.
        if (mPlayerBinder != null && mPlayerBinder.getCourseIntroBean() != null) {
            mCourseName.setText(mPlayerBinder.getCourseIntroBean().courseDetail.courseName);
            // Shows the current playback position, not the track length, formatted as mm:ss.
            mCourseProgress.setText(getTotalTime(mPlayerBinder.getCurrentPosition()));
            Glide.with(context)
                    .load(mPlayerBinder.getCourseIntroBean().courseDetail.teacherAvatar)
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(mIvAvatar);

            dealPlayControllerView ();
        }
    }

    /**
     * 根据毫秒值，获取 分:秒
     *
     * @param time 毫秒
     * @return 返回 00:00
     */
    public String getTotalTime(int time) {
        // Example: 754000 ms gives minute 12 and second 754 % 60 = 34, so "12:34"; 65000 ms gives
        // "01:05". Minutes are not capped at 59, so three hours shows as "180:00".
        int minute = time / 60 / 1000;
        int second = (time / 1000) % 60;
        String timeString = "";
        if (minute < 10) {
            timeString += "0" + minute;
        } else {
            timeString += minute + "";
        }
        timeString += ":";
        if (second < 10) {
            timeString += "0" + second;
        } else {
            timeString += second + "";
        }
        return timeString;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Stops the service itself; under Android's rules a service that still has bound clients keeps
     * running until they unbind.
     */
    public void stopService() {
        mContext.stopService(new Intent(mContext, AudioPlayerService.class));
    }

    public void stopPlay() {
        if (mPlayerBinder != null) {
            // Stop and release are both called here, and the spin is cleared directly because
            // dealPlayControllerView is not called on this path.
            mPlayerBinder.stop();
            mPlayerBinder.release();
            clearRotationAnim();
            Logger.i("AudioControlView stopPlay");
        }
        // Unbinds also when the binder has not arrived yet, so the connection is not kept.
        unbindService();

        setVisibility(View.GONE);
    }

    /**
     * Clears mAudioConnection and mPlayerBinder, so a later bindAudioService binds again.
     */
    public void unbindService () {
        // The guard prevents a second Context.unbindService on the same connection, which Android
        // rejects with IllegalArgumentException.
        if (mAudioConnection != null) {
            mContext.unbindService(mAudioConnection);
            mPlayerBinder = null;
            mAudioConnection = null;
        }
    }

    public void setOnShowAudioList(onShowAudioList onShowAudioList) {
        mOnShowAudioList = onShowAudioList;
    }

    public void setPlayVideoConflict (playVideoConflict playVideoConflict) {
        mPlayVideoConflict = playVideoConflict;
    }

    /**
     * Four ids share one handler: the header, center and spread areas open the audio list, and the
     * play area toggles playback.
     */
    @OnClick({R.id.spread_fl, R.id.center_al, R.id.header_fl, R.id.play_fl})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.header_fl:
            case R.id.center_al:
            case R.id.spread_fl:
                if (mOnShowAudioList != null) mOnShowAudioList.goAudioListActivity();
                else goAudioListActivity();
                break;
            case R.id.play_fl:
                if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                    mPlayerBinder.stop();
                    dealPlayControllerView ();
                    mPlayerBinder.sendPauseReceiver ();
                    clearRotationAnim ();
                } else if (mPlayerBinder != null) {
                    if (mPlayVideoConflict != null) { // 双播问题
                        // Requires the host to be a VideoLiveActivity whenever a conflict listener
                        // is set, otherwise this cast throws ClassCastException.
                        boolean isPlaying = ((VideoLiveActivity) mContext).isPlaying();
                        if (isPlaying) {
                            ((VideoLiveActivity) mContext).pausePlay();
                            clearRotationAnim();
                        }
                    }

                    // A position above zero resumes the paused track; otherwise the first play
                    // list entry is started at the current position, which needs a non-empty play
                    // list.
                    if (mPlayerBinder.getCurrentPosition() > 0) {
                        mPlayerBinder.resume();
                        mPlayerBinder.sendResumeReciver ();
                    } else {
                        mPlayerBinder.start(mPlayerBinder.getPlayList().get(0).id, mPlayerBinder.getCurrentPosition(),
                                mPlayerBinder.getPlayList().get(0).url);
                        mPlayerBinder.sendStartReciver ();
                    }

                    startRotationAnim ();
                    // Runs after the binder state has changed, so the icon and spin follow the new
                    // isPlaying value.
                    dealPlayControllerView ();
                }
                break;
        }
    }

    /**
     * Starts the rotation_image animation with a linear interpolator for a constant speed, but
     * only when the avatar has no animation or has one that has not started, so a call during a
     * spin does not restart it.
     */
    public void startRotationAnim() {
        if (mIvAvatar.getAnimation() != null) {
            if (!mIvAvatar.getAnimation().hasStarted()) {
                Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotation_image);
                LinearInterpolator lin = new LinearInterpolator();
                operatingAnim.setInterpolator(lin);
                if (operatingAnim != null) {
                    mIvAvatar.startAnimation(operatingAnim);
                }
            }
        } else {
            Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotation_image);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            if (operatingAnim != null) {
                mIvAvatar.startAnimation(operatingAnim);
            }
        }
    }

    public void clearRotationAnim () {
        mIvAvatar.clearAnimation();
    }

    /**
     * Does nothing unless audio is playing, so the host can call it at any time.
     */
    public void pausePlay () {
        if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
            mPlayerBinder.stop();
            dealPlayControllerView ();
            mPlayerBinder.sendPauseReceiver ();
            clearRotationAnim ();
        }
    }

    /**
     * 处理播放 View 值
     */
    private void dealPlayControllerView () {
        // Keeps the icon and the avatar spin in step with isPlaying; a null binder counts as
        // stopped.
        if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
            mPlayButton.setImageResource(R.mipmap.audio_play_small);
            startRotationAnim ();
        } else {
            mPlayButton.setImageResource(R.mipmap.audio_stop_small);
            clearRotationAnim ();
        }
    }
}
