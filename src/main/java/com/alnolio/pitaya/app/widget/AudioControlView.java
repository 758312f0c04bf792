/*
 * Bottom bar view that shows and controls course audio played by AudioPlayerService. The host
 * calls bindAudioService, and once the service connects, its binder is kept in mPlayerBinder.
 * Every later read of course, position and play state goes through mPlayerBinder, so most methods
 * do nothing or return defaults before then. setUpViews fills in the name, progress and avatar,
 * then dealPlayControllerView keeps the play icon and avatar spin matched to the play state. A tap
 * on the play area pauses, resumes or starts playback, and other taps open the audio list.
 * stopPlay and unbindService drop the connection so that a later bind creates a new one.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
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

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.orhanobut.logger.Logger;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.ui.activity.AudioListActivity;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * The layout inflated in the constructor must contain every view bound below, or binding fails at
 * construction.
 */
public class AudioControlView extends AutoRelativeLayout {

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
     * The constructor context; later code casts it to AudioView, Activity and, in the play-click
     * path, VideoLiveActivity, so the host must be of those types.
     */
    private Context mContext;

    private boolean isBound;
    /**
     * Non-null means a bind has been requested; bindAudioService uses it to avoid binding twice.
     */
    private ServiceConnection mAudioConnection;
    /**
     * Null until onServiceConnected runs, and set back to null by stopPlay and unbindService.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;


    /**
     * When set, the header, center and spread taps call this instead of opening AudioListActivity
     * directly.
     */
    private onShowAudioList mOnShowAudioList;

    public void setOnShowAudioList(onShowAudioList onShowAudioList) {
        this.mOnShowAudioList = onShowAudioList;
    }

    /**
     * Only checked for being non-null: when set, the play tap treats mContext as a
     * VideoLiveActivity whose video must be paused first.
     */
    private playVideoConflict mPlayVideoConflict;

    public void setPlayVideoConflict(playVideoConflict playVideoConflict) {
        this.mPlayVideoConflict = playVideoConflict;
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

    public AudioControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    /**
     * Runs from every constructor.
     */
    private void onCreate() {

        initViews();
    }


    /**
     * Does nothing while a connection object exists. On connect, the binder is set to course audio
     * and mContext is registered as its AudioView, which must be implemented by the host.
     */
    public void bindAudioService() {
        if (mAudioConnection == null) {
            mAudioConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) service;
                    mPlayerBinder.setAudioType(AudioPlayerService.COURSE_AUDIO);
                    mPlayerBinder.setAudioView((AudioView) mContext);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            Intent intent = new Intent(mContext, AudioPlayerService.class);
            isBound = mContext.bindService(intent, mAudioConnection, Context.BIND_AUTO_CREATE);

        }


    }

    public AudioPlayerService.AudioPlayerBinder getPlayerBinder() {
        return mPlayerBinder;
    }




    /**
     * Dereferences mPlayerBinder directly, so it may only be called after the service has
     * connected.
     */
    public void emptyAudioView(){
        mPlayerBinder.setAudioView(null);
    }

    public boolean isPlaying() {

        if (mPlayerBinder != null) {
            return mPlayerBinder.isPlaying();
        }
        return false;
    }


    private void initViews() {
        // Inflates into this view itself, so the layout's views become children of this bar.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_audio, this);
        ButterKnife.bind(this, view);
    }


    private void goAudioListActivity() {
        // Requires a connected binder and an Activity context.
        AudioListActivity.getAudioNeedContinueActivity((Activity) mContext, mPlayerBinder.getCourseIntroBean(), false);
    }

    public CourseIntroResponse getCourseIntrobean() {
        return mPlayerBinder != null ? mPlayerBinder.getCourseIntroBean() : null;
    }

    public void setUpViews(Context context) {

        // Returns early until the service is connected and a course is loaded.
        if (mPlayerBinder == null || mPlayerBinder.getCourseIntroBean() == null) return;

        mCourseName.setText(mPlayerBinder.getCourseIntroBean().course.courseName);
        mCourseProgress.setText(getTotalTime(mPlayerBinder.getCurrentPosition()));


        if (mPlayerBinder.getCourseIntroBean().course.teacher != null) {
            GlideArms.with(context)
                    .load(mPlayerBinder.getCourseIntroBean().course.teacher.teacherAvatar)
                    .override(Target.SIZE_ORIGINAL)
                    .transform(new CircleCrop())
                    .into(mIvAvatar);
        }

        dealPlayControllerView();
    }

