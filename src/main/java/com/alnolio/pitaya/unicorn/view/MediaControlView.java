/*
 * Wraps two TXVodPlayer instances in one gesture-aware layout: an optional head clip, then the
 * main lesson video. The main video resumes from a saved position, and the layout tracks play
 * state, auto-hides the control bar and handles swipes for brightness, volume and seeking. The
 * host must call setContractView, initVideoConfig and initHeadVideoConfig before playVideo or any
 * player query, because those paths use the contract view and both players without null checks.
 * Main-player events drive the PlayState field, and setStateSwitchUILayoutVisible maps it onto the
 * loading and retry views. mCurProgress carries the position in seconds between progress events,
 * the seek gesture and the progress bar. Start and finish ranges are reported to the contract view
 * on start, pause, resume and end.
 */
package com.alnolio.pitaya.unicorn.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.mvp.IView;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.utils.DateUtils;
import com.alnolio.pitaya.support.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Acts as its own gesture listener and as the main player's event listener, so one object handles
 * both touch input and playback state.
 */
public class MediaControlView extends VideoGestureRelativeLayout implements VideoGestureRelativeLayout.VideoGestureListener, ITXVodPlayListener {

    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.tx_video_head)
    TXCloudVideoView mTXCloudVideoHeadView;
    /**
     * Main lesson player; null until initVideoConfig runs.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Head clip player; only initHeadVideoConfig creates it, and playVideo uses it without a
     * check.
     */
    private TXVodPlayer mTXVodHeadPlayer;
    @BindView(R.id.media_bottom_show_view)
    MediaBottomShowView mMediaBottomShowView;
    @BindView(R.id.media_controller)
    MediaController mMediaController;
    @BindView(R.id.media_center_show_view)
    MediaCenterShowView mMediaCenterShowView;
    @BindView(R.id.ll_root_view)
    ViewGroup mRootLayout;

    /**
     * Flipped by toggleControlVisibility after it acts; it starts true, so the first toggle hides
     * the bar.
     */
    private boolean isControlShowing = true;
    /**
     * Progress snapshot taken in onDown; a horizontal swipe adds its offset to this base.
     */
    private int mTempProgress = 0;
    private int mStartProgress; // 当前视频开始播放时间
    private int mSensorStartProgress; // 神策统计用当前视频开始播放时间
    private int mCurProgress; // 当前视频进度
    private Disposable mControlSubscription;//控制条显示订阅者
    private PlayState mPlayState = PlayState.WAIT;
    private int maxVolume = 0;  //最大音量
    /**
     * Volume read in onDown; the drag distance is added to it, so each volume swipe is relative to
     * its starting level.
     */
    private int oldVolume = 0;  //原音量
    private MediaControlViewImpl mMediaControlViewImpl;

    private Context mContext;

    protected CompositeDisposable mCompositeDisposable;
    private RecordVideoPlayContract.View mContractView;

    /**
     * When true, setMediaBottomShow never makes the bottom view VISIBLE.
     */
    private boolean mIsUnicorn;

    private boolean isMicroCourse; // 判断当前是否是微课

    public MediaControlView(Context context) {
        super(context);
        initView(context);
    }

    public MediaControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MediaControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setCourseName(String courseName) {
        mMediaCenterShowView.setCourseName(courseName);
    }

    public interface MediaControlViewImpl {
        // 视频开始播放
        void onVideoStartPlay();

        /**
         * 播放直接完成
         */
        void onPlayComplete();

        /**
         * 播放暂停和播放
         */
        void onPlayTurn();

        /**
         * 显示提示信息
         */
        void showMessage(@NonNull String message);
    }

    /**
     * Inflates the layout into this view and binds the fields before any setter touches them; no
     * player is created here.
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.study_media_control, this);
        ButterKnife.bind(this, view);
        mContext = context;

        setVideoGestureListener(this);

        // Read once; the volume gesture divides the view height by it to get pixels per volume
        // step.
        maxVolume = VideoUtils.getStreamMaxVolume(context);
    }

    /**
     * 设置业务处理接口
     *
     * @param impl
     */
    public void setMediaControlViewImpl(MediaControlViewImpl impl) {
        this.mMediaControlViewImpl = impl;
    }

    /**
     * @param mediaControl 设置底部控制控件的显示相关业务的处理接口
     */
    public void setMediaControl(MediaController.MediaControlImpl mediaControl) {
        mMediaController.setMediaControl(mediaControl);
    }

    /**
     * @param mediaBottomShowImpl 设置底部控件显示时的相关接口的处理类
     */
    public void setMediaBottomShowImpl(MediaBottomShowView.MediaBottomShowImpl mediaBottomShowImpl) {
        mMediaBottomShowView.setMediaBottomShowImpl(mediaBottomShowImpl);
    }

    /**
     * @param impl 事件接口处理impl
     */
    public void setMediaCenterShowImpl(MediaCenterShowView.MediaCenterViewImpl impl) {
        mMediaCenterShowView.setMediaCenterViewImpl(impl);
    }

    // 播放的View
    public void setContractView(IView mView) {
        // The cast throws ClassCastException if the view does not implement
        // RecordVideoPlayContract.View; most playback paths then use this field unchecked.
        this.mContractView = (RecordVideoPlayContract.View) mView;
    }

    // 设置播放次数
    public void setPlayNumber(int playNumber) {
        mMediaBottomShowView.setPlayNumber(playNumber);
    }

    public PlayState getPlayState() {
        return mPlayState;
    }

    public void setPlayState(PlayState mPlayState) {
        this.mPlayState = mPlayState;
    }

    public boolean isVideoWaiting() {
        return mPlayState == PlayState.WAIT;
    }

    public boolean isHeadVideoPlaying() {
        return mTXVodHeadPlayer.isPlaying();
    }

    public void pauseHeadPlay() {
        mTXVodHeadPlayer.pause();
    }

    public void resumeHeadPlay() {
        mTXVodHeadPlayer.resume();
    }

    public boolean isVideoPlaying() {
        return mTXVodPlayer.isPlaying();
    }

    public boolean isVideoPause() {
        return mPlayState == PlayState.PAUSE;
    }

    /**
     * Stops both players before starting anew, so playback can restart from any state. With a head
     * clip, the main player loads with auto-play off and waits paused until the head player's end
     * event resumes it and seeks to the saved point.
     */
    public void playVideo(String url, String headUrl) {
        setPlayState(PlayState.LOADING);
        setStateSwitchUILayoutVisible();
        mTXVodHeadPlayer.stopPlay(true);
        mTXVodPlayer.stopPlay(true);
        if (canPlayIfHasHeadUrl(headUrl)) {
            mTXCloudVideoHeadView.setVisibility(VISIBLE);
            mTXVodHeadPlayer.setAutoPlay(true);
            mTXVodHeadPlayer.startPlay(headUrl);
            mTXVodPlayer.setAutoPlay(false);
        } else {
            mTXVodPlayer.setAutoPlay(true);
            mTXCloudVideoHeadView.setVisibility(GONE);
        }
        // A finished download is looked up under the f30 name built by loadDownloadUrl; if found,
        // the local path is played instead of the decoded URL.
        String decodeUrl = VideoHelperKt.getDecodeUrl(url);
        Logger.t("录播课").d("开始时间：" + DateUtils.getDateToString(System.currentTimeMillis()) );
        boolean mIsDownload = VideoDownloadTasksManager.getImpl().isDownloadFinished(loadDownloadUrl(decodeUrl));
        if (mIsDownload) {
            mTXVodPlayer.startPlay(VideoDownloadTasksManager.getImpl().createPath(loadDownloadUrl(decodeUrl)));
        } else {
            mTXVodPlayer.startPlay(decodeUrl);
        }
        // Without a head clip, the saved-progress seek runs one second after start; with a head
        // clip, the head end listener runs it with no delay.
        if (!canPlayIfHasHeadUrl(headUrl)) {
            dealSaveProgress(1);
        }
        mMediaCenterShowView.setCenterPlayLayoutGone();
    }

    /**
     * Plays the head clip only when headUrl is non-empty and there is either no saved progress or
     * the saved point lies within 3 of the total, meaning playback starts over. Example: total
     * 600, saved 598, and 598 >= 597 gives true. A total of 0 gives false.
     */
    private boolean canPlayIfHasHeadUrl(String headUrl) {
        if (TextUtils.isEmpty(headUrl)) {
            return false;
        }
        if (mContractView.isHasSaveProgress()) {
            long startProgress = mContractView.getSaveProgress();
            return getTotalProgress() != 0 && startProgress >= (getTotalProgress() - 3);
        } else {
            return true;
        }
    }

    public void setThumbLayoutGone() {
        mMediaCenterShowView.setThumbLayoutGone();
    }

    /**
     * Delays by the given seconds, then seeks the main player to the saved point and records it as
     * both the start and the reported start. unDispose first drops any earlier pending seek, so
     * only one is ever queued.
     */
    private void dealSaveProgress(int second) {
        if (mContractView.isHasSaveProgress()) {
            unDispose();
            addDispose(io.reactivex.Observable.timer(second, TimeUnit.SECONDS).compose(DefaultTransformer.io_main())
                    .subscribe(aLong -> {
                        long startProgress = mContractView.getSaveProgress();
                        if (getTotalProgress() != 0 && startProgress >= (getTotalProgress() - 3)) {
                            // A saved point within 3 of the end restarts from the beginning: total
                            // 600 and saved 598 seeks to 0.
                            startProgress = 0;
                        }
                        mTXVodPlayer.seek(startProgress);
                        mStartProgress = (int) startProgress;
                        mSensorStartProgress = (int) startProgress;
                        mContractView.uploadSensorStartTime(mSensorStartProgress);
                        mMediaCenterShowView.schedulePlayProgress();
                    }));
        } else {
            // With no saved progress there is no seek, and the reported start is 0.
            mContractView.uploadSensorStartTime(0);
        }
    }

    // 获取下载链接
    public String loadDownloadUrl(String mVideoUrl) {
        String ext;
        String suffix;
        if (mVideoUrl != null) {
            ext = mVideoUrl.substring(mVideoUrl.lastIndexOf("."));
            String videoStr = mVideoUrl.substring(0, mVideoUrl.lastIndexOf("."));
            suffix = videoStr.substring(videoStr.lastIndexOf("."));
            suffix += ext;
            return mVideoUrl.replace(suffix, ".f30.mp4");
        } else {
            return "";
        }
    }

    /**
     * 播放暂停
     */
    public void pausePlay() {
        Logger.t("录播课").d("pause结束播放：" + DateUtils.getDateToString(System.currentTimeMillis()));
        mTXVodPlayer.pause();
        mMediaController.setPlayState(MediaController.PlayState.PAUSE);
        setPlayState(PlayState.PAUSE);
        setStateSwitchUILayoutVisible();

        mContractView.uploadSensorFinishTime(mSensorStartProgress, getCurProgress());
        mSensorStartProgress = getCurProgress();
    }

    /**
     * 播放继续
     */
    public void resumePlay() {
        setPlayState(PlayState.PLAYING);
        mMediaController.setPlayState(MediaController.PlayState.PLAY);
        mTXVodPlayer.resume();

        mContractView.uploadSensorStartTime(mSensorStartProgress);
    }

    // 配置视频播放信息
    public void initVideoConfig() {
        mTXVodPlayer = new TXVodPlayer(mContext);
        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        mTXVodPlayer.setConfig(playConfig);
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(true);
    }

    public void initHeadVideoConfig() {
        // Consumes every touch on the head video view.
        mTXCloudVideoHeadView.setOnTouchListener((v, event) -> true);
        mTXVodHeadPlayer = new TXVodPlayer(mContext);
        TXVodPlayConfig playConfig = new TXVodPlayConfig();
        mTXVodHeadPlayer.setConfig(playConfig);
        mTXVodHeadPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        mTXVodHeadPlayer.setPlayerView(mTXCloudVideoHeadView);
        mTXVodHeadPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                // When the head clip ends, the main player is rebound to its view and resumed. It
                // loaded paused during the head clip, so the saved-progress seek runs at once.
                if (event == TXLiveConstants.PLAY_EVT_PLAY_END) { // 片头播放结束，切换到正片
                    mTXVodHeadPlayer.stopPlay(true);
                    mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                    mTXVodPlayer.setPlayerView(mTXCloudVideoView);
                    mTXVodPlayer.resume();
                    dealSaveProgress(0);
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
        mTXVodHeadPlayer.enableHardwareDecode(true);
    }

    public void setIsUnicorn(boolean isUnicorn) {
        this.mIsUnicorn = isUnicorn;
    }

    public void setIsMicroCourse(boolean isMicroCourse) {
        this.isMicroCourse = isMicroCourse;
    }

    /**
     * 处理底部显示控件的显示和隐藏
     *
     * @param isFull 是否显示底部控件
     */
    public void setMediaBottomShow(boolean isFull) {
        if (mIsUnicorn) {
            if (isMicroCourse) {
                mMediaBottomShowView.setVisibility(GONE);
            } else {
                mMediaBottomShowView.setVisibility(isFull ? INVISIBLE : GONE);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMediaBottomShowView.getLayoutParams();
            layoutParams.bottomMargin = QMUIDisplayHelper.dp2px(getContext(), 0);
            mMediaBottomShowView.setLayoutParams(layoutParams);
        } else {
            mMediaBottomShowView.setVisibility(isFull ? VISIBLE : GONE);
        }
    }

    // 设置全屏时候的“返回”按钮的显示隐藏
    public void setFullBackVisible(boolean isVisible) {
        mMediaCenterShowView.setFullBackVisible(isVisible);
    }


    /****
     * 设置锁屏按钮的显示，并解除锁定
     */
    public void setLockState(boolean isFullScreen) {
        mMediaCenterShowView.setLockVisible(isFullScreen);
        mMediaCenterShowView.setLocked(false);
    }

    /**
     * 处理锁屏按钮的点击
     */
    public void onLockClick(boolean isFullScreen) {
        if (isFullScreen) {
            mMediaCenterShowView.setToastLayoutGone();
            toggleControlVisibility();
        } else {
            isControlShowing = true;
            setWatchUILayoutVisible(true);
            scheduleControlLayout();
        }
    }

    // 处理状态切换时间的显示或隐藏
    public void setStateSwitchUILayoutVisible() {
        switch (getPlayState()) {
            case PLAYING:
                mMediaCenterShowView.setRetryLayoutVisible(false);
                mMediaCenterShowView.setLoadingVisible(false);
                break;
            case LOADING:
                mMediaCenterShowView.setRetryLayoutVisible(false);
                mMediaCenterShowView.setLoadingVisible(true);
                break;
            case PAUSE:
                mMediaCenterShowView.setRetryLayoutVisible(false);
                mMediaCenterShowView.setLoadingVisible(false);
                break;
            case COMPLETE:
                mMediaCenterShowView.setLoadingVisible(false);
                mMediaCenterShowView.setRetryLayoutVisible(false);
                break;
            case ERROR:
                mMediaCenterShowView.setRetryLayoutVisible(true);
                mMediaCenterShowView.setLoadingVisible(false);
                break;
            default:
                break;
        }
    }

    // 切换全屏时的界面显示
    public void setFullScreenUILayoutVisible(final boolean isFull) {
        setMediaBottomShow(isFull);
        setFullBackVisible(!isFull);
        setLockState(!isFull);
        setLogoImage(!isFull);
    }

    // 竖屏全屏切换的时候logo图片的显示和隐藏
    private void setLogoImage(boolean isShow) {
        mMediaCenterShowView.setLogoImage(isShow);
    }

    // 竖屏全屏切换的时候logo图片的显示和隐藏
    public void setLogoImageVisible() {
        mMediaCenterShowView.setLogoImageVisible();
        setLogoImage(false);
    }

    // 改变控制栏的显示
    public void setWatchUILayoutVisible(boolean isVisible) {
        mMediaController.setVisibility(isVisible ? VISIBLE : GONE);
        if (mContractView.isFullSceen()) {
            mMediaCenterShowView.setFullBackVisible(isVisible);
            mMediaCenterShowView.setLockVisible(isVisible);
        }
    }

    // 切换底部控制控件的显示
    public void toggleControlVisibility() {
        if (isControlShowing) {
            unSubscribeControlLayout();
            setWatchUILayoutVisible(false);
        } else {
            setWatchUILayoutVisible(true);
            scheduleControlLayout();
        }
        isControlShowing = !isControlShowing;
    }

    // 显示速度设置界面
    public void showSpeedView() {
        // Opens the speed panel and toggles the bar, which hides it if it was showing.
        mMediaCenterShowView.setSpeedLayoutVisible(true);
        toggleControlVisibility();
    }

    // 更新播放速度
    public void updateVideoSpeed(VideoSpeedBean speed) {
        mMediaController.setSpeedShow(speed.title);
        // speed.title is only displayed; speed.speed is the rate handed to the player.
        mTXVodPlayer.setRate(speed.speed);
    }

    private void startAlphaAnimation() {
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    // 开始底部控制器的隐藏
    public void scheduleControlLayout() {
        unSubscribeControlLayout();
        mControlSubscription = io.reactivex.Observable.timer(5000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main()).subscribe(aLong -> toggleControlVisibility());
    }

    public void unSubscribeControlLayout() {
        unsubscribe(mControlSubscription);
    }

    /**
     * Ignores null and already-disposed subscriptions, so it can be called before any timer
     * exists.
     */
    public void unsubscribe(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Timers are cancelled first, so a pending hide or saved-progress seek cannot fire after
        // the players are stopped.
        unsubscribe(mControlSubscription);
        unDispose();
        // Null checks are needed because the players exist only after the init config methods have
        // run.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
        }
        if (mTXVodPlayer != null) {
            Logger.t("录播课").d("播放结束stopPlay" + DateUtils.getDateToString(System.currentTimeMillis()));
            mTXVodPlayer.stopPlay(true);
        }

        if (mTXCloudVideoHeadView != null) {
            mTXCloudVideoHeadView.onDestroy();
        }
        if (mTXVodHeadPlayer != null) {
            mTXVodHeadPlayer.stopPlay(true);
        }
    }

    /**
     * 处理播放器事件
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (mMediaControlViewImpl == null) {
            return;
        }
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: //视频播放开始 2004
                setPlayState(PlayState.PLAYING);
                mMediaController.setPlayState(MediaController.PlayState.PLAY);
                setStateSwitchUILayoutVisible();
                mMediaControlViewImpl.onVideoStartPlay();
                mMediaController.setSpeedShow();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS://当前视频播放点回调 2005
                /** 仅在播放中更新当前进度 **/
                if (mTXVodPlayer.isPlaying()) {
                    // Integer division gives whole seconds: 12345 ms becomes 12. Events that
                    // arrive while not playing leave the gesture-set value in mCurProgress as it
                    // was.
                    mCurProgress = (int) Math.ceil(bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END: //视频播放结束 2006
                Logger.t("录播课").d("播放结束和开始时间：" + DateUtils.getDateToString(System.currentTimeMillis()));
                setPlayState(PlayState.COMPLETE);
                setStateSwitchUILayoutVisible();
                mMediaController.playFinish();
                mMediaControlViewImpl.onPlayComplete();
                // The finish range is closed at the total length, not at the current position.
                mContractView.uploadSensorFinishTime(mSensorStartProgress, getTotalProgress());
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:// 视频播放loading，如果能够恢复，之后会有BEGIN事件 2007
                setPlayState(PlayState.LOADING);
                this.setStateSwitchUILayoutVisible();
                break;
            // Only a network disconnect moves the state to ERROR; any other event code leaves the
            // state unchanged.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT://播放失败
                setPlayState(PlayState.ERROR);
                this.setStateSwitchUILayoutVisible();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    /**
     * Creates the container lazily; unDispose uses clear rather than dispose, so the same
     * container stays usable for later timers.
     */
    protected void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        //将所有disposable放入,集中处理
        mCompositeDisposable.add(disposable);
    }

    protected void unDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();//取消所有正在执行的订阅
        }
    }

    // 处理亮度调节
    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mMediaCenterShowView.isLocked()) {
            mMediaCenterShowView.showLightDialog(distanceY);
        }
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mMediaCenterShowView.isLocked()) {
            // Example: height 1500 and maxVolume 15 give 100 px per step. A 250 px upward drag
            // from volume 5 gives 2.5 + 5, truncated to 7, and negative results are floored at 0.
            int mVoiceValue = this.getHeight() / maxVolume;  //每一个位置可以变化的百分比
            int mVolume = Math.max(0, (int) ((e1.getY() - e2.getY()) / mVoiceValue+oldVolume)); //所需要变换的音量
            VideoUtils.setStreamVolume(this.getContext(),mVolume);
            float currentVoice = mVolume / Float.valueOf(maxVolume) * 100;
            if (currentVoice > 0) {
                mMediaCenterShowView.setVoiceOnIcon();
            } else {
                mMediaCenterShowView.setVoiceOffIcon();
            }
            if (currentVoice > 100) {
                currentVoice = 100;
            }
            // The shown level is the percent divided by ten and rounded up, capped at 100 percent
            // first: volume 7 of 15 is about 46.7, which shows level 5.
            mMediaCenterShowView.showVoiceDialog((int)Math.ceil(currentVoice/10.0));
            Timber.d("voice="+currentVoice+"==="+currentVoice/10.0);
        }
    }

    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!mMediaCenterShowView.isLocked()) {
            mContractView.stopSeekBarUpdate();

            float offset = e2.getX() - e1.getX();
            Timber.d("onFF_REWGesture: offset " + offset);
            Timber.d("onFF_REWGesture: ly_VG.getWidth()" + this.getWidth());
            if (offset > 0) {
                mMediaCenterShowView.setAfaterProgressIcon();
                // A swipe across the full width moves 100 units: width 1000 and a 250 px rightward
                // swipe from 40 gives 65, capped at the total. A leftward swipe is floored at 0.
                mCurProgress = (int) (mTempProgress + offset / this.getWidth() * 100);
                if (mCurProgress > getTotalProgress()) {
                    mCurProgress = getTotalProgress();
                }
            } else {
                mMediaCenterShowView.setBeforeProgressIcon();
                mCurProgress = (int) (mTempProgress + offset / this.getWidth() * 100);
                if (mCurProgress < 0) {
                    mCurProgress = 0;
                }
            }
            Timber.d("onFF_REWGesture: mCurProgress" + mCurProgress);

            mMediaCenterShowView.showProgressDialog(mCurProgress, getTotalProgress());
            updateGesturePlayProgress();
        }
    }

    @Override
    public void onSingleTapGesture(MotionEvent e) {
        if (mMediaCenterShowView.isLocked()) {
            if (mMediaCenterShowView.isLockVisible()) {
                mMediaCenterShowView.setLockVisible(false);
            } else {
                mMediaCenterShowView.setLockVisible(true);
            }
        } else {
            mMediaCenterShowView.setSpeedLayoutVisible(false);
            toggleControlVisibility();
        }
    }

    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        if (!mMediaCenterShowView.isLocked() && mMediaControlViewImpl != null && !isVideoWaiting()) {
            switch (mPlayState) {
                case PLAYING:
                    mMediaControlViewImpl.onPlayTurn();
                    mMediaCenterShowView.scheduleToastLayout();
                    break;
                case PAUSE:
                    mMediaControlViewImpl.onPlayTurn();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDown(MotionEvent e) {
        mTempProgress = mCurProgress;
        /** 初始化原音量 **/
        oldVolume = VideoUtils.getStreamVolume(getContext());
    }

    @Override
    public void onEndFF_REW(MotionEvent e) {
        if (!mMediaCenterShowView.isLocked()) {
            if (isVideoPause()) {
                this.resumePlay();
            }
            mTXVodPlayer.seek(getCurProgress());
            mContractView.scheduleSeekBarUpdate();
        }
    }

    /*************************************** 播放时间相关的显示更新操作 *********************************************/

    /**
     * 更新播放进度信息
     */
    public void updatePlayProgress() {
        updatePlayTime();

        int duration = (int) mTXVodPlayer.getDuration(); // 获取视频总时间
        int progress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime()); // 获取播放视频时间到一个整数
        int playableDuration = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if (duration > 0) {
            int progressPercent = (int) Math.ceil(progress * 100 / duration); // 获取进度条百分比的值
            int playableDurationPercent = (int) Math.ceil(playableDuration * 100 / duration); // 获取进度条百分比的值

            mMediaController.setProgressBar(progressPercent, playableDurationPercent);
        }
    }

    /**
     * 快进快退过程中的时间进度拖动
     */
    public void updateGesturePlayProgress() {
        updatePlayTime();
        int playableDuration = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if (getTotalProgress() > 0) {
            int progressPercent = (int) Math.ceil(getCurProgress() * 100 / getTotalProgress()); // 获取进度条百分比的值
            int playableDurationPercent = (int) Math.ceil(playableDuration * 100 / getTotalProgress()); // 获取进度条百分比的值
            mMediaController.setProgressBar(progressPercent, playableDurationPercent);
        }
    }

    /**
     * 更新播放时间
     */
    private void updatePlayTime() {
        int progress = getCurProgress();
        mMediaController.setPlayCurrentProgressTxt(progress);
        int duration = (int) mTXVodPlayer.getDuration();
        mMediaController.setPlayTotalProgressTxt(duration);
    }


    // 获取当前视频进度
    public int getCurProgress() {
        int duration = (int) mTXVodPlayer.getDuration();
        if (mCurProgress > duration) {
            mCurProgress = duration;
        }
        return mCurProgress;
    }

    public int getStartProgress() {
        return mStartProgress;
    }

    public void setStartProgress(int mStartProgress) {
        this.mStartProgress = mStartProgress;
    }

    public int getSensorStartProgress() {
        return mSensorStartProgress;
    }

    public void setSensorStartProgress(int mSensorStartProgress) {
        this.mSensorStartProgress = mSensorStartProgress;
    }

    // 获取总进度条
    public int getTotalProgress() {
        int duration = (int) mTXVodPlayer.getDuration();

        return duration == 0 ? (int) mContractView.getTotalProgress() : duration;
    }

    /**
     * progress is a bar percent: 25 with a duration of 180 seeks to 45. The shown time,
     * mCurProgress and both start values are then set from the player's reported position, clamped
     * to the duration.
     */
    public void onProgressBarkDraging(int progress) {
        float seekPostion = progress * mTXVodPlayer.getDuration() / 100;
        mTXVodPlayer.seek(seekPostion);
        int progressTime = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int duration = (int) mTXVodPlayer.getDuration();
        if (progressTime > duration) {
            progressTime = duration;
        }
        mMediaController.setPlayCurrentProgressTxt(progressTime);
        mCurProgress = progressTime;
        mStartProgress = mCurProgress;
        mSensorStartProgress = mCurProgress;
    }

    /**
     * WAIT is the initial state; the code shown here never sets it again, and double taps are
     * ignored while in it.
     */
    public enum PlayState {
        PLAYING,
        LOADING,
        PAUSE,
        COMPLETE,
        ERROR,
        WAIT
    }
}
