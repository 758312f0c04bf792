/*
 * Hosts two players over one TXCloudVideoView: TXLivePlayer while mIsLive is set, TXVodPlayer
 * otherwise. It also drives the controller bar, the center overlay, the countdown and finished
 * layers, and the quality and speed pickers. Callers set the listeners, the contract view and the
 * course type before playVideo, because playVideo picks the player from mIsLive and resumes a
 * saved position through mContractView. Events from both players meet in handlePlayEvent, which
 * keeps mPlayState and the loading and retry overlays in step. Recording progress is tracked in
 * whole seconds; drags and pause, resume and completion report spans to the contract view, and
 * detaching disposes the timers and stops both players.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.jess.arms.mvp.IView;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.support.utils.VideoUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * 直播课播放控件：直播（倒计时、直播中、已结束）用直播播放器，回放用点播播放器；
 * 底部控制条、中间提示层、清晰度与倍速选择、在线人数。
 */
public class LiveMediaControlView extends VideoGestureRelativeLayout implements VideoGestureRelativeLayout.VideoGestureListener,
        ITXVodPlayListener, ITXLivePlayListener {

    @BindView(R.id.ll_root_view)
    ViewGroup mRootLayout;
    @BindView(R.id.media_center_show_view)
    MediaCenterShowView mMediaCenterShowView;
    @BindView(R.id.media_controller)
    LiveMediaController mMediaController;
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.tv_online_num)
    TextView mOnlineCountText;
    @BindView(R.id.countdown_view)
    CountdownView mCountDownView;
    @BindView(R.id.rl_live_count_down)
    ViewGroup mBgCountDownLayout;
    @BindView(R.id.ll_count_down_layout)
    ViewGroup mCountDownLayout;
    @BindView(R.id.ll_lvie_finish)
    ViewGroup mLiveFinishLayout;
    @BindView(R.id.quality_view)
    MediaQualityView mediaQualityView;
    @BindView(R.id.speed_view)
    MediaSpeedView mediaSpeedView;

    /**
     * Both players are built once in initView and render into mTXCloudVideoView; playVideo stops
     * both and starts only the one that matches mIsLive.
     */
    private TXVodPlayer mTXVodPlayer;
    private TXLivePlayer mTXLivePlayer;
    //直播课（直播播放器）或回放（点播播放器）
    private boolean mIsLive;

    /**
     * Starts true, so the first toggleControlVisibility hides the controller bar; each toggle
     * flips it, and it must stay in step with the bar's real visibility.
     */
    private boolean isControlShowing = true;
    /**
     * The mCurProgress sampled at onDown; horizontal drags add their offset to it, so a swipe
     * moves from where the finger went down.
     */
    private int mTempProgress;
    /**
     * Set at each start, saved-position seek and bar drag; only read back through
     * getStartProgress.
     */
    private int mStartProgress; // 当前视频开始播放时间
    private int mSensorStartProgress; // 神策统计用当前视频开始播放时间
    /**
     * Changes only for recordings; getCurProgress caps it at the duration once the duration is
     * known.
     */
    private int mCurProgress; // 当前视频进度（秒）
    /**
     * The pending auto-hide of the controller bar, kept apart from mCompositeDisposable so
     * restarting it never cancels a saved-position seek.
     */
    private Disposable mControlSubscription;
    private PlayState mPlayState = PlayState.WAIT;
    /**
     * Read once in initView; used as the divisor of volume gestures, which are skipped when it is
     * 0.
     */
    private int maxVolume;
    /**
     * System volume sampled at each onDown, the base that a volume drag adds steps to.
     */
    private int oldVolume;
    private MediaControlViewImpl mMediaControlViewImpl;
    private LiveMediaController.MediaControlImpl mMediaControl;
    private MediaCenterShowView.MediaCenterViewImpl mMediaCenterViewImpl;
    private LiveVideoPlayContract.View mContractView;
    private boolean mIsUnicorn;
    /**
     * Holds the saved-position timer; created on the first addDispose and emptied by unDispose.
     */
    private CompositeDisposable mCompositeDisposable;

    public LiveMediaControlView(Context context) {
        super(context);
        initView(context);
    }

    public LiveMediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LiveMediaControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public interface MediaControlViewImpl {
        /**
         * 回放播放完成
         */
        void onPlayComplete();
    }

    public enum PlayState {
        PLAYING,
        LOADING,
        PAUSE,
        COMPLETE,
        ERROR,
        WAIT
    }

    /**
     * Every constructor calls this, so the bound views, both players and the picker callbacks
     * exist whichever constructor inflates the view. Both players get a default config,
     * adjusted-resolution rendering, hardware decoding and this view as their event listener.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.study_media_live_control, this);
        ButterKnife.bind(this, view);
        setVideoGestureListener(this);
        maxVolume = VideoUtils.getStreamMaxVolume(context);

        mTXVodPlayer = new TXVodPlayer(context);
        mTXVodPlayer.setConfig(new TXVodPlayConfig());
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(true);

        mTXLivePlayer = new TXLivePlayer(context);
        mTXLivePlayer.setConfig(new TXLivePlayConfig());
        mTXLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXLivePlayer.setPlayListener(this);
        mTXLivePlayer.enableHardwareDecode(true);

        mOnlineCountText.setVisibility(GONE);
        mBgCountDownLayout.setVisibility(GONE);
        mLiveFinishLayout.setVisibility(GONE);
        mediaQualityView.setVisibility(GONE);
        mediaSpeedView.setVisibility(GONE);
        // Choosing a quality only hides the picker; no stream is switched here.
        mediaQualityView.setCallback(quality -> mediaQualityView.setVisibility(GONE));
        mediaSpeedView.setCallback(speed -> {
            mediaSpeedView.setVisibility(GONE);
            mMediaController.setSpeedShow(speed.title);
            // The rate goes to the VOD player alone; the live player keeps its speed.
            mTXVodPlayer.setRate(speed.speed);
        });
        // When the countdown reaches zero the countdown layers are hidden and the center callback,
        // if set, is told.
        mCountDownView.setOnCountdownEndListener(cv -> {
            setLiveCountLayoutGone();
            if (mMediaCenterViewImpl != null) {
                mMediaCenterViewImpl.onCountDownEnd();
            }
        });
    }

    public void setMediaControlViewImpl(MediaControlViewImpl impl) {
        this.mMediaControlViewImpl = impl;
    }

    /**
     * The same handler is given to the controller bar and kept here for the double-tap toggle.
     */
    public void setMediaControl(LiveMediaController.MediaControlImpl mediaControl) {
        mMediaControl = mediaControl;
        mMediaController.setMediaControl(mediaControl);
    }

    public void setMediaCenterShowImpl(MediaCenterShowView.MediaCenterViewImpl impl) {
        mMediaCenterViewImpl = impl;
        mMediaCenterShowView.setMediaCenterViewImpl(impl);
    }

    /**
     * The view must implement LiveVideoPlayContract.View (saved progress, seek bar timer, sensor
     * reports).
     */
    public void setContractView(IView view) {
        // Casts without a check: an IView that does not implement LiveVideoPlayContract.View
        // throws ClassCastException here.
        this.mContractView = (LiveVideoPlayContract.View) view;
    }

    public void setIsUnicorn(boolean isUnicorn) {
        this.mIsUnicorn = isUnicorn;
    }

    public void setCourseName(String courseName) {
        mMediaCenterShowView.setCourseName(courseName);
    }

    /**
     * @param isLive 直播课用直播播放器，否则用点播播放器
     */
    public void setCourseType(boolean isLive) {
        // Read by playVideo and the playback, progress and gesture methods, so set it before
        // playVideo.
        this.mIsLive = isLive;
    }

    /**
     * 直播时隐藏进度条
     */
    public void setLiveCourseView(boolean isLive) {
        mMediaController.setLiveCourseView(isLive);
    }

    /**
     * 回放的选集
     */
    public void setUpCoursePlayBackBean(List<PlaybackBean> playbackBeanList, int position) {
        mMediaController.setUpCoursePlayBackBean(playbackBeanList, position);
        // The episode button is asked to show only for two or more recordings; a null or
        // single-item list leaves it as it was.
        if (playbackBeanList != null && playbackBeanList.size() > 1) {
            mMediaController.setSelectCourseButtonShow();
        }
    }

    /**
     * 小屏时视频区域为宽度的 16:9
     */
    public void setSmallScreenVideoHeight() {
        int width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = mTXCloudVideoView.getLayoutParams();
        if (params != null) {
            // Integer math: a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607 pixels; a view with
            // no layout params yet is left unchanged.
            params.height = width * 9 / 16;
            mTXCloudVideoView.setLayoutParams(params);
        }
    }

    public void setOnlineNum(long onlineNum) {
        mOnlineCountText.setVisibility(VISIBLE);
        // Shows the count followed by "人在线"; the text stays visible from the first call on.
        mOnlineCountText.setText(onlineNum + "人在线");
    }

    /*************************************** 直播状态 *********************************************/

    /**
     * 开播倒计时
     */
    public void startLiveCountDown(long millis) {
        // millis is the time left until the start; the countdown and its background show while the
        // finished layer is hidden.
        mBgCountDownLayout.setVisibility(VISIBLE);
        mCountDownLayout.setVisibility(VISIBLE);
        mLiveFinishLayout.setVisibility(GONE);
        mCountDownView.start(millis);
    }

    /**
     * 直播已结束
     */
    public void setLiveFinishLayout() {
        // Stops the countdown so its end listener cannot later hide this finished layer.
        mCountDownView.stop();
        mBgCountDownLayout.setVisibility(VISIBLE);
        mCountDownLayout.setVisibility(GONE);
        mLiveFinishLayout.setVisibility(VISIBLE);
    }

    /**
     * Also run by the countdown end listener; hides the background and finished layers and stops
     * the timer.
     */
    public void setLiveCountLayoutGone() {
        mCountDownView.stop();
        mBgCountDownLayout.setVisibility(GONE);
        mLiveFinishLayout.setVisibility(GONE);
    }

    /**
     * 直播已进行的时间
     */
    public void updatePlayProgressLive(long seconds) {
        // seconds are formatted by TimeUtils.secToTime for the controller's live clock.
        mMediaController.setLiveProgress(TimeUtils.secToTime(seconds));
    }

    /*************************************** 播放 *********************************************/

    public PlayState getPlayState() {
        return mPlayState;
    }

    private void setPlayState(PlayState playState) {
        this.mPlayState = playState;
    }

    public boolean isVideoWaiting() {
        return mPlayState == PlayState.WAIT;
    }

    public boolean isVideoPlaying() {
        // Unlike the other state checks, this asks the player of the current course type instead
        // of reading mPlayState.
        return mIsLive ? mTXLivePlayer.isPlaying() : mTXVodPlayer.isPlaying();
    }

    public boolean isVideoPause() {
        return mPlayState == PlayState.PAUSE;
    }

    /**
     * Starts url with the player of the lesson type. A downloaded recording plays from its file;
     * a saved position is resumed a second after the start.
     */
    public void playVideo(String url, boolean isNeedLoadToast) {
        // Shows loading before any player starts, then stops both players so switching between
        // live and recording never leaves the old stream running.
        setPlayState(PlayState.LOADING);
        setStateSwitchUILayoutVisible();
        mTXVodPlayer.stopPlay(true);
        mTXLivePlayer.stopPlay(true);
        mMediaCenterShowView.setCenterPlayLayoutGone();
        if (mIsLive) {
            mTXLivePlayer.setPlayerView(mTXCloudVideoView);
            // Live playback returns here: no download lookup, no progress reset and no
            // saved-position seek.
            VideoHelperKt.startLivePlay(mTXLivePlayer, url, true);
            return;
        }
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setAutoPlay(true);
        String decodeUrl = VideoHelperKt.getDecodeUrl(url);
        // The download manager is asked about the .f30.mp4 address that loadDownloadUrl derives,
        // and a finished download plays from its local path instead of the network.
        if (VideoDownloadTasksManager.getImpl().isDownloadFinished(loadDownloadUrl(decodeUrl))) {
            mTXVodPlayer.startPlay(VideoDownloadTasksManager.getImpl().createPath(loadDownloadUrl(decodeUrl)));
        } else {
            mTXVodPlayer.startPlay(decodeUrl);
        }
        // All three counters restart at zero for the new video; the delayed seek may move them
        // afterwards.
        mCurProgress = 0;
        mStartProgress = 0;
        mSensorStartProgress = 0;
        // The saved-position seek waits one second after the start.
        dealSaveProgress(1, isNeedLoadToast);
    }

    /**
     * With a saved position, any pending seek is cancelled and, after second seconds on the main
     * thread, the player seeks there, the three counters take that value and a start report is
     * sent; without one, the start report is 0 at once.
     */
    private void dealSaveProgress(int second, boolean isNeedLoadToast) {
        if (mContractView != null && mContractView.isHasSaveProgress()) {
            // Clears every pending seek timer, so calling playVideo again in quick succession
            // leaves only the latest seek.
            unDispose();
            addDispose(Observable.timer(second, TimeUnit.SECONDS).compose(DefaultTransformer.io_main())
                    .subscribe(aLong -> {
                        long startProgress = mContractView.getSaveProgress();
                        // A saved point within the last 3 seconds counts as finished: start over.
                        if (getTotalProgress() != 0 && startProgress >= (getTotalProgress() - 3)) {
                            // With a 300 s recording a saved 297 restarts at 0 while 296 resumes
                            // at 296; a duration still 0 skips the check.
                            startProgress = 0;
                        }
                        mTXVodPlayer.seek(startProgress);
                        mCurProgress = (int) startProgress;
                        mStartProgress = (int) startProgress;
                        mSensorStartProgress = (int) startProgress;
                        mContractView.uploadSensorStartTime(mSensorStartProgress);
                        if (isNeedLoadToast) {
                            mMediaCenterShowView.schedulePlayProgress();
                        }
                    }));
        } else if (mContractView != null) {
            mContractView.uploadSensorStartTime(0);
        }
    }

    /**
     * The download address of a recording: ".../v.f20.m3u8" becomes ".../v.f30.mp4". Empty for
     * null.
     */
    public String loadDownloadUrl(String videoUrl) {
        if (videoUrl == null || videoUrl.lastIndexOf(".") < 0) {
            return "";
        }
        String ext = videoUrl.substring(videoUrl.lastIndexOf("."));
        String videoStr = videoUrl.substring(0, videoUrl.lastIndexOf("."));
        // An address with a single dot, such as "v.mp4", has no middle part and comes back
        // unchanged.
        if (videoStr.lastIndexOf(".") < 0) {
            return videoUrl;
        }
        String suffix = videoStr.substring(videoStr.lastIndexOf(".")) + ext;
        // suffix is everything from the second-to-last dot on, so the part between the last two
        // dots and the extension become ".f30.mp4".
        return videoUrl.replace(suffix, ".f30.mp4");
    }

    /**
     * Pauses the active player, reports the span from mSensorStartProgress to now, then makes now
     * the new span start: started at 30 and paused at 95 reports (30, 95) and the next span starts
     * at 95.
     */
    public void pausePlay() {
        if (mIsLive) {
            mTXLivePlayer.pause();
        } else {
            mTXVodPlayer.pause();
        }
        mMediaController.setPlayState(LiveMediaController.PlayState.PAUSE);
        setPlayState(PlayState.PAUSE);
        setStateSwitchUILayoutVisible();
        if (mContractView != null) {
            mContractView.uploadSensorFinishTime(mSensorStartProgress, getCurProgress());
        }
        mSensorStartProgress = getCurProgress();
    }

    public void resumePlay() {
        // Sets PLAYING before the player resumes and reports the span start kept by pausePlay;
        // live lessons report 0 since getCurProgress is 0 for them.
        setPlayState(PlayState.PLAYING);
        mMediaController.setPlayState(LiveMediaController.PlayState.PLAY);
        if (mIsLive) {
            mTXLivePlayer.resume();
        } else {
            mTXVodPlayer.resume();
        }
        if (mContractView != null) {
            mContractView.uploadSensorStartTime(mSensorStartProgress);
        }
    }

    // 处理状态切换时的加载、重试显示
    private void setStateSwitchUILayoutVisible() {
        // Run after every state change: the retry layer shows only in ERROR and the loading layer
        // only in LOADING, so every other state hides both.
        mMediaCenterShowView.setRetryLayoutVisible(mPlayState == PlayState.ERROR);
        mMediaCenterShowView.setLoadingVisible(mPlayState == PlayState.LOADING);
    }

    /**
     * 直播播放器事件
     */
    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Live and recording events both go to handlePlayEvent; network status callbacks are
        // ignored.
        handlePlayEvent(event, param);
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    /**
     * 点播播放器事件
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        handlePlayEvent(event, param);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Begin, progress (each new second is posted as TAG_PROGRESS_CHANGE, which the replay
     * messages follow), end, loading and failure.
     */
    private void handlePlayEvent(int event, Bundle param) {
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                setPlayState(PlayState.PLAYING);
                mMediaController.setPlayState(LiveMediaController.PlayState.PLAY);
                setStateSwitchUILayoutVisible();
                // The speed entry is set up only for recordings, matching the speed picker that
                // drives the VOD player alone.
                if (!mIsLive) {
                    mMediaController.setSpeedShow();
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                if (!mIsLive && mTXVodPlayer.isPlaying()) {
                    // EVT_PLAY_PROGRESS_MS is in milliseconds and integer division keeps whole
                    // seconds: 61999 gives 61, so further events within the same second post
                    // nothing.
                    int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000;
                    if (progress != mCurProgress) {
                        mCurProgress = progress;
                        EventBus.getDefault().post(mCurProgress, "TAG_PROGRESS_CHANGE");
                    }
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                setPlayState(PlayState.COMPLETE);
                setStateSwitchUILayoutVisible();
                mMediaController.playFinish();
                if (mContractView != null) {
                    // The last span is reported as ending at the full duration, not at
                    // mCurProgress.
                    mContractView.uploadSensorFinishTime(mSensorStartProgress, getTotalProgress());
                }
                if (mMediaControlViewImpl != null) {
                    mMediaControlViewImpl.onPlayComplete();
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                setPlayState(PlayState.LOADING);
                setStateSwitchUILayoutVisible();
                break;
            // Only a network disconnect sets ERROR; other codes fall to default and leave the
            // state as it was.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                setPlayState(PlayState.ERROR);
                setStateSwitchUILayoutVisible();
                break;
            default:
                break;
        }
    }

    /*************************************** 进度 *********************************************/

    /**
     * 更新播放进度信息（回放）
     */
    public void updatePlayProgress() {
        if (mIsLive) {
            return;
        }
        int duration = (int) mTXVodPlayer.getDuration();
        int progress = getCurProgress();
        // The progress texts take milliseconds, so seconds are multiplied by 1000.
        mMediaController.setPlayCurrentProgressTxt(progress * 1000);
        mMediaController.setPlayTotalProgressTxt(duration * 1000L);
        if (duration > 0) {
            int buffered = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
            // With a 300 s duration, 120 s played and 150 s buffered, the bar gets 40 and 50; a
            // duration of 0 skips this to avoid dividing by zero.
            mMediaController.setProgressBar(progress * 100 / duration, buffered * 100 / duration);
        }
    }

    /**
     * progress is a bar percentage of the duration: 40 on a 300 s recording seeks to 120 s.
     */
    public void onProgressBarkDraging(int progress) {
        if (mIsLive) {
            return;
        }
        // Multiplying before dividing keeps fractions: 33 on a 250 s recording seeks to 82.5 s,
        // and mCurProgress keeps 82.
        float seekPosition = progress * mTXVodPlayer.getDuration() / 100;
        mTXVodPlayer.seek(seekPosition);
        // Keeps mCurProgress at or below the duration when progress is above 100.
        mCurProgress = Math.min((int) seekPosition, (int) mTXVodPlayer.getDuration());
        mMediaController.setPlayCurrentProgressTxt(mCurProgress * 1000);
        mStartProgress = mCurProgress;
        mSensorStartProgress = mCurProgress;
    }

    // 当前进度（秒）
    public int getCurProgress() {
        if (mIsLive) {
            return 0;
        }
        int duration = (int) mTXVodPlayer.getDuration();
        // Clamps and stores the clamped value; while the duration is still 0 the value is returned
        // as is.
        if (duration > 0 && mCurProgress > duration) {
            mCurProgress = duration;
        }
        return mCurProgress;
    }

    // 总时长（秒），直播为0
    public int getTotalProgress() {
        return mIsLive ? 0 : (int) mTXVodPlayer.getDuration();
    }

    public int getStartProgress() {
        return mStartProgress;
    }

    public void setStartProgress(int startProgress) {
        this.mStartProgress = startProgress;
    }

    public int getSensorStartProgress() {
        return mSensorStartProgress;
    }

    /*************************************** 控制条 *********************************************/

    // 切换全屏时的界面显示：true 为小屏
    public void setFullScreenUILayoutVisible(boolean isSmall) {
        // Back button, lock and logo show only in full screen, and any switch unlocks the screen.
        mMediaCenterShowView.setFullBackVisible(!isSmall);
        mMediaCenterShowView.setLockVisible(!isSmall);
        mMediaCenterShowView.setLocked(false);
        mMediaCenterShowView.setLogoImage(!isSmall);
    }

    public void showSpeedView() {
        mediaSpeedView.setVisibility(VISIBLE);
        // Opening a picker toggles the controller bar as a tap would, hiding it when it was shown.
        toggleControlVisibility();
    }

    public void showQualityView() {
        mediaQualityView.setVisibility(VISIBLE);
        toggleControlVisibility();
    }

    private void setWatchUILayoutVisible(boolean isVisible) {
        mMediaController.setVisibility(isVisible ? VISIBLE : GONE);
        // In full screen the back and lock buttons follow the bar; in small screen they are left
        // alone.
        if (mContractView != null && mContractView.isFullSceen()) {
            mMediaCenterShowView.setFullBackVisible(isVisible);
            mMediaCenterShowView.setLockVisible(isVisible);
        }
    }

    // 切换底部控制条的显示
    public void toggleControlVisibility() {
        // The auto-hide timer is cancelled before hiding so it cannot toggle the bar back on;
        // showing restarts it.
        if (isControlShowing) {
            unSubscribeControlLayout();
            setWatchUILayoutVisible(false);
        } else {
            setWatchUILayoutVisible(true);
            scheduleControlLayout();
        }
        isControlShowing = !isControlShowing;
    }

    // 5秒后隐藏底部控制条
    public void scheduleControlLayout() {
        // Any pending hide is cancelled, so each call gives a full five seconds from now; when it
        // fires it toggles, which hides the bar while isControlShowing is true.
        unSubscribeControlLayout();
        mControlSubscription = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main()).subscribe(aLong -> toggleControlVisibility());
    }

    public void unSubscribeControlLayout() {
        if (mControlSubscription != null && !mControlSubscription.isDisposed()) {
            mControlSubscription.dispose();
        }
    }

    private void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes the held timers but keeps the container usable for later addDispose
            // calls.
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels both timers and the countdown, stops both players and releases the video view.
        super.onDetachedFromWindow();
        unSubscribeControlLayout();
        unDispose();
        mCountDownView.stop();
        mTXVodPlayer.stopPlay(true);
        mTXLivePlayer.stopPlay(true);
        mTXCloudVideoView.onDestroy();
    }

    /*************************************** 手势 *********************************************/

    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mMediaCenterShowView.isLocked()) {
            mMediaCenterShowView.showLightDialog(distanceY);
        }
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // A locked screen, an unknown maximum volume or a zero height skips the gesture; the last
        // two also guard the divisions below.
        if (mMediaCenterShowView.isLocked() || maxVolume <= 0 || getHeight() <= 0) {
            return;
        }
        // Pixels of vertical drag per volume step; dragging up raises from the level at onDown.
        int step = Math.max(1, getHeight() / maxVolume);
        // Height 1500 and maximum 15 give a step of 100; a 250-pixel upward drag from volume 5
        // gives 2.5 + 5 = 7.5, truncated to 7, and the result never goes below 0.
        int volume = Math.max(0, (int) ((e1.getY() - e2.getY()) / step + oldVolume));
        VideoUtils.setStreamVolume(getContext(), volume);
        float percent = Math.min(100, volume / (float) maxVolume * 100);
        if (percent > 0) {
            mMediaCenterShowView.setVoiceOnIcon();
        } else {
            mMediaCenterShowView.setVoiceOffIcon();
        }
        // The percent is shown in tenths rounded up: 7 of 15 is 46.7 %, shown as level 5.
        mMediaCenterShowView.showVoiceDialog((int) Math.ceil(percent / 10.0));
    }

    /**
     * Only recordings seek: a swipe across the whole width moves 100 seconds.
     */
    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mIsLive || mMediaCenterShowView.isLocked() || getWidth() <= 0) {
            return;
        }
        if (mContractView != null) {
            // Stops the timed seek bar updates so they do not overwrite the dragged position;
            // onEndFF_REW restarts them.
            mContractView.stopSeekBarUpdate();
        }
        float offset = e2.getX() - e1.getX();
        if (offset > 0) {
            mMediaCenterShowView.setAfaterProgressIcon();
        } else {
            mMediaCenterShowView.setBeforeProgressIcon();
        }
        // Width 1080 and a 540-pixel swipe right from 60 s give 60 + 50 = 110 s, then clamped to
        // 0..duration; the seek itself happens in onEndFF_REW.
        mCurProgress = (int) (mTempProgress + offset / getWidth() * 100);
        mCurProgress = Math.max(0, Math.min(mCurProgress, getTotalProgress()));
        mMediaCenterShowView.showProgressDialog(mCurProgress, getTotalProgress());
        mMediaController.setPlayCurrentProgressTxt(mCurProgress * 1000);
    }

    @Override
    public void onSingleTapGesture(MotionEvent e) {
        if (mMediaCenterShowView.isLocked()) {
            // While locked, a tap only shows or hides the lock button.
            mMediaCenterShowView.setLockVisible(!mMediaCenterShowView.isLockVisible());
        } else {
            // Otherwise the speed layout and both pickers are closed before the bar toggles.
            mMediaCenterShowView.setSpeedLayoutVisible(false);
            mediaSpeedView.setVisibility(GONE);
            mediaQualityView.setVisibility(GONE);
            toggleControlVisibility();
        }
    }

    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        if (mMediaCenterShowView.isLocked()) {
            return;
        }
        // Playing and paused toggle through the same handler as the play button.
        if (mMediaControl != null && (mPlayState == PlayState.PLAYING || mPlayState == PlayState.PAUSE)) {
            if (mPlayState == PlayState.PLAYING) {
                // The toast is scheduled only when going from playing to paused.
                mMediaCenterShowView.scheduleToastLayout();
            }
            mMediaControl.onPlayTurn();
        }
    }

    @Override
    public void onDown(MotionEvent e) {
        // Each touch records the bases of the drags that follow: progress for seeking and system
        // volume for volume steps.
        mTempProgress = mCurProgress;
        oldVolume = VideoUtils.getStreamVolume(getContext());
    }

    @Override
    public void onEndFF_REW(MotionEvent e) {
        if (mIsLive || mMediaCenterShowView.isLocked()) {
            return;
        }
        // A seek made while paused resumes first, so the jump always ends playing.
        if (isVideoPause()) {
            resumePlay();
        }
        // Seeks to the clamped drag position, then restarts the seek bar updates stopped during
        // the drag.
        mTXVodPlayer.seek(getCurProgress());
        if (mContractView != null) {
            mContractView.scheduleSeekBarUpdate();
        }
    }
}
