/*
 * Controls audio played by AudioPlayerService from a bottom bar, through an AudioPlayerBinder
 * obtained by binding that service. bindAudioService binds once. onServiceConnected stores the
 * binder, sets the special-column audio type, and hands the hosting context to the binder if that
 * context is an AudioView. setUpViews reads the course from the binder to fill in the cover, name
 * and position. Taps on the play area stop playback, resume it or start the first playlist item,
 * then update the button icon. stopPlay and unbindService unbind and clear both the binder and the
 * connection. The binder arrives asynchronously and is null while unbound, so the public methods
 * that use it check it for null first.
 */
package com.alnolio.pitaya.app.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.utils.GlideUtils;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.course.AudioView;
import com.alnolio.pitaya.mvp.model.bean.course.CourseBean;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 专栏的音频播放控件
 */
public class SpecialColumnAudioControlView extends AutoRelativeLayout {
    /**
     * Filled by SpecialColumnAudioControlView_ViewBinding when initViews binds; mCloseIcon gets no
     * click handler.
     */
    @BindView(R.id.close_icon)
    ImageView mCloseIcon;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.header_fl)
    FrameLayout mHeaderFl;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.course_progress)
    TextView mCourseProgress;
    @BindView(R.id.center_al)
    AutoLinearLayout mCenterAl;
    @BindView(R.id.play_button)
    ImageView mPlayButton;
    @BindView(R.id.play_fl)
    AutoFrameLayout mPlayFl;
    /**
     * Used to bind and unbind the service, and cast to VideoLiveActivity in OnClick when a
     * playVideoConflict is set.
     */
    private Context mContext;
    /**
     * Null until onServiceConnected runs, and null again after stopPlay or unbindService.
     */
    private AudioPlayerService.AudioPlayerBinder mPlayerBinder;
    /**
     * Only tested for null: when set, a tap on play first pauses the hosting activity's video if
     * that video is playing.
     */
    private playVideoConflict mPlayVideoConflict;
    /**
     * Receives taps on the header and center areas.
     */
    private onShowAudioList mOnShowAudioList;
    /**
     * Never reassigned in this class, so the audio type is set on every connection.
     */
    private boolean isNeedTypeSet = true;

    public SpecialColumnAudioControlView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public SpecialColumnAudioControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public SpecialColumnAudioControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    private void onCreate() {
        // Only inflates and binds; nothing is read from the service until it connects.
        initViews();
    }

    private ServiceConnection mAudioConnection;

    /**
     * 开启服务来播放音频
     */
    public void bindAudioService() {
        // mAudioConnection doubles as the "already bound" flag. After stopPlay or unbindService
        // clears it, a new call binds again.
        if (mAudioConnection == null) {
            mAudioConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The cast requires the service's onBind to return an AudioPlayerBinder.
                    mPlayerBinder = (AudioPlayerService.AudioPlayerBinder) service;
                    if (isNeedTypeSet) {
                        mPlayerBinder.setAudioType(AudioPlayerService.SPECIAL_COLUMN_AUDIO);
                    }
                    if (mContext instanceof AudioView) {   //实现了该接口表示需要从服务中传递数据更新UI
                        mPlayerBinder.setAudioView((AudioView) mContext);
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            Intent intent = new Intent(mContext, AudioPlayerService.class);
            // BIND_AUTO_CREATE creates the service if needed. The connection callback runs later,
            // so mPlayerBinder is still null when this method returns.
            mContext.bindService(intent, mAudioConnection, Context.BIND_AUTO_CREATE);
        }

    }

    /**
     * 外部获取服务绑定器对象
     */
    public AudioPlayerService.AudioPlayerBinder getPlayerBinder() {
        // Null while unbound.
        return mPlayerBinder;
    }

    private void initViews() {
        ButterKnife.bind(this, LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_special_audio, this));
    }

    public CourseIntroResponse getCourseIntrobean() {
        // Null when unbound or when the binder has no course data.
        return mPlayerBinder != null ? mPlayerBinder.getCourseIntroBean() : null;
    }

    /**
     * 设置显示信息
     */
    public void setUpViews(Context context) {
        // Returns without touching the views until a binder with course data exists.
        if (mPlayerBinder == null || mPlayerBinder.getCourseIntroBean() == null) return;

        CourseBean course = mPlayerBinder.getCourseIntroBean().course;
        GlideUtils.loadImg(context, course.cover, mIvAvatar);
        mCourseName.setText(course.courseName);
        mCourseProgress.setText(TimeUtils.getMinSecond(mPlayerBinder.getCurrentPosition()));

        // An empty or null cover shows the round launcher icon instead of a loaded image.
        if (TextUtils.isEmpty(course.cover)) {
            //专栏的图标为空,显示项目的图标
            mIvAvatar.setImageResource(R.mipmap.ic_launcher_round);
        } else {
            GlideUtils.loadImg(context, course.cover, mIvAvatar);
            mIvAvatar.setVisibility(VISIBLE);
        }
        // The icon is set from the binder's playing state, not from the last tap.
        switchPlayButton();
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (mPlayerBinder != null) {
            if (mPlayerBinder.getCourseIntroBean() != null) {
                SAUtils.trackFinishPlayBI(mPlayerBinder.getCourseIntroBean().course.courseName, mPlayerBinder.getCurrentPosition() / 1000);
            }
            mPlayerBinder.stop();
            mPlayerBinder.release();
            mContext.unbindService(mAudioConnection);
            mPlayerBinder = null;
            mAudioConnection = null;
        }
        this.setVisibility(GONE);
    }

    /**
     * 释放服务
     */
    public void unbindService() {
        // The connection and binder are cleared here, so a later bindAudioService binds again.
        if (mAudioConnection != null) {
            mContext.unbindService(mAudioConnection);
            mPlayerBinder = null;
            mAudioConnection = null;
        }
    }

    public void setOnShowAudioList(onShowAudioList onShowAudioList) {
        mOnShowAudioList = onShowAudioList;
    }

    public void setPlayVideoConflict(playVideoConflict playVideoConflict) {
        mPlayVideoConflict = playVideoConflict;
    }

    /**
     * Implemented by the host to open the column detail; called only when the course and its
     * courseCode are present.
     */
    public interface onShowAudioList {
        void goSpecialColumnDetail();
    }

    /**
     * Declares no methods; only whether one is set matters in OnClick.
     */
    public interface playVideoConflict {

    }

    /**
     * Header and center areas open the column detail. The play area stops playback when it is
     * playing; otherwise it resumes or starts playback, but only once a binder exists.
     */
    @OnClick({R.id.header_fl, R.id.play_fl, R.id.center_al})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.header_fl:
            case R.id.center_al:
                //专栏的标题、头像、专栏名称点击都跳转到专栏的详情里面
                if (mOnShowAudioList != null) {
                    if (getCourseIntrobean() != null && getCourseIntrobean().course != null && getCourseIntrobean().course.courseCode != null)
                        mOnShowAudioList.goSpecialColumnDetail();
                }
                break;
            case R.id.play_fl:
                if (isMusicPlaying()) {
                    stopMusicPlay();
                } else {
                    if (mPlayerBinder != null) {
                        //播放之前检查是否与视频的冲突、再恢复播放
                        if (mPlayVideoConflict != null && ((VideoLiveActivity) mContext).isPlaying())
                            ((VideoLiveActivity) mContext).pausePlay();
                        // A positive position means earlier playback exists, so it is resumed and
                        // the resume broadcast sent instead of starting over.
                        if (mPlayerBinder.getCurrentPosition() > 0) {

                            mPlayerBinder.resume();
                            mPlayerBinder.sendResumeReciver();
                        } else {
                            //判断播放列表是否为空,为空则返回
                            if (mPlayerBinder.getPlayList() == null || mPlayerBinder.getPlayList().size() == 0) {
                                // Returning here skips switchPlayButton, leaving the icon
                                // unchanged.
                                return;
                            }
                            // Starts the first playlist item with the first URL of its
                            // playInfoList, passing the current position, which is 0 or less on
                            // this branch.
                            mPlayerBinder.start(mPlayerBinder.getPlayList().get(0).id, mPlayerBinder.getCurrentPosition(), mPlayerBinder.getPlayList().get(0).playInfoList.get(0).playUrl);
                            mPlayerBinder.sendStartReciver(); //发送开始播放的广播
                        }
                        // Runs after resume or start so the icon reflects the new state.
                        switchPlayButton();
                    }
                }
                break;
        }
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // Does nothing when unbound or already stopped.
        if (isMusicPlaying()) {
            stopMusicPlay();
        }
    }

    /**
     * 停止播放音乐
     */
    private void stopMusicPlay() {
        // Callers check isMusicPlaying first, so mPlayerBinder is non-null here; the pause
        // broadcast goes out after stop.
        mPlayerBinder.stop();
        mPlayerBinder.sendPauseReceiver();
        switchPlayButton();
    }

    /**
     * 切换播放按钮
     */
    private void switchPlayButton() {
        // A playing binder shows icon_playing_black_small; otherwise the icon is
        // icon_stop_small_black.
        mPlayButton.setImageResource(isMusicPlaying() ? R.mipmap.icon_playing_black_small : R.mipmap.icon_stop_small_black);
    }

    /**
     * 音乐是否播放
     */
    private boolean isMusicPlaying() {
        // False while unbound, so a tap on play with no binder does nothing.
        return mPlayerBinder != null && mPlayerBinder.isPlaying();
    }
}