    /**
     * The first field is whole minutes and the second is the remaining seconds, each padded to two
     * digits. For example, 125000 ms gives 125000/60/1000 = 2 and 125 % 60 = 5, so "02:05".
     */
    public String getTotalTime(int time) {
        String hour;
        String minute;
        int hour1 = (time / 60) / 1000;
        if (hour1 < 10) {
            hour = "0" + hour1;
        } else {
            hour = "" + hour1;
        }

        int minute1 = (time / 1000) % 60;
        if (minute1 < 10) {
            minute = "0" + minute1;
        } else {
            minute = "" + minute1;
        }

        return hour + ":" + minute;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * A service that is still bound keeps running after stopService until it is also unbound.
     */
    public void stopService() {
        mContext.stopService(new Intent(mContext, AudioPlayerService.class));
    }


    /**
     * Reports the course name and position in seconds before stopping and releasing the player,
     * then unbinds and clears both references. The view is hidden even when no binder exists.
     */
    public void stopPlay() {
        if (mPlayerBinder != null) {
            if(mPlayerBinder.getCourseIntroBean()!=null){
                SAUtils.trackFinishPlayBI(mPlayerBinder.getCourseIntroBean().course.courseName,mPlayerBinder.getCurrentPosition()/1000);
            }

            mPlayerBinder.stop();
            mPlayerBinder.release();
            mContext.unbindService(mAudioConnection);
            mPlayerBinder = null;
            mAudioConnection = null;

            clearRotationAnim();
            Logger.i("AudioControlView stopPlay");

        }
        setVisibility(GONE);


    }

    /**
     * Clears mAudioConnection and mPlayerBinder, so a later bindAudioService call binds again.
     */
    public void unbindService() {

        if (mAudioConnection != null) {
            mContext.unbindService(mAudioConnection);
            mPlayerBinder = null;
            mAudioConnection = null;
        }
    }


    /**
     * The center and header taps behave the same as the spread tap, so all three open the audio
     * list.
     */
    @OnClick({R.id.center_al, R.id.play_fl, R.id.header_fl, R.id.spread_fl})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.center_al:
            case R.id.header_fl:
                if (mOnShowAudioList != null) {
                    mOnShowAudioList.goAudioListActivity();
                } else {
                    goAudioListActivity();
                }
                break;

            case R.id.play_fl:
                // Pause path: it stops, refreshes the icon, broadcasts the pause and stops the
                // spin.
                if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
                    mPlayerBinder.stop();
                    dealPlayControllerView();
                    mPlayerBinder.sendPauseReceiver();
                    clearRotationAnim();
                } else if (mPlayerBinder != null) {

                    //说明音频视频冲突
                    if (mPlayVideoConflict != null && ((VideoLiveActivity) mContext).isPlaying()) {
                        ((VideoLiveActivity) mContext).pausePlay();
                        clearRotationAnim();
                    }

                    // A positive position means playback was paused, so it resumes. Otherwise it
                    // starts the first playlist entry's first play URL, which requires a non-empty
                    // playlist and a non-empty playInfoList.
                    if (mPlayerBinder.getCurrentPosition() > 0) {
                        mPlayerBinder.resume();
                        mPlayerBinder.sendResumeReciver();
                    } else {
                        mPlayerBinder.start(mPlayerBinder.getPlayList().get(0).id, mPlayerBinder.getCurrentPosition(), mPlayerBinder.getPlayList().get(0).playInfoList.get(0).playUrl);
                        mPlayerBinder.sendStartReciver();
                    }

                    startRotationAnim();
                    dealPlayControllerView();
                }

                break;
            case R.id.spread_fl:
                if (mOnShowAudioList != null) {
                    mOnShowAudioList.goAudioListActivity();
                } else {
                    goAudioListActivity();
                }
                break;
        }
    }


    public interface onShowAudioList {
        void goAudioListActivity();
    }

    /**
     * When the avatar's animation has already started, nothing is done, so repeated calls keep one
     * spin going instead of restarting it. Otherwise a new linear rotation is loaded and started.
     */
    public void startRotationAnim() {

        if (mIvAvatar.getAnimation() != null) {

            if (!mIvAvatar.getAnimation().hasStarted()) {
                //只有动画第一次的时候才进这里

                Animation mLoadingAnim = AnimationUtils.loadAnimation(mContext,
                        R.anim.rotation_image);

                mLoadingAnim.setInterpolator(new LinearInterpolator());

                if (mLoadingAnim != null) {
                    mIvAvatar.startAnimation(mLoadingAnim);
                }


            }
        } else {
            Animation mLoadingAnim = AnimationUtils.loadAnimation(mContext,
                    R.anim.rotation_image);
            mLoadingAnim.setInterpolator(new LinearInterpolator());

            if (mLoadingAnim != null) {
                mIvAvatar.startAnimation(mLoadingAnim);
            }
        }

    }

    public void clearRotationAnim() {
        mIvAvatar.clearAnimation();
    }

    /**
     * Does the same as the play tap's pause path, and does nothing unless audio is playing.
     */
    public void pausePlay() {

        if (mPlayerBinder != null && mPlayerBinder.isPlaying()) {
            mPlayerBinder.stop();
            dealPlayControllerView();
            mPlayerBinder.sendPauseReceiver();
            clearRotationAnim();
        }
    }


    /**
     * Shows the audio_stop_small icon and stops the spin when there is no binder or nothing is
     * playing; otherwise shows audio_play_small and spins the avatar.
     */
    private void dealPlayControllerView() {

        if (mPlayerBinder == null || !mPlayerBinder.isPlaying()) {

            mPlayButton.setImageResource(R.mipmap.audio_stop_small);
            clearRotationAnim();
        } else {

            mPlayButton.setImageResource(R.mipmap.audio_play_small);
            startRotationAnim();
        }
    }

    /**
     * Has no methods; it acts only as a marker that enables the video-conflict check in OnClick.
     */
    public interface playVideoConflict {

    }
}
