/*
 * Draws the control overlay that sits on top of a course video player: play and pause, the seek
 * bar, fullscreen switching, quality and speed pickers, network, retry and replay panels, and
 * swipe gestures for brightness, volume and seeking. It owns no player. Each playback action goes
 * to the UnicornLivePlayContract.View given to setListener, and the host reports player status
 * back through setCurrentState and setSeekBarDatas, which decide which panels are visible.
 * setListener must come before any click, state change or screen switch, because those paths call
 * the listener without a null check. setLiveDefaultUI or setLookOrRecordDefaultUI picks live or
 * replay mode and the purchase or time type that gates playback. Two RxJava timers, for
 * auto-hiding the controls and for the delayed resume from saved progress, are disposed on detach
 * together with the status bar receiver.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.app.hubert.guide.util.ScreenUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.support.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.statusbar.widget.SystemStatusView;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.unicorn.view.MediaQualityView;
import com.alnolio.pitaya.unicorn.view.MediaSpeedView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * The view is its own click, touch, seek bar, quality-picker and speed-picker listener, so every
 * interaction arrives in one of the overridden callbacks below.
 */
public class UnicornLiveControlView extends AutoRelativeLayout implements View.OnClickListener , View.OnTouchListener, SeekBar.OnSeekBarChangeListener , MediaQualityView.Callback , MediaSpeedView.Callback {

    /**
     * Player state codes that the host sends to setCurrentState. The value -1, the initial
     * mCurrentState, means nothing has started yet, and playEnd sets it back to -1 after the last
     * video.
     */
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_LOADING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    /**
     * Play types. Only TYPE_NORMAL and TYPE_NORMAL_NO_BUY allow playback; the other three make the
     * play paths show mTipText as a toast and stop.
     */
    public static final int TYPE_LIVE_NO_BUY = 100 ;
    public static final int TYPE_BEFORE_TIME = 101;
    public static final int TYPE_END_TIME = 102;
    public static final int TYPE_NORMAL = -1;
    public static final int TYPE_NORMAL_NO_BUY = 103;

    /**
     * These view references are assigned in initViews from the inflated layout and are non-null
     * once construction finishes.
     */
    ViewGroup mRootLayout;
    ViewGroup mControlLayout;// 控制布局
    ViewGroup mLightLayout;
    ViewGroup mVoiceLayout;
    ViewGroup mBottomLayout;
    ViewGroup mTopLayout;
    ViewGroup mThumbLayout;
    ImageView mBack;
    ViewGroup mPlayLayout;// 播放页
    ViewGroup mToastLayout;// 提示页
    ViewGroup mRetryLayout;// 重试页
    ViewGroup mNetworkLayout;// 网络提醒页
    ViewGroup mProgressLayout;
    ViewGroup mSelectVideoLayout;
    ViewGroup mContinueLayout;
    ViewGroup mLiveTimeLayout;// 直播时间状态布局
    ViewGroup mLLTopBack;// 全屏状态时的返回布局

    TextView mTVcurrentTime;// 当前播放时间
    TextView mTVtotalTime;// 总课程时间
    TextView mCourseName;// 课程名称
    SeekBar mSeekBar;//seek bar
    SeekBar mSmallSeekBar;
    ImageView mIVfullscreen;// 全屏按钮
    ImageView mIVback; // 全屏下的返回按钮
    ImageView mFullBack;// 全屏下的返回按钮
    ImageView mIVplay;// 播放-暂停按钮
    ProgressBar mLoading;// 加载进度
    TextView mTVretry;// 重新加载
    TextView mGogoPlay;// 切换网络去播放按钮
    TextView mAgainPlay;// 再看一遍按钮
    RatingBar mLightRatingBar;// 亮度ratingBar
    RatingBar mVoiceRatingBar; // 声音ratingBar
    ImageView mVoiceIcon;// 声音按钮
    ImageView mPlayIcon; // 底部暂停图标按钮
    TextView mRetryTips;// 网络重请求提示布局
    ImageView mProgressIcon;// 快进icon
    ImageView mCloseSelectVideoIcon;// 关闭选择视频布局icon
    ImageView mSelectVideoIcon;// 切换课程icon
    ImageView mShareIcon;// 分享icon
    TextView mProgressText;// 快进的进度文字提示
    TextView mStartPlayText;// 免费播放文字
    TextView mLiveWatchCount;// 直播在线人数
    MediaQualityView mediaQualityView;
    MediaSpeedView mediaSpeedView;
    TextView mTvQuality;// 清晰度
    TextView mTvSpeed;// 播放速度

    /**
     * Built in initViews and fed from both onTouchEvent and onTouch.
     */
    GestureDetector mGestureDetector = null;
    // 是否显示或隐藏 Control
    private boolean isControlShowing = true;
    // 是否全屏
    private boolean isFullScreen = false;
    /**
     * The first call to setLiveDefaultUI or setLookOrRecordDefaultUI leaves the play overlay and
     * thumbnail visible. Each later call hides them, and in replay mode it also starts the
     * saved-progress resume.
     */
    private boolean isFirstPlay = true;
    /**
     * Set by the delayed resume in handleContinueCachePlay and read once by play(), which applies
     * the saved position again when playback really starts and then clears the flag.
     */
    private boolean isContinuePlay = false;
    /**
     * Set to true only by the "go play" button, and this class never clears it. After that tap,
     * non-WiFi networks no longer stop playback for as long as this view exists.
     */
    private boolean isCanPlayByNetwork;// 是否允许在非WiFi网络下播放
    protected int mCurrentState = -1;// 播放状态
    private Context mContext;
    /**
     * The seek bar position and length. The time formatting treats both as seconds, so 125 shows
     * as "02:05".
     */
    private int mCurProgress;
    private int mDuration;
    /**
     * Set to 1 by setLiveDefaultUI and to 2 by setLookOrRecordDefaultUI. A value of 1 blocks the
     * horizontal seek gesture and is the only mode in which setLiveTeacherAvator changes the
     * live-time layout.
     */
    private int classType = 0;// 课程类型 0 录播 ， 1 直播 , 2 观看或回看
    /**
     * Obtained lazily in onTouchEvent and recycled on finger-up after a gesture, so a new one is
     * obtained for each later touch sequence.
     */
    private VelocityTracker mVelocityTracker;

    public int mType = TYPE_NORMAL;// 当前播放类型 TYPE_BEFORE_TIME 、 TYPE_END_TIME 、TYPE_LIVE_NO_BUY 、TYPE_NORMAL
    /**
     * Playlist for replay mode. It is indexed directly by the saved-progress index, the selected
     * position and index 0 on replay, so those indices must be inside the list.
     */
    private List<PlaybackBean> mPlaybackBeanList;
    /**
     * Filled only for the three blocking types in setNoPlayDefaultUI. For the normal types it
     * keeps whatever value it held before.
     */
    private String mTipText;
    private Disposable mViewsSubscription;
    private Disposable mContinueSubscription;
    private UnicornLivePlayContract.View mLiveView;
    /**
     * Each constructor stores the context before onCreate because initViews inflates the layout
     * with it.
     */
    public UnicornLiveControlView(Context context) {
        super(context);
        this.mContext = context;
        onCreate();
    }

    public UnicornLiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        onCreate();
    }

    public UnicornLiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        onCreate();
    }

    /**
     * initViews must run first, because initClicks and the receiver registration both use views
     * that it assigns.
     */
    private void onCreate() {
        initViews();
        initClicks();
        statusView.registerStatusBarReceiver();
    }

    /**
     * Registered once during construction and unregistered in onDetachedFromWindow.
     */
    SystemStatusView statusView ;
    /**
     * Every clickable child sends its clicks to onClick, the large seek bar reports to this view,
     * and touches on the whole view go to onTouch.
     */
    private void initClicks() {
        mIVfullscreen.setOnClickListener(this);
        mFullBack.setOnClickListener(this);
        mIVback.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mPlayIcon.setOnClickListener(this);
        mPlayLayout.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(this);
        mTVretry.setOnClickListener(this);
        mGogoPlay.setOnClickListener(this);
        mAgainPlay.setOnClickListener(this);
        mSelectVideoIcon.setOnClickListener(this);
        mShareIcon.setOnClickListener(this);
        mCloseSelectVideoIcon.setOnClickListener(this);
        mTvQuality.setOnClickListener(this);
        mTvSpeed.setOnClickListener(this);
        setOnTouchListener(this);
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout directly under this view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_niu_video_play, this);
        mRootLayout = (ViewGroup) ButterKnife.findById(view,R.id.root_view);
        mFullBack = (ImageView) view.findViewById(R.id.iv_full_back);
        mLLTopBack = (ViewGroup) view.findViewById(R.id.ll_top_back);
        statusView = (SystemStatusView) view.findViewById(R.id.status_bar);
        mCourseName = (TextView) view.findViewById(R.id.tv_course_name);

        mControlLayout = (ViewGroup) ButterKnife.findById(view,R.id.layout_video_control);
        mLightLayout = (ViewGroup) ButterKnife.findById(view,R.id.ll_light_layout);
        mVoiceLayout = (ViewGroup) ButterKnife.findById(view,R.id.ll_voice_layout);
        mBottomLayout = (ViewGroup) ButterKnife.findById(view,R.id.layout_bottom);
        mTopLayout = (ViewGroup) ButterKnife.findById(view,R.id.layout_top);
        mThumbLayout = (ViewGroup) ButterKnife.findById(view,R.id.thumb);
        mBack = (ImageView)ButterKnife.findById(view,R.id.ii_back);
        mPlayLayout = (ViewGroup) ButterKnife.findById(view,R.id.ll_play_layout);
        mToastLayout = (ViewGroup) ButterKnife.findById(view,R.id.rl_toast_layout);
        mRetryLayout = (ViewGroup) ButterKnife.findById(view,R.id.ll_retry_layout);
        mNetworkLayout = (ViewGroup) ButterKnife.findById(view,R.id.ll_network_layout);
        mProgressLayout = (ViewGroup) ButterKnife.findById(view,R.id.ll_progress_layout);
        mSelectVideoLayout = (ViewGroup) ButterKnife.findById(view,R.id.rl_selecte_video_layout);
        mContinueLayout = (ViewGroup) ButterKnife.findById(view,R.id.rl_continue_layout);
        // The continue panel starts hidden; nothing in this class makes it visible.
        mContinueLayout.setVisibility(View.GONE);

        mTVcurrentTime = (TextView) ButterKnife.findById(view,R.id.current);
        mTVtotalTime = (TextView) ButterKnife.findById(view,R.id.total);
        mSeekBar = (SeekBar) ButterKnife.findById(view,R.id.progress);
        mSmallSeekBar = (SeekBar) ButterKnife.findById(view,R.id.seekbar_small);
        mIVfullscreen = (ImageView) ButterKnife.findById(view,R.id.fullscreen);
        mIVback = (ImageView) ButterKnife.findById(view,R.id.back);
        mIVplay = (ImageView) ButterKnife.findById(view,R.id.iv_play);
        mLoading = (ProgressBar) ButterKnife.findById(view,R.id.loading);
        mTVretry = (TextView) ButterKnife.findById(view,R.id.tv_retry);
        mGogoPlay = (TextView) ButterKnife.findById(view,R.id.tv_goto_play);
        mAgainPlay = (TextView) ButterKnife.findById(view,R.id.tv_again_play);
        mLightRatingBar = (RatingBar) ButterKnife.findById(view,R.id.rb_light);
        mVoiceRatingBar = (RatingBar) ButterKnife.findById(view,R.id.rb_voice);
        mVoiceIcon = (ImageView) ButterKnife.findById(view,R.id.iv_voice);
        mPlayIcon = (ImageView) ButterKnife.findById(view,R.id.iv_play_icon);
        mRetryTips = (TextView) ButterKnife.findById(view,R.id.tv_retry_tips);
        mProgressIcon = (ImageView) ButterKnife.findById(view,R.id.iv_progress_icon);
        mCloseSelectVideoIcon = (ImageView) ButterKnife.findById(view,R.id.iv_close_select_course);
        mSelectVideoIcon = (ImageView) ButterKnife.findById(view,R.id.iv_select_video);
        mShareIcon = (ImageView) ButterKnife.findById(view,R.id.iv_share_img);
        mProgressText = (TextView) ButterKnife.findById(view,R.id.iv_progress_text);
        mStartPlayText = (TextView) ButterKnife.findById(view,R.id.tv_free_play);
        mLiveTimeLayout = (ViewGroup) ButterKnife.findById(view,R.id.rl_live_time);
        mLiveWatchCount = (TextView) ButterKnife.findById(view,R.id.tv_online_count);
        mediaQualityView = (MediaQualityView) ButterKnife.findById(view,R.id.quality_view);
        mediaSpeedView = (MediaSpeedView) ButterKnife.findById(view,R.id.speed_view);
        mediaQualityView.setCallback(this);
        mediaSpeedView.setCallback(this);
        mTvQuality = (TextView) ButterKnife.findById(view,R.id.tv_quality);
        mTvSpeed = (TextView) ButterKnife.findById(view,R.id.tv_speed);
        // MyGestureDetector turns raw touches into taps, double taps and scroll gestures.
        mGestureDetector = new GestureDetector(mContext, new MyGestureDetector());
        // The share icon starts hidden, and both screen-mode switches keep it hidden.
        mShareIcon.setVisibility(View.INVISIBLE);
        // Personal users never see the live-time layout. setLookOrRecordDefaultUI and
        // setLiveTeacherAvator apply the same rule.
        if (UnicornDataHelper.isPersonalUser(mContext)) {
            mLiveTimeLayout.setVisibility(GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Sends each click by the view id. The view ids match the ones wired in initClicks.
        switch (v.getId()) {
            case R.id.fullscreen:
                // The keyboard is hidden before the layout changes size. On exit the flag is
                // cleared before the host is told; on entry it is set after onFullScreen returns.
                KeyboardUtil.hideKeyboard(this);
                if (isFullScreen) {
                    isFullScreen = false;
                    toggleSmallScreenUI();
                    mLiveView.onSmallScreen();
                } else {
                    toggleFullScreenUI();
                    mLiveView.onFullScreen();
                    isFullScreen = true;
                }
                break;
            case R.id.iv_share_img:// 分享事件
                ((VideoLiveActivity) mContext).showShare(v);
                break;
            case R.id.ll_play_layout:// 播放事件
                playVideo();
                break;
            case R.id.iv_play_icon:// 底部播放事件
                handlePlayOrPause();
                break;
            // Both back buttons, in either screen mode, only ask the host to handle back.
            case R.id.back:// 全屏状态下，点击返回键
                mLiveView.onBack();
                break;
            case R.id.ii_back:// 小屏状态下，点击返回键
            case R.id.iv_full_back:// 小屏状态下，点击返回键
                mLiveView.onBack();
                break;
            case R.id.tv_retry:// 重试按钮
                retryVideo();
                break;

            // The controls hide before the course list opens, so the two do not overlap.
            case R.id.iv_select_video:// 切换课程按钮点击事件
                // hide Control
                hideControl();
                mSelectVideoLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_goto_play:// 去播放事件
                // Allows non-WiFi playback for good. If nothing has started yet, it schedules the
                // saved-progress resume and starts playback; otherwise it resumes the paused
                // player.
                isCanPlayByNetwork = true;
                startAnimation();
                mRetryLayout.setVisibility(View.INVISIBLE);
                mNetworkLayout.setVisibility(View.INVISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                if (isUnKnownState()) {
                    handleContinueCachePlay();
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
                break;
            // A live class asks the host to start again. A replay loads the first list item from
            // position 0, refreshes the selected item using the host's current index, and posts a
            // CLEAR_CHAT_DATA event with payload 0 on EventBus.
            case R.id.tv_again_play:// 再看一遍事件
                mAgainPlay.setVisibility(View.INVISIBLE);
                if (mLiveView.isLiveClass()) {
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.setLookOrRecordUrl(mPlaybackBeanList.get(0).playUrl,0L);
                    mLiveView.setSelectUI(mLiveView.getIndex());
                    EventBus.getDefault().post(0, "CLEAR_CHAT_DATA");
                }
                break;
            case R.id.iv_close_select_course:// 关闭选择视频事件
                // The transition starts before the list hides so that its disappearance animates.
                startAnimation();
                mSelectVideoLayout.setVisibility(View.INVISIBLE);
                break;
            // Opening either picker also toggles the controls through showQualityView or
            // showSpeedView.
            case R.id.tv_quality:
                showQualityView();
                break;
            case R.id.tv_speed:
                showSpeedView();
                break;
            default:
                break;
        }
    }

    /**
     * The centre play overlay sends an unknown state (-1) to the first-play path and every other
     * state to the play or pause toggle.
     */
    public void playVideo() {
        if (isUnKnownState()) {
            handleFirstPlay();
        } else {
            handlePlayOrPause();
        }

    }


    /**
     * Resumes from a position the host saved earlier, but only if it has one. After a one-second
     * timer it loads the list entry at the saved index from the sensor start progress, passes the
     * saved position to the host setters and to the selection UI, and sets isContinuePlay so that
     * play() applies the position again once the player reports playing.
     */
    public void handleContinueCachePlay() {
        // 继续播放
        if (mLiveView.isHasSaveProgress()) {
            // Any pending resume is cancelled first, so repeated calls within the second run the
            // resume only once.
            unsubscribe(mContinueSubscription);
            mContinueSubscription = Observable.timer(1, TimeUnit.SECONDS)
                    .compose(DefaultTransformer.io_main())
                    .subscribe(aLong -> {
                        mLoading.setVisibility(VISIBLE);
                        mLiveView.setSensorStartPlayProgress((int) mLiveView.getSaveProgress());
                        PlaybackBean bean = mPlaybackBeanList.get(mLiveView.getSaveProgressIndex());
                        mLiveView.setLookOrRecordUrl(bean.playUrl, (long) mLiveView.getSensorStartProgress());
                        isContinuePlay = true;
                        mSelectedPosition = mLiveView.getSaveProgressIndex();
                        mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
                        mLiveView.setStartPlayProgress((int) mLiveView.getSaveProgress());
                        mLiveView.setSelectUI(mLiveView.getSaveProgressIndex());
                    });
        }
    }

    /**
     * Checks login, then a valid URL, then the play type. It then switches playing to paused,
     * paused to playing, or starts playback from the unknown state. Loading, complete and error
     * states fall through with no action.
     */
    private void handlePlayOrPause() {
        // 判断用户是否登录
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mLiveView.login();
            return;
        }
        if (!mLiveView.isUrlValid()) {// 判断地址是否存在
            return;
        }
        if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {// 播放 >>> 暂停
                mLiveView.onPausePlay();
                mIVplay.setImageResource(R.mipmap.icon_live_play);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {// 暂停 >>> 播放
                mIVplay.setImageResource(R.mipmap.icon_live_stop);
                mLiveView.onResumePlay();
            } else if (isUnKnownState()) {// 未知状态点击 播放/暂停按钮
                // The transition starts before the overlay and thumbnail hide. The replay button
                // is hidden too, because this path also runs after playEnd resets the state to -1.
                startAnimation();
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
                mAgainPlay.setVisibility(INVISIBLE);

                // Playback starts only on WiFi or after the user allowed mobile data; otherwise
                // the network warning panel is shown instead.
                if (isCanPlayByNetwork || DeviceUtils.isWifiOpen(mContext)) {
                    mLoading.setVisibility(VISIBLE);
                    mLiveView.onStartPlay();
                    mPlayIcon.setImageResource(R.mipmap.icon_pause);
                    // Starting and then scheduling the resume lets a saved position replace the
                    // default start one second later.
                    handleContinueCachePlay();// 伪装继续播放
                } else {
                    mNetworkLayout.setVisibility(VISIBLE);
                }
            }
        } else {
            ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
        }
    }

    /**
     * Used only from playVideo while the state is unknown. Without a login it sends the user to
     * log in. Blocking types show mTipText, and the overlay hides before the network check, so on
     * non-WiFi the network panel takes its place.
     */
    private void handleFirstPlay() {
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (!mLiveView.isUrlValid()) {
                return;
            }
            if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
                startAnimation();
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
            } else {
                ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
                return;
            }
            if (isCanPlayByNetwork || DeviceUtils.isWifiOpen(mContext)) {
                if (isPlaying()) {
                    mLiveView.onPausePlay();
                } else {
                    mLoading.setVisibility(VISIBLE);
                    mLiveView.onStartPlay();
                }
                handleContinueCachePlay();
            } else {
                mNetworkLayout.setVisibility(VISIBLE);
            }
        } else {
            mLiveView.login();
        }
    }


    /**
     * Called by the host with the duration and current position. The maximum is set before the
     * progress so the value is not clamped to an old maximum. setProgress also triggers
     * onProgressChanged, which posts TAG_PROGRESS_CHANGE when the value changes and no drag is
     * under way.
     */
    public void setSeekBarDatas(int duration, int curProgress) {
        mCurProgress = curProgress;
        mDuration = duration;
        mSeekBar.setMax(mDuration);
        mSeekBar.setProgress(mCurProgress);
        setSeekBarTime(mDuration, mCurProgress);
    }

    /**
     * Minutes are never folded into hours: 3725 seconds becomes "62:05".
     */
    private void setSeekBarTime(int duration, int curProgress) {
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", curProgress / 60, curProgress % 60));
        mTVtotalTime.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The current-time label follows both user drags and host updates.
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60));
        // While a drag is under way the change event is held back, so only the final SEEK_DRAG
        // from onStopTrackingTouch goes out.
        if (!mStartSeek) {
            EventBus.getDefault().post(mSeekBar.getProgress(), "TAG_PROGRESS_CHANGE");
        }
    }

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch.
     */
    private boolean mStartSeek;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mStartSeek = true;
        // The auto-hide timer is cancelled so the controls stay on screen for the whole drag.
        unsubscribe(mViewsSubscription);
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mStartSeek = false;
        // The dragged position goes to the host and is broadcast, and then the three-second hide
        // timer restarts.
        mLiveView.setPlayProgress(seekBar.getProgress());
        EventBus.getDefault().post(seekBar.getProgress(), "SEEK_DRAG");
        scheduleHideBarViews();
    }

    // 手势交互.....................................................................

    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown is required for GestureDetector to deliver the scroll and
            // tap callbacks that follow.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Swipe gestures work only while playing. A move is vertical when its y step is more
            // than three times its x step; for example y 12 and x 3 gives 12 > 9. Vertical moves
            // adjust brightness on the left half of the screen and volume on the right half. A
            // touch exactly at the midpoint picks neither. The first mode chosen holds until
            // finger-up, because isGesturing blocks any switch.
            if (isPlaying()) {
                // 左侧改变亮度 ， 右侧改变声音
                if (isFullScreen) {
                    // 竖直滑动大于水平滑动
                    if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                        if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                            if (!isGesturing) {
                                mBrightness = true;// 左侧调整亮度
                                isGesturing = true;
                            }
                        } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                            if (!isGesturing) {
                                mChangeVolume = true;// 右侧调整声音
                                isGesturing = true;
                            }
                        }
                    } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                        // The start position is refreshed from the host until position mode takes
                        // hold. After that, showProgressDialog adds to it on each step instead.
                        if (!mChangePosition){
                            mTempProgress = mLiveView.getCurPlayingProgress();
                        }
                        if (!isGesturing) {// 在没有声音、亮度调节之后
                            // Live classes cannot seek, so a horizontal swipe picks no mode and
                            // the event is not consumed.
                            if (classType == 1){// 直播无法拖动
                                return false;
                            }else {
                                isGesturing = true;
                                mChangePosition = true;// 调整进度
                            }
                        }
                    }
                } else {
                    // The small-screen branch applies the same axis and half-screen rules as the
                    // fullscreen branch above.
                    if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                        if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                            if (!isGesturing) {
                                isGesturing = true;
                                mBrightness = true;
                            }
                        } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                            if (!isGesturing) {
                                isGesturing = true;
                                mChangeVolume = true;
                            }
                        }
                    } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                        if (!mChangePosition){
                            mTempProgress = mLiveView.getCurPlayingProgress();
                        }
                        if (!isGesturing) {
                            if (classType == 1){// 直播无法拖动
                                return false;
                            }else {
                                isGesturing = true;
                                mChangePosition = true; // 调整进度
                            }
                        }
                    }
                }
                // Each scroll step passes its distance to the active mode's panel, so the
                // adjustment builds up over the swipe.
                if (mBrightness) {
                    showLightDialog(distanceY);// 调整屏幕亮度
                } else if (mChangeVolume) {
                    showVoiceDialog(distanceY);// 调整音量
                } else if (mChangePosition) {
                    showProgressDialog(distanceX);
                }
            }
            return false;
        }


        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap first closes the course list and both pickers, and then shows
            // or hides the controls.
            if (mSelectVideoLayout.getVisibility() == VISIBLE){
                mSelectVideoLayout.setVisibility(INVISIBLE);
            }

            mediaQualityView.setVisibility(GONE);
            mediaSpeedView.setVisibility(GONE);

            toggleControlVisibility();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap pauses or resumes through the host directly, without the login, URL and
            // type checks in handlePlayOrPause. Other states are ignored.
            switch (mCurrentState) {
                case CURRENT_STATE_PLAYING:
                    mLiveView.onPausePlay();
                    break;
                case CURRENT_STATE_PAUSE:
                    mLiveView.onResumePlay();
                    break;
            }
            return true;
        }
    }

    //是否在调整 position,声音,亮度 中间变量
    protected boolean mChangeVolume = false;
    /**
     * At most one of these mode flags is set during a swipe. They are cleared together in
     * resetGesture on finger-up.
     */
    protected boolean mChangePosition = false;
    protected boolean mBrightness = false;
    private boolean isGesturing = false;// 是否处于手势调节中
    /**
     * The position during a seek swipe, in the same seconds as mDuration. It is written to the
     * host only on finger-up.
     */
    int mTempProgress = 0;

    //滑动完成
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // onTouch runs before onTouchEvent, so finger-up is handled here first. The panels hide
        // and the tracker is released. Only position mode commits anything, by updating the seek
        // bar and telling the host; volume and brightness were already applied during the move.
        if (action == MotionEvent.ACTION_UP) {// 释放手指
            // 是否在调整 position,声音,亮度
            if (mChangePosition || mChangeVolume || mBrightness) {
                startAnimation();
                mLightLayout.setVisibility(View.INVISIBLE);
                mVoiceLayout.setVisibility(View.INVISIBLE);
                mProgressLayout.setVisibility(View.INVISIBLE);

                releaseVelocityTracker();

                if (mChangePosition) {
                    setSeekBarDatas(mDuration, mTempProgress);
                    mLiveView.setPlayProgress(mTempProgress);
                }
                resetGesture();
            }
        }
        // The event goes to the detector here only when the touched view has the control layout's
        // id. Returning false otherwise lets the event reach onTouchEvent.
        switch (v.getId()) {
            case R.id.layout_video_control:
                if (mGestureDetector.onTouchEvent(event))
                    return true;
            break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tracker is obtained lazily, and every event is added so showProgressDialog can read
        // the swipe speed.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        if (mGestureDetector.onTouchEvent(event))
            return true;
        return super.onTouchEvent(event);
    }

    /**
     * Marks that playback was requested. From then on showControl bases the overlay on the player
     * state instead of always showing the start label; nothing here clears the flag.
     */
    public void doPlay() {
        clickPlayAction = true;
    }

    private boolean clickPlayAction;

    private List<VideoQualityBean> mVideoQualityList;

    /**
     * 显示清晰度
     */
    public void showQualityView() {
        // The picker is shown and then the controls toggle: showing controls hide, and hidden ones
        // show and start the auto-hide timer.
        mediaQualityView.setVisibility(VISIBLE);
        toggleControlVisibility();
    }

    /**
     * 显示播放速度
     */
    public void showSpeedView() {
        mediaSpeedView.setVisibility(VISIBLE);
        toggleControlVisibility();
    }

    /**
     * 设置清晰度list
     *
     * @param videoQualityList
     */
    public void setVideoQualityList(List<VideoQualityBean> videoQualityList,VideoQualityBean defaultVideoQuality) {
        // The list is stored before the check. A null or empty list leaves the label and the
        // picker unchanged. defaultVideoQuality is read only for its shortTitle and must be
        // non-null whenever the list has items.
        mVideoQualityList = videoQualityList;
        if (mVideoQualityList == null || mVideoQualityList.size() == 0)
            return;
        setQualityShow(defaultVideoQuality.shortTitle);
        mediaQualityView.setVideoQualityList(mVideoQualityList);
    }

    public void setQualityShow(String quality) {
        mTvQuality.setVisibility(VISIBLE);
        mTvQuality.setText(quality);
    }


    public void setSpeedShow(String speed) {
        mTvSpeed.setVisibility(VISIBLE);
        mTvSpeed.setText(speed);
    }


    /**
     * Shows the speed label without changing its current text.
     */
    public void setSpeedShow() {
        mTvSpeed.setVisibility(VISIBLE);
    }

    private VideoQualityBean mDefaultVideoQuality;
    public void updateVideoQuality(VideoQualityBean videoQuality) {
        // The chosen quality is stored here and its short title becomes the label.
        mDefaultVideoQuality = videoQuality;
        setQualityShow(mDefaultVideoQuality.shortTitle);
    }

    @Override
    public void onQualitySelect(VideoQualityBean quality) {
        // The picker closes and the label updates before the host switches to the selected stream.
        mediaQualityView.setVisibility(GONE);
        updateVideoQuality(quality);
        mLiveView.switchStream(quality);
    }

    @Override
    public void onSpeedChange(VideoSpeedBean speed) {
        // The picker closes, the label takes the speed title, and the host gets the numeric rate.
        mediaSpeedView.setVisibility(GONE);
        setSpeedShow(speed.title);
        mLiveView.setRate(speed.speed);
    }

    /**
     * The last list index chosen, either by tap or by the saved-progress resume. onSelectCourse
     * uses it to ignore a tap on the item that is already playing.
     */
    private int mSelectedPosition = 0;


    public void setLiveDefaultUI(String courseName, int type) {
        // type :  TYPE_NORMAL 、TYPE_NORMAL_NO_BUY 、 TYPE_LIVE_NO_BUY 、TYPE_BEFORE_TIME 、TYPE_END_TIME
        classType = 1;
        mSelectVideoIcon.setVisibility(View.GONE);
        mSeekBar.setVisibility(View.INVISIBLE);
        mTVcurrentTime.setVisibility(View.INVISIBLE);
        mTVtotalTime.setVisibility(View.VISIBLE);
        // The type is applied before the course name, and it decides both the start label and
        // whether play taps are blocked.
        setNoPlayDefaultUI(type);
        mCourseName.setText(courseName);
        // On later calls the overlay and thumbnail hide; the flag below makes only the first call
        // keep them.
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
        }
        isFirstPlay = false;
    }


    public void setNoPlayDefaultUI(int type) {
        // For example, TYPE_BEFORE_TIME loads the "not started" string into mTipText and onto the
        // start label, and a later play tap shows the same text as a toast. TYPE_NORMAL and
        // TYPE_NORMAL_NO_BUY set only the label.
        this.mType = type;
        if (mType == TYPE_NORMAL) {
            mStartPlayText.setText(R.string.label_start_play);
        } else {
            switch (mType) {
                case TYPE_BEFORE_TIME:
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_live_no_start);
                    mStartPlayText.setText(mTipText);
                    break;
                case TYPE_END_TIME:
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_broadcast_end_tip2);
                    mStartPlayText.setText(mTipText);
                    break;
                case TYPE_LIVE_NO_BUY:
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_please_buy);
                    mStartPlayText.setText(mTipText);
                    break;
                case TYPE_NORMAL_NO_BUY:
                    mStartPlayText.setText(R.string.label_free_play);
                    break;
            }
        }
    }

    public void setLookOrRecordDefaultUI(List<PlaybackBean> playUrls,String courseName, int type) {
        // type :  TYPE_NORMAL 、TYPE_NORMAL_NO_BUY 、 TYPE_LIVE_NO_BUY 、TYPE_BEFORE_TIME 、TYPE_END_TIME
        this.mPlaybackBeanList = playUrls;
        classType = 2;
        mSelectVideoIcon.setVisibility(View.GONE);
        mSeekBar.setVisibility(View.VISIBLE);
        mTVcurrentTime.setVisibility(View.VISIBLE);
        mTVtotalTime.setVisibility(View.VISIBLE);
        // Non-personal users keep the live-time layout's space while it is invisible; personal
        // users lose the space too.
        if (!UnicornDataHelper.isPersonalUser(mContext)) {
            mLiveTimeLayout.setVisibility(View.INVISIBLE);
        } else {
            mLiveTimeLayout.setVisibility(GONE);
        }
        mCourseName.setText(courseName);
        setNoPlayDefaultUI(type);
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
            // A later call also starts the delayed saved-progress resume for the new list.
            handleContinueCachePlay();
        }
        isFirstPlay = false;
    }

    /**
     * Ends the current gesture so the next swipe can choose a new mode.
     */
    private void resetGesture() {
        mChangeVolume = false;
        mChangePosition = false;
        mBrightness = false;
        isGesturing = false;
    }

    private void releaseVelocityTracker() {
        // recycle returns the tracker to the pool, and the field is cleared so the next
        // onTouchEvent obtains a fresh one.
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    // 是否处于播放状态
    public boolean isPlaying() {
        return mCurrentState == UnicornLiveControlView.CURRENT_STATE_PLAYING;
    }

    public boolean isPausing() {
        return mCurrentState == UnicornLiveControlView.CURRENT_STATE_PAUSE;
    }

    public boolean isComplete() {
        return mCurrentState == UnicornLiveControlView.CURRENT_STATE_COMPLETE;
    }

    public boolean isLoading() {
        return mCurrentState == UnicornLiveControlView.CURRENT_STATE_LOADING;
    }

    public boolean isUnKnownState() {
        // -1 is both the initial state and the state after the last video ends, so play taps in
        // either case go through the start path.
        return mCurrentState == -1;
    }


    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        // Driven by the host. Unlike the fullscreen button, it changes only the layout and does
        // not call onFullScreen or onSmallScreen.
        isFullScreen = fullScreen;
        if (isFullScreen) {
            toggleFullScreenUI();
        } else {
            toggleSmallScreenUI();
        }
    }

    public void retryVideo() {
        // Does nothing while offline, so the retry panel stays up. If online but not allowed to
        // use mobile data, the host pauses and the network panel replaces the retry panel.
        if (NetworkUtils.netIsConnected(mContext)) {
            startAnimation();
            mRetryLayout.setVisibility(INVISIBLE);
            mNetworkLayout.setVisibility(INVISIBLE);
            mLoading.setVisibility(View.VISIBLE);
            if (isCanPlayByNetwork || DeviceUtils.isWifiOpen(mContext)) {
                // An unknown state means playback never started, so the host starts it fresh
                // instead of resuming.
                if (isUnKnownState()) {// 未知状态重新获取播放地址
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
            } else {// 非wifi下
                mLiveView.onPausePlay();
                mNetworkLayout.setVisibility(VISIBLE);
            }
        }
    }

    public void setCourseName(String name) {
        mCourseName.setText(name);
    }

    public void setLiveTeacherAvator(String avaror) {
        // Only live mode changes the live-time layout here; the string argument is not read.
        if (classType == 1) {// 直播中才能显示
            if (!UnicornDataHelper.isPersonalUser(mContext)) {
                mLiveTimeLayout.setVisibility(View.VISIBLE);
            } else {
                mLiveTimeLayout.setVisibility(GONE);

            }
        }
    }

    public void setLiveTime(long time) {
        // The elapsed time shows only while playing; in any other state the label hides. The long
        // is cast to int before formatting.
        if (isPlaying()) {
            mTVtotalTime.setVisibility(View.VISIBLE);
            mTVtotalTime.setText(String.valueOf(TimeUtils.getLiveTime((int) time)));
        } else {
            mTVtotalTime.setVisibility(View.GONE);
        }
    }

    public void setLiveWatchCount(long count) {
        // Shows the count followed by a fixed online-viewers suffix.
        mLiveWatchCount.setText(String.valueOf(count) + "人在线");
    }

    /**
     * 切换到全屏效果
     */
    private void toggleFullScreenUI() {
        // Fullscreen hides the small back button, adds the top title background, moves the
        // live-time layout down to 60dp, asks the host for the fullscreen status bar colour, and
        // shows the top back bar.
        mBack.setVisibility(View.GONE);
        mShareIcon.setVisibility(View.INVISIBLE);
        mTopLayout.setBackgroundResource(R.mipmap.bg_video_top_title);
        changeTopMargin(60);
        mLiveView.showSystemStatusColor(true);
        mLLTopBack.setVisibility(View.VISIBLE);
    }

    /**
     * 调整直播时间布局的上边距
     *
     * @param dp 上边距(dp)
     */
    private void changeTopMargin(int dp) {
        // The transition starts before the margin changes so that the move animates. The dp value
        // is converted to pixels for the current display.
        TransitionManager.beginDelayedTransition(mRootLayout);
        MarginLayoutParams liveTimeParams = (MarginLayoutParams) mLiveTimeLayout.getLayoutParams();
        liveTimeParams.topMargin = ArmsUtils.dip2px(getContext(),dp);
        mLiveTimeLayout.setLayoutParams(liveTimeParams);
    }


    /**
     * 切换到小屏效果
     */
    private void toggleSmallScreenUI() {
        // Resource 0 clears the top background. The margin goes back to 10dp.
        mTopLayout.setBackgroundResource(0);
        mBack.setVisibility(View.VISIBLE);
        mShareIcon.setVisibility(View.INVISIBLE);
        changeTopMargin(10);
        mLiveView.showSystemStatusColor(false);
    }


    public void setCurrentState(int state) {
        // The new state is stored before the panels update. A completion with more items left
        // makes the host move to the next video and update the selection, and the state stays
        // COMPLETE until the host reports the next one.
        mCurrentState = state;
        switch (mCurrentState) {
            case CURRENT_STATE_LOADING:
                loading();
                break;
            case CURRENT_STATE_ERROR:
                networkError();
                break;
            case CURRENT_STATE_PLAYING:
                play();
                break;
            case CURRENT_STATE_PAUSE:
                pause();
                break;
            case CURRENT_STATE_COMPLETE:
                if (mLiveView.isLastVideo()) {
                    playEnd();
                } else {
                    mLiveView.nextVideo();
                    mLiveView.setSelectUI(mLiveView.getIndex());
                }
                break;
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    private void playEnd() {
        // The replay button replaces the other panels. Resetting to -1 makes the next play tap
        // take the start path.
        startAnimation();
        mLoading.setVisibility(View.INVISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.VISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mCurrentState = -1;
    }

    private void loading() {
        startAnimation();
        mLoading.setVisibility(View.VISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
    }

    // 网络请求错误
    private void networkError() {
        // The retry panel text depends on connectivity: one message when online and a load-failure
        // message when offline.
        startAnimation();
        mRetryLayout.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
        if (NetworkUtils.netIsConnected(GlobalContext.getContext())) {
            mRetryTips.setText(mContext.getString(R.string.label_teacher_not_ready));
        } else
            mRetryTips.setText(mContext.getString(R.string.label_load_fail));
    }

    /**
     * Must be called before a group of visibility changes in the same frame so that they animate
     * together.
     */
    private void startAnimation() {
        // 为根布局接下来的变化启用过渡动画
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    /**
     * A pending resume applies the saved position again now that the player is running. The pause
     * icon is set and the controls hide after three seconds.
     */
    private void play() {
        // 用于 判断是否需要 进行 继续播 逻辑
        if (isContinuePlay) {
            mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
            isContinuePlay = false;
        }
        startAnimation();
        mLoading.setVisibility(View.INVISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_pause);
        scheduleHideBarViews();
    }

    public void setListener(UnicornLivePlayContract.View view){
        // Must be called before any user interaction or host state update reaches this view.
        mLiveView = view;
    }

    private void pause() {
        // Unlike play(), this changes the panels without a transition and still starts the
        // auto-hide timer.
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
        scheduleHideBarViews();
    }


    // 控制视图UI.....................................................................

    /**
     * 显示或隐藏 Control 视图
     */
    private void toggleControlVisibility() {
        // Hiding has no timer. Showing starts the three-second auto-hide.
        if (isControlShowing) {
            hideControl();
        } else {
            showControl();
            scheduleHideBarViews();
        }
    }

    /**
     * 显示 Control View
     */
    private void showControl() {
        // Before doPlay, the overlay always shows with the start label. After doPlay, it shows a
        // stop icon while playing and a play icon when paused or complete, and it hides while
        // loading, on error or in the unknown state. The system status bar follows the inverse of
        // control visibility.
        isControlShowing = true;
        mControlLayout.setVisibility(View.VISIBLE);
        // 根据播放状态来显示是否显示 playLayout
        if (isFullScreen) {
            mLLTopBack.setVisibility(View.VISIBLE);
            changeTopMargin(60);
        } else {
            mLLTopBack.setVisibility(View.GONE);
        }
        if (clickPlayAction) {
            if (isPlaying()) {
                mPlayLayout.setVisibility(VISIBLE);
                mStartPlayText.setVisibility(GONE);
                mIVplay.setImageResource(R.mipmap.icon_live_stop);
            } else if (isPausing() || isComplete()) {
                mPlayLayout.setVisibility(VISIBLE);
                mIVplay.setImageResource(R.mipmap.icon_live_play);
            } else {
                mPlayLayout.setVisibility(GONE);
            }
        } else {
            mPlayLayout.setVisibility(VISIBLE);
            mStartPlayText.setVisibility(VISIBLE);
            mIVplay.setImageResource(R.mipmap.icon_live_play);
        }

        mLiveView.showSystemStatus(!isControlShowing);
    }

    /**
     * 隐藏 Control View
     */
    private void hideControl() {
        // The live-time margin returns to 10dp even in fullscreen. showControl sets it back to
        // 60dp if fullscreen is on.
        isControlShowing = false;
        mControlLayout.setVisibility(View.GONE);
        mPlayLayout.setVisibility(GONE);
        mLLTopBack.setVisibility(View.GONE);
        changeTopMargin(10);
        mLiveView.showSystemStatus(!isControlShowing);
    }

    /**
     * 延时隐藏(3s) Control 视图
     */
    private void scheduleHideBarViews() {
        // Each call restarts the three-second countdown, so any interaction that reschedules keeps
        // the controls up for longer.
        unsubscribe(mViewsSubscription);
        mViewsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> hideControl());

    }

    public void unsubscribe(Disposable subscription) {
        // Null or already-disposed handles are accepted, so callers can pass fields that were
        // never assigned.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * The step size comes from the horizontal speed in pixels per second: above 1500 it moves 80
     * seconds, above 800 it moves 40, otherwise 1. A positive distanceX means the finger moved
     * left, so playback rewinds. For example, from 100 at 1000 px/s leftward the position becomes
     * 60. The result is clamped to 0 through mDuration, so from 20 with a fast leftward swipe the
     * position becomes 0.
     */
    private void showProgressDialog(float distanceX) {
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing){
            hideControl();
        }
        // The units of 1000 make getXVelocity return pixels per second, which matches the
        // thresholds below.
        mVelocityTracker.computeCurrentVelocity(1000);
        int xVelocity = (int) mVelocityTracker.getXVelocity();
        xVelocity = Math.abs(xVelocity);

        mProgressLayout.setVisibility(View.VISIBLE);

        int seekProgress = mTempProgress;

        if (distanceX > 0) {
            mProgressIcon.setImageResource(R.mipmap.icon_video_before);
            if (xVelocity > 1500) {
                seekProgress -= 80;
            } else if (xVelocity > 800) {
                seekProgress -= 40;
            } else {
                seekProgress -= 1;
            }
        } else {
            mProgressIcon.setImageResource(R.mipmap.icon_video_later);
            if (xVelocity > 1500) {
                seekProgress += 80;
            } else if (xVelocity > 800) {
                seekProgress += 40;
            } else {
                seekProgress += 1;
            }
        }
        mTempProgress = seekProgress;
        if (seekProgress < 0) {
            mTempProgress = 0;
        } else if (seekProgress > mDuration) {
            mTempProgress = mDuration;
        }

        String curSeek = String.format(Locale.getDefault(), "%02d:%02d", mTempProgress / 60, mTempProgress % 60);
        String curDuration = String.format(Locale.getDefault(), "%02d:%02d", mDuration / 60, mDuration % 60);

        mProgressText.setText(curSeek + " / " + curDuration);
        // The small seek bar in the popup shows the same clamped position that finger-up will
        // commit.
        mSmallSeekBar.setMax(mDuration);
        mSmallSeekBar.setProgress(mTempProgress);

    }

    /**
     * 声音提示
     *
     * @param distanceY
     */
    private void showVoiceDialog(float distanceY) {
        // The controls and the quality picker close first. The value returned by VideoUtils is
        // used directly as the rating, and 0 switches to the muted icon.
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing){
            hideControl();
        }
        mVoiceLayout.setVisibility(View.VISIBLE);
        int voiceRealValue = VideoUtils.setAudioValue(mContext, (int) distanceY);
        if (voiceRealValue == 0) {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_off);
        } else {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_on);
        }
        mVoiceRatingBar.setRating(voiceRealValue);
    }

    /**
     * 亮度提示，注意这里的 Dialog 被嵌套进去了
     *
     * @param distanceY
     */
    private void showLightDialog(float distanceY) {
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing){
            hideControl();
        }
        mLightLayout.setVisibility(View.VISIBLE);
        // The context must be an Activity for the brightness call. The returned fraction times 10
        // gives the rating, so 0.5 shows as 5.
        float curBrightnessPercent = VideoUtils.setLightValue((Activity) mContext, (int) distanceY);
        mLightRatingBar.setRating(curBrightnessPercent * 10);
    }

    public void onSelectCourse(int position) {
        // The list entry is read before the login check, so position must be valid even when the
        // user is not logged in.
        PlaybackBean bean = mPlaybackBeanList.get(position);
        // 判断用户是否登录
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
            } else {
                ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
                return;
            }

            if (isCanPlayByNetwork || DeviceUtils.isWifiOpen(mContext)) {
                // A tap on the item that is already playing is ignored. The loading spinner shows
                // only when the URL differs from the one in use, and the new item always starts at
                // 0 instead of resuming.
                if (mSelectedPosition == position && isPlaying()) {
                    return;
                } else {
                    mSelectedPosition = position;
                    if (!mLiveView.isSamePlayUrl(bean.playUrl)) {
                        mLoading.setVisibility(View.VISIBLE);
                    }
                    mPlayLayout.setVisibility(INVISIBLE);
                    mThumbLayout.setVisibility(INVISIBLE);
                    mLiveView.setSelectUI(position);
                    long startProgress = 0;
                    // 单独设置new url 的开始位置为0 。 不需要断点续播
                    mLiveView.setLookOrRecordUrl(bean.playUrl, startProgress);
                }
            } else {
                mNetworkLayout.setVisibility(VISIBLE);
            }
        } else {
            mLiveView.login();
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        // Both pending timers are disposed so no hide or resume runs after detach, and the status
        // bar receiver is removed before the superclass finishes detaching.
        unsubscribe(mViewsSubscription);
        unsubscribe(mContinueSubscription);
        statusView.unregisterStatusBarReceiver();
        super.onDetachedFromWindow();
    }
}
