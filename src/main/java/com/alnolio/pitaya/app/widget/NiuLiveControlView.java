/*
 * Drives a video player's on-screen controls: it inflates the overlay, routes clicks, seek-bar
 * drags, list picks and touch gestures to a VideoPlayContract.View host, and redraws itself when
 * the host reports a playback state through setCurrentState. The host must call setListener before
 * any interaction, because almost every handler dereferences mLiveView. It then configures either
 * live mode (setLiveDefaultUI) or playback/record mode (setLookOrRecordDefaultUI, which supplies
 * the item list), and setNoPlayDefaultUI decides whether play actions are allowed. Shared state
 * includes mCurrentState (-1 means not started), mType, the mobile-data approval flag, control
 * visibility and the list's isSelected flags, which are kept in step with the adapter. Two RxJava
 * timers hide the controls after 3 seconds and restore saved progress after 1 second, and both are
 * disposed on detach.
 */
package com.alnolio.pitaya.app.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.data.utils.TimeUtils;
import com.alnolio.pitaya.support.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.SelectCourseAdapter;
import com.alnolio.pitaya.unicorn.view.MediaQualityView;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import unicorn.wmzx.com.unicornlib.utils.UnicornDataHelper;

/**
 * The view is its own listener for clicks, touches, seek-bar changes, list item clicks and quality
 * picks. Handlers below therefore dispatch on view id or callback type rather than using separate
 * listener objects.
 */
public class NiuLiveControlView extends AutoRelativeLayout implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, BaseQuickAdapter.OnItemClickListener, MediaQualityView.Callback {

    ViewGroup mRootLayout;
    ViewGroup mControlLayout;
    ViewGroup mBottomLayout;
    ViewGroup mTopLayout;
    ViewGroup mThumbLayout;
    ImageView mBack;
    ViewGroup mPlayLayout;
    ImageView mPlayIcon;
    ViewGroup mToastLayout;
    TextView mRetryTips;
    ViewGroup mRetryLayout;
    TextView mTVretry;
    ViewGroup mNetworkLayout;
    TextView mGogoPlay;
    ViewGroup mProgressLayout;
    TextView mProgressText;
    ImageView mProgressIcon;
    ProgressBar mLoading;
    ViewGroup mLightLayout;
    RatingBar mLightRatingBar;
    ViewGroup mVoiceLayout;
    ImageView mVoiceIcon;
    RatingBar mVoiceRatingBar;
    SeekBar mSeekBar;
    ImageView mIVplay;
    TextView mTVtotalTime;
    TextView mTVcurrentTime;
    ImageView mIVfullscreen;
    ImageView mIVback;
    SeekBar mSmallSeekBar;
    TextView mTVtitle;

    private Context mContext;
    /**
     * Starts true. toggleControlVisibility flips it, showControl and hideControl set it, and the
     * gesture dialogs call hideControl only while it is true.
     */
    private boolean isControlShowing = true;
    private boolean isFullScreen = false;
    /**
     * Each timer is disposed before it is replaced, so at most one auto-hide (3 s) and one
     * progress-restore (1 s) is pending at a time.
     */
    private Disposable mViewsSubscription;
    private Disposable mContinueSubscription;

    /**
     * mCurrentState takes these codes or -1. -1 is the initial value, and playEnd resets to it so
     * the next play tap goes through the start path again.
     */
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_LOADING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;
    /**
     * Progress and duration are in seconds, since the labels format value/60 as minutes and
     * value%60 as seconds; for example, 125 shows as "02:05".
     */
    private int mCurProgress;
    private int mDuration;
    /**
     * True while the user drags the seek bar; it suppresses TAG_PROGRESS_CHANGE events so the drag
     * does not broadcast intermediate positions.
     */
    private boolean mStartSeek;
    /**
     * Obtained lazily in onTouchEvent and fed every event there. showProgressDialog reads its
     * horizontal speed to pick the seek step, and it is released when a gesture ends on ACTION_UP.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * Both default-UI setters hide the play overlay and thumbnail only on their second and later
     * calls; the first call leaves them showing.
     */
    private boolean isFirstPlay = true;
    /**
     * Set when the restore timer fires; play() consumes it once to reapply the saved position
     * after the host reports playing.
     */
    private boolean isContinuePlay = false;
    protected int mCurrentState = -1;
    ViewGroup mSelectVideoLayout;
    ViewGroup mContinueLayout;
    ImageView mSelectVideoIcon;
    RecyclerView mRecyclerView;

    TextView mAgainPlay;
    ImageView mCloseSelectVideoIcon;
    ImageView mShareIcon;
    /**
     * Stays 0 until a mode is configured. It is 1 in live mode, which blocks the horizontal seek
     * gesture, and 2 in playback/record mode.
     */
    private int classType = 0;

    TextView mStartPlayText;
    // 直播倒计时
    ViewGroup mLiveTimeLayout;
    // 直播观看人数
    TextView mLiveWatchCount;
    private VideoPlayContract.View mLiveView;
    private List<PlaybackBean> mPlaybackBeanList;
    // 不可播放类型 101:直播未开始 100:直播未购买 102:直播结束 103:免费试看
    public static final int TYPE_BEFORE_TIME = 101;
    public static final int TYPE_LIVE_NO_BUY = 100;
    public static final int TYPE_NORMAL_NO_BUY = 103;
    public static final int TYPE_END_TIME = 102;
    /**
     * Only TYPE_NORMAL and TYPE_NORMAL_NO_BUY allow play, pause or item selection. Every other
     * type shows mTipText as a toast instead.
     */
    public static final int TYPE_NORMAL = -1;
    // 当前可播放类型
    public int mType = TYPE_NORMAL;
    // 默认不可播放提示信息
    private String mTipText;
    /**
     * Gesture flags. isGesturing latches the first kind chosen during a scroll sequence so the
     * gesture cannot switch kind midway, and all four are cleared by resetGesture on ACTION_UP.
     */
    protected boolean mChangeVolume = false;
    protected boolean mChangePosition = false;
    protected boolean mBrightness = false;
    private boolean isGesturing = false;
    /**
     * Preview position in seconds for a horizontal drag. It is seeded from the host's current
     * progress, moved by showProgressDialog and committed to the player on ACTION_UP.
     */
    int mTempProgress = 0;
    // 是否可以在mobile网络播放
    private boolean isCanPlayByNetwork;
    // 是否手动点击播放按钮
    private boolean clickPlayAction;
    /**
     * Fed from onTouch and onTouchEvent. Its listener is the inner MyGestureDetector, which reads
     * and writes this view's fields directly.
     */
    GestureDetector mGestureDetector;
    /**
     * Index of the list item chosen last. onItemClick ignores a tap on this index while it is
     * playing, and the restore timer overwrites it with the saved index.
     */
    private int mSelectedPosition = 0;
    MediaQualityView mediaQualityView;
    private VideoQualityBean mDefaultVideoQuality;
    // 视频清晰度列表
    private List<VideoQualityBean> mVideoQualityList;
    // 清晰度展示
    TextView mTvQuality;

    /**
     * Every constructor stores the context and runs onCreate, so all view fields are bound before
     * the caller gets the instance.
     */
    public NiuLiveControlView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }

    public NiuLiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public NiuLiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    /**
     * initViews must run first: initClicks dereferences the fields it binds, including
     * mSelectCourseAdapter, which initRecyclerView creates.
     */
    private void onCreate() {
        initViews();
        initClicks();
    }

    private void initClicks() {
        mIVfullscreen.setOnClickListener(this);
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
        mSelectCourseAdapter.setOnItemClickListener(this);
        mTvQuality.setOnClickListener(this);
        // The view also listens to its own touches. onTouch passes them to the gesture detector
        // only when the view's id is layout_video_control.
        setOnTouchListener(this);
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout to it and returns the root itself,
        // so each lookup below searches this view's own children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_niu_video_play, this);
        mRootLayout = (ViewGroup) ButterKnife.findById(view, R.id.root_view);
        mControlLayout = ButterKnife.findById(view, R.id.layout_video_control);
        mLightLayout = ButterKnife.findById(view, R.id.ll_light_layout);
        mVoiceLayout = ButterKnife.findById(view, R.id.ll_voice_layout);
        mBottomLayout = ButterKnife.findById(view, R.id.layout_bottom);
        mTopLayout = ButterKnife.findById(view, R.id.layout_top);
        mThumbLayout = ButterKnife.findById(view, R.id.thumb);
        mBack = ButterKnife.findById(view, R.id.ii_back);
        mPlayLayout = ButterKnife.findById(view, R.id.ll_play_layout);
        mToastLayout = ButterKnife.findById(view, R.id.rl_toast_layout);
        mRetryLayout = ButterKnife.findById(view, R.id.ll_retry_layout);
        mNetworkLayout = ButterKnife.findById(view, R.id.ll_network_layout);
        mProgressLayout = ButterKnife.findById(view, R.id.ll_progress_layout);
        mSelectVideoLayout = ButterKnife.findById(view, R.id.rl_selecte_video_layout);
        mContinueLayout = ButterKnife.findById(view, R.id.rl_continue_layout);

        mTVcurrentTime = ButterKnife.findById(view, R.id.current);
        mTVtotalTime = ButterKnife.findById(view, R.id.total);
        mSeekBar = ButterKnife.findById(view, R.id.progress);
        mSmallSeekBar = ButterKnife.findById(view, R.id.seekbar_small);
        mIVfullscreen = ButterKnife.findById(view, R.id.fullscreen);
        mIVback = ButterKnife.findById(view, R.id.back);
        mIVplay = ButterKnife.findById(view, R.id.iv_play);
        mTVtitle = ButterKnife.findById(view, R.id.video_title);
        mLoading = ButterKnife.findById(view, R.id.loading);
        mTVretry = ButterKnife.findById(view, R.id.tv_retry);
        mGogoPlay = ButterKnife.findById(view, R.id.tv_goto_play);
        mAgainPlay = ButterKnife.findById(view, R.id.tv_again_play);
        mLightRatingBar = ButterKnife.findById(view, R.id.rb_light);
        mVoiceRatingBar = ButterKnife.findById(view, R.id.rb_voice);
        mVoiceIcon = ButterKnife.findById(view, R.id.iv_voice);
        mPlayIcon = ButterKnife.findById(view, R.id.iv_play_icon);
        mRetryTips = ButterKnife.findById(view, R.id.tv_retry_tips);
        mProgressIcon = ButterKnife.findById(view, R.id.iv_progress_icon);
        mCloseSelectVideoIcon = ButterKnife.findById(view, R.id.iv_close_select_course);
        mSelectVideoIcon = ButterKnife.findById(view, R.id.iv_select_video);
        mShareIcon = ButterKnife.findById(view, R.id.iv_share_img);
        mProgressText = ButterKnife.findById(view, R.id.iv_progress_text);
        mStartPlayText = ButterKnife.findById(view, R.id.tv_free_play);
        mLiveTimeLayout = ButterKnife.findById(view, R.id.rl_live_time);
        mRecyclerView = ButterKnife.findById(view, R.id.recyclerview_video);
        mLiveWatchCount = ButterKnife.findById(view, R.id.tv_online_count);

        mediaQualityView = ButterKnife.findById(view, R.id.quality_view);
        mediaQualityView.setCallback(this);
        mTvQuality = ButterKnife.findById(view, R.id.tv_quality);

        mGestureDetector = new GestureDetector(mContext, new MyGestureDetector());
        initRecyclerView();

        // The share icon starts invisible, and both screen-mode toggles keep it invisible.
        mShareIcon.setVisibility(View.INVISIBLE);

        // Personal users never see the live time block; setLookOrRecordDefaultUI and
        // setLiveTeacherAvator repeat the same check when they change its visibility.
        if (UnicornDataHelper.isPersonalUser(mContext)) {
            mLiveTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化 视频列表布局
     */
    SelectCourseAdapter mSelectCourseAdapter;
    /**
     * Horizontal strip of playback items. The adapter's item clicks come back to onItemClick,
     * which is registered in initClicks.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mSelectCourseAdapter = new SelectCourseAdapter(mContext);
        mRecyclerView.setAdapter(mSelectCourseAdapter);
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View view) {
        // A single handler for every clickable child, chosen by view id.
        switch (view.getId()) {
            // 无网络重试
            case R.id.tv_retry:
                retryVideo();
                break;
            case R.id.fullscreen:
                // Hides the soft keyboard before switching modes, then flips isFullScreen and
                // tells the host through onSmallScreen or onFullScreen. setFullScreen changes the
                // UI without this host notification.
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
            // 返回按钮（全屏变窗口，窗口退出）
            case R.id.ii_back:
            case R.id.back:
                mLiveView.onBack();
                break;
            // 播放/暂停
            case R.id.iv_play_icon:
                handlePlayOrPause();
                break;
            // 视频开始播放
            case R.id.ll_play_layout:
                playVideo();
                break;
            // 直播中：重新获取清晰度，开始播放
            // 录播中：清晰度不变，重新播放
            case R.id.tv_again_play:
                // In live mode the host restarts the stream. Otherwise playback restarts from the
                // first item at 0 ms and the selection is redrawn at the host's current index; in
                // that case mPlaybackBeanList must be non-null and non-empty.
                mAgainPlay.setVisibility(INVISIBLE);
                if (mLiveView.isLiveClass()) {
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.setLookOrRecordUrl(mPlaybackBeanList.get(0).playUrl, 0L);
                    setSelectUI(mLiveView.getIndex());
                    // 清空聊天列表数据
                    EventBus.getDefault().post(0, "CLEAR_CHAT_DATA");
                }
                break;
            // 非wifi网络播放视频
            case R.id.tv_goto_play:
                // The user accepts mobile data. The flag stays true for this view's lifetime, so
                // later Wi-Fi checks pass. A never-started player (state -1) queues the
                // saved-progress restore and starts; otherwise it resumes.
                isCanPlayByNetwork = true;
                startAnimation();
                mRetryLayout.setVisibility(INVISIBLE);
                mNetworkLayout.setVisibility(INVISIBLE);
                mLoading.setVisibility(VISIBLE);
                if (mCurrentState == -1) {
                    handleContinueCachePlay();
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
                break;
            // 选择视频列表
            case R.id.iv_select_video:
                // Opening the item list hides the controls first, so the two do not overlap.
                hideControl();
                mSelectVideoLayout.setVisibility(VISIBLE);
                break;
            // 关闭选择视频列表
            case R.id.iv_close_select_course:
                startAnimation();
                mSelectVideoLayout.setVisibility(INVISIBLE);
                break;
            // 分享
            case R.id.iv_share_img:
                ((VideoLiveActivity)mContext).showShare(view);
                break;
            default:
                break;
        }

    }

    /**
     * 视频开始播放
     */
    public void playVideo() {
        // In the not-started state a tap runs the first-play path; in any other state it toggles
        // play and pause.
        if (isUnKnownState()) {
            handleFirstPlay();
        } else {
            handlePlayOrPause();
        }
    }

    /**
     * 播放/暂停
     */
    private void handlePlayOrPause() {
        // Checks run in order: login, then a valid URL, then the playable type. Playing pauses,
        // paused resumes, and state -1 starts. Loading, complete and error states change nothing.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mLiveView.login();
            return;
        }
        if (!mLiveView.isUrlValid()) {
            return;
        }
        if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mLiveView.onPausePlay();
                mIVplay.setImageResource(R.mipmap.icon_live_play);
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                mIVplay.setImageResource(R.mipmap.icon_live_stop);
                mLiveView.onResumePlay();
            } else if (mCurrentState == -1) {
                startAnimation();
                mPlayLayout.setVisibility(View.INVISIBLE);
                mThumbLayout.setVisibility(View.INVISIBLE);
                mAgainPlay.setVisibility(View.INVISIBLE);

                // On mobile data without prior approval, the network prompt is shown instead of
                // starting; its button (tv_goto_play) continues the start.
                if (!isCanPlayByNetwork && !DeviceUtils.isWifiOpen(mContext)) {
                    mNetworkLayout.setVisibility(VISIBLE);
                } else {
                    mLoading.setVisibility(VISIBLE);
                    mLiveView.onStartPlay();
                    mPlayIcon.setImageResource(R.mipmap.icon_pause);
                    // 恢复上次播放进度
                    handleContinueCachePlay();
                }
            }
        } else {
            ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
        }
    }

    /**
     * 首次播放
     */
    private void handleFirstPlay() {
        // Used only from playVideo in the not-started state. It has the same checks as
        // handlePlayOrPause, but it also queues the saved-progress restore after starting.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mLiveView.login();
            return;
        }
        if (!mLiveView.isUrlValid()) {
            return;
        }
        if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
            startAnimation();
            mPlayLayout.setVisibility(View.INVISIBLE);
            mThumbLayout.setVisibility(View.INVISIBLE);
            if (!isCanPlayByNetwork && !DeviceUtils.isWifiOpen(mContext)) {
                mNetworkLayout.setVisibility(VISIBLE);
            } else {
                if (isPlaying()) {
                    mLiveView.onPausePlay();
                } else {
                    mLoading.setVisibility(VISIBLE);
                    mLiveView.onStartPlay();
                }

                // 恢复上次播放进度
                handleContinueCachePlay();
            }
        } else {
            ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
        }
    }

    /**
     * 查看是否有缓存的播放时间（观看记录或录播）
     */
    public void handleContinueCachePlay() {
        // Runs only when the host has a saved position. One second later it loads the saved item's
        // URL at that position, marks isContinuePlay, and syncs mSelectedPosition and the list
        // selection. It needs mPlaybackBeanList to be set and the saved index to be within it.
        if (mLiveView.isHasSaveProgress()) {
            unsubscribe(mContinueSubscription);
            mContinueSubscription = Observable.timer(1, TimeUnit.SECONDS)
                    .compose(DefaultTransformer.io_main())
                    .subscribe(aLong -> {
                        mLoading.setVisibility(VISIBLE);
                        mLiveView.setSensorStartPlayProgress((int) mLiveView.getSaveProgress());
                        PlaybackBean playbackBean = mPlaybackBeanList.get(mLiveView.getSaveProgressIndex());
                        mLiveView.setLookOrRecordUrl(playbackBean.playUrl, (long) mLiveView.getSensorStartProgress());
                        isContinuePlay = true;

                        mSelectedPosition = mLiveView.getSaveProgressIndex();
                        mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
                        mLiveView.setStartPlayProgress((int) mLiveView.getSaveProgress());

                        setSelectUI(mLiveView.getSaveProgressIndex());
                    });
        }
    }

    /**
     * 设置进度条
     * @param max 最大长度
     */
    public void setSeekBarDatas(int max, int progress) {
        // The caller passes seconds. The stored duration is also the upper clamp for the
        // swipe-to-seek preview.
        mCurProgress = progress;
        mDuration = max;
        mSeekBar.setMax(mDuration);
        mSeekBar.setProgress(mCurProgress);
        setSeekBarTime(mDuration, mCurProgress);
    }
    /**
     * 更新当前、总时长
     * @param max
     * @param progress
     */
    private void setSeekBarTime(int max, int progress) {
        // Minutes are not wrapped into hours, so 3725 seconds shows as "62:05".
        mTVcurrentTime.setText(String.format(Locale.getDefault(),"%02d:%02d", progress / 60, progress % 60));
        mTVtotalTime.setText(String.format(Locale.getDefault(),"%02d:%02d", max / 60, max % 60));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for user drags and programmatic setProgress calls alike, so setSeekBarDatas also
        // posts a progress event unless a drag is in progress.
        mTVcurrentTime.setText(String.format(Locale.getDefault(),"%02d:%02d", progress / 60, progress % 60));
        if (!mStartSeek) {
            // 非拖动时，实时发送进度事件
            EventBus.getDefault().post(mSeekBar.getProgress(), "TAG_PROGRESS_CHANGE");
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Disposing the auto-hide timer keeps the controls visible for the whole drag.
        mStartSeek = true;
        unsubscribe(mViewsSubscription);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // On release, the host seeks to the chosen second, SEEK_DRAG is posted, and the 3-second
        // auto-hide is restarted.
        mStartSeek = false;
        mLiveView.setPlayProgress(seekBar.getProgress());
        EventBus.getDefault().post(seekBar.getProgress(), "SEEK_DRAG");
        scheduleHideBarViews();
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On ACTION_UP after any gesture, the overlays are hidden and the tracker is released.
        // Only a position gesture needs committing, because brightness and volume are applied live
        // during the scroll.
        int action = event.getAction();
        // Tip: 当手指抬起来时，隐藏手势层
        if (action == MotionEvent.ACTION_UP) {
            if (mChangePosition || mChangeVolume || mBrightness) {
                startAnimation();
                mLightLayout.setVisibility(INVISIBLE);
                mVoiceLayout.setVisibility(INVISIBLE);
                mProgressLayout.setVisibility(INVISIBLE);
                releaseVelocityTracker();

                if (mChangePosition) {
                    setSeekBarDatas(mDuration, mTempProgress);
                    mLiveView.setPlayProgress(mTempProgress);
                }
                resetGesture();
            }
        }

        // Returns true, which consumes the event, only when the view's id matches the control
        // layout and the detector handled it.
        return v.getId() == R.id.layout_video_control && mGestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is added to the tracker so showProgressDialog can read a current velocity.
        // Returning true when the detector handles ACTION_DOWN keeps the rest of the gesture
        // coming to this view.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Once set, showControl draws the play overlay according to the current state; before that, it
     * always shows the overlay with the start text.
     */
    public void doPlay() {
        clickPlayAction = true;
    }

    @Override
    public void onQualitySelect(VideoQualityBean videoQualityInfo) {
        mediaQualityView.setVisibility(GONE);
        updateVideoQuality(videoQualityInfo);
        mLiveView.switchStream(videoQualityInfo);
    }

    /**
     * 手势事件处理
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        /**
         * A confirmed single tap closes the item list and the quality picker, then toggles the
         * controls.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            //单击事件处理
            if (mSelectVideoLayout.getVisibility() == View.VISIBLE) {
                mSelectVideoLayout.setVisibility(INVISIBLE);
            }
            mediaQualityView.setVisibility(GONE);
            toggleControlVisibility();
            return super.onSingleTapConfirmed(e);
        }
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            //事件分发中已经拦截下，所以return true
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                // 直接暂停
                mLiveView.onPausePlay();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                mLiveView.onResumePlay();
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        /**
         * e1：起始位置
         * e2：终止位置
         * distanceX ： 此次滑动过程中 ，x轴方向 的距离
         * distanceY ： 此次滑动过程中 ，y轴方向 的距离
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Active only while playing. One axis must exceed the other by more than 3x: distanceY
            // 30 against distanceX 8 gives 30 > 24, so vertical. A vertical scroll on the left
            // half adjusts brightness, on the right half volume; a horizontal one seeks, except in
            // live mode.
            if (isPlaying()) {
                if (isFullScreen) {
                    // 纵向滚动
                    if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                        //左边
                        if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                            if (!isGesturing) {
                                mBrightness = true;
                                isGesturing = true;
                            }
                        } else {
                            if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                                if (!isGesturing) {
                                    mChangeVolume = true;
                                    isGesturing = true;
                                }
                            }
                        }
                    // 横向滚动
                    } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                        // Until position mode latches, the preview is reseeded from the player on
                        // every scroll event, so it starts from the latest real position.
                        if (!mChangePosition) {
                            mTempProgress = mLiveView.getCurPlayingProgress();
                        }
                        // 录播、回放时，才可以滑动改变进度
                        if (!isGesturing && classType != 1) {
                            isGesturing = true;
                            mChangePosition = true;
                        }
                    }
                // 窗口模式
                } else {
                    if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                        //左边
                        if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                            if (!isGesturing) {
                                isGesturing = true;
                                mBrightness = true;
                            }
                        } else {
                            // 右边
                            if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                                if (!isGesturing) {
                                    isGesturing = true;
                                    mChangeVolume = true;
                                }
                            }
                        }
                    } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                        if (!mChangePosition) {
                            mTempProgress = mLiveView.getCurPlayingProgress();
                        }
                        // 录播、回放时，才可以滑动改变进度
                        if (!isGesturing && classType != 1) {
                            isGesturing = true;
                            mChangePosition = true;
                        }
                    }
                }
                // 根据滚动方向设置dialog显示
                if (mBrightness) {
                    showLightDialog(distanceY);
                } else if (mChangeVolume) {
                    showVoiceDialog(distanceY);
                } else if (mChangePosition) {
                    showProgressDialog(distanceX);
                }
            }
            return false;
        }
    }

    /**
     * 复位手势
     */
    private void resetGesture() {
        // Clears all gesture flags so the next scroll sequence can choose a new kind.
        mChangeVolume = false;
        mChangePosition = false;
        mBrightness = false;
        isGesturing = false;
    }

    /**
     * 无网络，点击重试
     */
    public void retryVideo() {
        // Does nothing while offline. Once connected, it shows loading; if mobile data is still
        // unapproved it pauses and shows the network prompt, otherwise it starts or resumes
        // depending on whether playback ever started.
        if (NetworkUtils.netIsConnected(mContext)) {
            startAnimation();
            mRetryLayout.setVisibility(INVISIBLE);
            mNetworkLayout.setVisibility(INVISIBLE);
            mLoading.setVisibility(VISIBLE);

            if (!isCanPlayByNetwork && !DeviceUtils.isWifiOpen(mContext)) {
                mLiveView.onPausePlay();
                mNetworkLayout.setVisibility(VISIBLE);
            } else {
                if (mCurrentState == -1) {
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
            }
        }
    }

    /**
     * 处理手势滑动时间
     * @param dis
     */
    private void showProgressDialog(float dis) {
        // The detector's distance is the previous x minus the current x, so positive means the
        // finger moved left and playback rewinds. The step depends on speed in px/s: above 1500 it
        // is 80 s, above 800 it is 40 s, otherwise 1 s. Example: preview 290 of 300, fast right
        // swipe gives 370, clamped to 300, shown as "05:00 / 05:00".
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing) {
            hideControl();
        }
        mVelocityTracker.computeCurrentVelocity(1000);
        int xVelocity = Math.abs((int)mVelocityTracker.getXVelocity());
        mProgressLayout.setVisibility(VISIBLE);

        if (dis > 0) {
            mProgressIcon.setImageResource(R.mipmap.icon_video_before);
            if (xVelocity > 1500) {
                mTempProgress -= 80;
            } else if (xVelocity > 800) {
                mTempProgress -= 40;
            } else {
                mTempProgress -= 1;
            }
        } else {
            mProgressIcon.setImageResource(R.mipmap.icon_video_later);
            if (xVelocity > 1500) {
                mTempProgress += 80;
            } else if (xVelocity > 800) {
                mTempProgress += 40;
            } else {
                mTempProgress += 1;
            }
        }
        if (mTempProgress < 0) {
            mTempProgress = 0;
        } else if (mTempProgress > mDuration) {
            mTempProgress = mDuration;
        }
        String currentTime = String.format(Locale.getDefault(),"%02d:%02d", mTempProgress / 60, mTempProgress % 60);
        String totalTime = String.format(Locale.getDefault(),"%02d:%02d", mDuration / 60, mDuration % 60);
        mProgressText.setText(currentTime + " / " + totalTime);

        // 同步更新手势层的小进度条
        mSmallSeekBar.setMax(mDuration);
        mSmallSeekBar.setProgress(mTempProgress);
    }

    /**
     * 处理声音
     * @param dis
     */
    private void showVoiceDialog(float dis) {
        // The scroll distance is truncated to int (0.7 becomes 0) and passed to VideoUtils, whose
        // returned volume drives the rating bar. A volume of 0 switches to the muted icon.
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing) {
            hideControl();
        }
        mVoiceLayout.setVisibility(VISIBLE);
        int value = (int)dis;
        int curVolumn = VideoUtils.setAudioValue(mContext, value);
        if (curVolumn == 0) {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_off);
        } else {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_on);
        }
        mVoiceRatingBar.setRating(curVolumn);
    }

    /**
     * 处理亮度
     * @param dis
     */
    private void showLightDialog(float dis) {
        // The returned brightness is multiplied by 10 for the rating bar. mContext must be an
        // Activity for the cast to succeed.
        mediaQualityView.setVisibility(GONE);
        if (isControlShowing) {
            hideControl();
        }
        mLightLayout.setVisibility(VISIBLE);
        int value = (int)dis;
        float brightness1 = VideoUtils.setLightValue((Activity)mContext, value);
        mLightRatingBar.setRating(brightness1 * 10);
    }

    /**
     * 显示或者隐藏内容
     */
    private void toggleControlVisibility() {
        // Showing the controls also starts the 3-second auto-hide; hiding them cancels nothing.
        startAnimation();
        if (isControlShowing) {
            hideControl();
        } else {
            showControl();
            scheduleHideBarViews();
        }
    }

    /**
     * 显示视频内容（标题、播放按钮）
     */
    private void showControl() {
        // The title appears only in fullscreen. The host is told to hide the system status (the
        // argument is !isControlShowing, now false) while the controls are shown.
        isControlShowing = true;
        mControlLayout.setVisibility(VISIBLE);
        if (isFullScreen) {
            mTVtitle.setVisibility(VISIBLE);
        } else {
            mTVtitle.setVisibility(GONE);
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
     * 隐藏视频内容
     */
    private void hideControl() {
        // The reverse of showControl: the flag becomes false, so the host is asked to show the
        // system status.
        isControlShowing = false;
        mControlLayout.setVisibility(GONE);
        mPlayLayout.setVisibility(GONE);
        mTVtitle.setVisibility(GONE);
        mLiveView.showSystemStatus(!isControlShowing);
    }

    /**
     * 3秒后隐藏视频内容（播放按钮、标题）
     */
    private void scheduleHideBarViews() {
        // Disposing first means only the latest request counts; for example, a tap 2 s into a
        // countdown restarts the full 3 s.
        unsubscribe(mViewsSubscription);
        mViewsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .compose(DefaultTransformer.io_main())
                .subscribe(aLong -> hideControl());
    }

    /**
     * These state queries compare mCurrentState against a single code and never change it.
     */
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isPausing() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isComplete() {
        return mCurrentState == CURRENT_STATE_COMPLETE;
    }

    public boolean isLoading() {
        return mCurrentState == CURRENT_STATE_LOADING;
    }

    public boolean isUnKnownState() {
        return mCurrentState == -1;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Used by the host to set the mode directly; unlike the fullscreen button, it does not call
     * back onFullScreen or onSmallScreen.
     */
    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        if (this.isFullScreen) {
            toggleFullScreenUI();
        } else {
            toggleSmallScreenUI();
        }
    }

    /**
     * 全屏
     */
    private void toggleFullScreenUI() {
        mTVtitle.setVisibility(VISIBLE);
        mShareIcon.setVisibility(View.INVISIBLE);
        mTopLayout.setBackgroundResource(R.mipmap.bg_video_top_title);
        mLiveView.showSystemStatusColor(true);
    }

    /**
     * 窗口
     */
    private void toggleSmallScreenUI() {
        // Resource id 0 removes the top bar background set in fullscreen.
        mTopLayout.setBackgroundResource(0);
        mTVtitle.setVisibility(View.INVISIBLE);
        mShareIcon.setVisibility(View.INVISIBLE);
        mLiveView.showSystemStatusColor(false);
    }

    /**
     * 根据可播放类型设置默认提示UI
     * @param type 可播放类型
     */
    public void setNoPlayDefaultUI(int type) {
        /** 章节列表的可播放状态 */
        mType = type;
        // Stores the type and sets the start text. mTipText is set only for the three blocked
        // types and is reused by every "cannot play" toast. TYPE_NORMAL_NO_BUY keeps the previous
        // mTipText, but that type never shows the toast.
        if (mType != TYPE_NORMAL) {
            if (mType == TYPE_BEFORE_TIME) {
                mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_live_no_start);
                mStartPlayText.setText(mTipText);
            } else if (mType == TYPE_LIVE_NO_BUY) {
                mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_please_buy);
                mStartPlayText.setText(mTipText);
            } else if (mType == TYPE_END_TIME) {
                mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_broadcast_end_tip2);
                mStartPlayText.setText(mTipText);
            } else if (mType == TYPE_NORMAL_NO_BUY) {
                mStartPlayText.setText(R.string.label_free_play);
            }
        } else {
            mStartPlayText.setText(R.string.label_start_play);
        }
    }

    /**
     * 设置直播默认UI
     */
    public void setLiveDefaultUI(String courseTitle, int canPlayType) {
        // Live mode hides the item-list button and the seek controls. The total-time label stays
        // visible because setLiveTime reuses it for the live duration.
        classType = 1;
        mSelectVideoIcon.setVisibility(GONE);
        mSeekBar.setVisibility(View.INVISIBLE);
        mTVcurrentTime.setVisibility(View.INVISIBLE);
        mTVtotalTime.setVisibility(View.VISIBLE);

        setNoPlayDefaultUI(canPlayType);
        mTVtitle.setText(courseTitle);
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(View.INVISIBLE);
            mThumbLayout.setVisibility(View.INVISIBLE);
        }
        isFirstPlay = false;
    }

    /**
     * 回放默认UI
     */
    public void setLookOrRecordDefaultUI(List<PlaybackBean> playbackBeanList, String courseTitle, int canPlayType) {
        // Keeps the caller's list; its isSelected flags are changed here and in setSelectUI. On
        // later calls a restore is queued, whose 1-second timer fires after the first-item
        // selection below, so a saved item overrides it.
        mPlaybackBeanList = playbackBeanList;
        classType = 2;
        mSelectVideoIcon.setVisibility(View.VISIBLE);
        mSeekBar.setVisibility(View.VISIBLE);
        mTVcurrentTime.setVisibility(View.VISIBLE);
        mTVtotalTime.setVisibility(View.VISIBLE);
        if (!UnicornDataHelper.isPersonalUser(mContext)) {
            mLiveTimeLayout.setVisibility(View.INVISIBLE);
        } else {
            mLiveTimeLayout.setVisibility(View.GONE);
        }
        mTVtitle.setText(courseTitle);
        setNoPlayDefaultUI(canPlayType);
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(View.INVISIBLE);
            mThumbLayout.setVisibility(View.INVISIBLE);
            handleContinueCachePlay();
        }
        isFirstPlay = false;

        // 如果是回放和录播，设置完默认UI之后，选择第一个视频
        if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
            PlaybackBean playbackBean = mPlaybackBeanList.get(0);
            playbackBean.isSelected = true;
            mSelectCourseAdapter.setNewData(mPlaybackBeanList);
            mLiveView.setLookOrRecordUrl(playbackBean.playUrl, 0L);
        }
    }

    /**
     * Shows the picker, then toggles the controls, so it opens together with the controls or on
     * its own depending on their current state.
     */
    public void showQualityView() {
        mediaQualityView.setVisibility(View.VISIBLE);
        toggleControlVisibility();
    }

    /**
     * A null or empty list returns early. Otherwise defaultVideo must be non-null, because its
     * short title is read.
     */
    public void setVideoQualityList(List<VideoQualityBean> videos, VideoQualityBean defaultVideo) {
        mVideoQualityList = videos;
        if (mVideoQualityList == null || mVideoQualityList.size() == 0) {
            return;
        }
        setQualityShow(defaultVideo.shortTitle);
        mediaQualityView.setVideoQualityList(mVideoQualityList);
    }

    public void setQualityShow(String text) {
        mTvQuality.setVisibility(VISIBLE);
        mTvQuality.setText(text);
    }

    /**
     * Remembers the chosen quality and shows its short title on the quality button.
     */
    public void updateVideoQuality(VideoQualityBean videoQualityInfo) {
        mDefaultVideoQuality = videoQualityInfo;
        setQualityShow(mDefaultVideoQuality.shortTitle);
    }

    /**
     * Only in live mode: shows the live time block for non-personal users and keeps it gone for
     * personal users.
     */
    public void setLiveTeacherAvator(String url) {
        if (classType == 1) {
            if (!UnicornDataHelper.isPersonalUser(mContext)) {
                mLiveTimeLayout.setVisibility(View.VISIBLE);
            } else {
                mLiveTimeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置直播时间
     * @param duration
     */
    public void setLiveTime(long duration) {
        // Shows the live duration only while playing, using TimeUtils formatting; the long value
        // is cast to int first.
        if (isPlaying()) {
            mTVtotalTime.setVisibility(View.VISIBLE);
            mTVtotalTime.setText(String.valueOf(TimeUtils.getLiveTime((int)duration)));
        } else {
            mTVtotalTime.setVisibility(GONE);
        }
    }

    public void setLiveWatchCount(long watchCount) {
        // The count is shown as a number followed by a fixed Chinese "online" suffix.
        mLiveWatchCount.setText(String.valueOf(watchCount) + "人在线");
    }

    /**
     * 设置当前播放状态
     * @param currentState
     */
    public void setCurrentState(int currentState) {
        // The state is stored before the UI reacts, so the helpers below read the new value. On
        // completion, the last video ends playback and resets the state to -1; otherwise the host
        // advances and the list selection follows its index. Codes without a case are stored with
        // no UI change.
        this.mCurrentState = currentState;
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                play();
                break;
            case CURRENT_STATE_COMPLETE:
                if (mLiveView.isLastVideo()) {
                    playEnd();
                // 播完如果有下一个视频，进行播放
                } else {
                    mLiveView.nextVideo();
                    setSelectUI(mLiveView.getIndex());
                }
                break;
            case CURRENT_STATE_PAUSE:
                pause();
                break;
            case CURRENT_STATE_LOADING:
                loading();
                break;
            case CURRENT_STATE_ERROR:
                networkError();
                break;
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /**
     * Shows the replay button and sets the state to -1, so the next play tap takes the start path.
     */
    private void playEnd() {
        startAnimation();
        mLoading.setVisibility(View.INVISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(VISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mCurrentState = -1;
    }


    private void loading() {
        startAnimation();
        mLoading.setVisibility(VISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
    }

    /**
     * The retry text depends on connectivity: when connected, the failure is shown as the teacher
     * not being ready; when offline, as a load failure.
     */
    private void networkError() {
        startAnimation();
        mRetryLayout.setVisibility(VISIBLE);
        mLoading.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);

        // 判断有网无网
        if (NetworkUtils.netIsConnected(GlobalContext.getContext())) {
            mRetryTips.setText(mContext.getString(R.string.label_teacher_not_ready));
        } else {
            mRetryTips.setText(mContext.getString(R.string.label_load_fail));
        }
    }

    /**
     * Begins a delayed transition on the root, so the visibility changes that follow in the same
     * frame are animated.
     */
    private void startAnimation() {
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    private void play() {
        // The saved position is applied again once the player actually reports playing, and the
        // flag is cleared so this happens only once per restore.
        if (isContinuePlay) {
            mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
            isContinuePlay = false;
        }

        startAnimation();
        mLoading.setVisibility(View.INVISIBLE);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_pause);
        scheduleHideBarViews();
    }

    /**
     * Unlike the other state handlers, pause changes visibility without a transition animation.
     */
    private void pause() {
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mRetryLayout.setVisibility(View.INVISIBLE);
        mLoading.setVisibility(View.INVISIBLE);
        mNetworkLayout.setVisibility(View.INVISIBLE);
        mAgainPlay.setVisibility(View.INVISIBLE);
        scheduleHideBarViews();
    }

    /**
     * Must be called before any click, touch or state update, because those paths call the host
     * without a null check.
     */
    public void setListener(VideoPlayContract.View view) {
        mLiveView = view;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up before any check, so the list must be set. The order is: login,
        // playable type, then mobile-data approval. A tap on the item already playing is ignored,
        // and loading is shown only when the URL differs from the current one.
        PlaybackBean playbackBean = mPlaybackBeanList.get(position);
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mLiveView.login();
            return;
        }
        //  判断可否播放
        if (mType != TYPE_NORMAL && mType != TYPE_NORMAL_NO_BUY) {
            ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
            return;
        }
        mPlayLayout.setVisibility(View.INVISIBLE);
        mThumbLayout.setVisibility(View.INVISIBLE);

        if (!isCanPlayByNetwork && !DeviceUtils.isWifiOpen(mContext)) {
            mNetworkLayout.setVisibility(VISIBLE);
        } else {
            // 正在播放当前视频，点击不响应
            if (mSelectedPosition == position && isPlaying()) {
                return;
            }
            mSelectedPosition = position;
            // 若选择的与正在播放的链接不同，显示加载中
            if (!mLiveView.isSamePlayUrl(playbackBean.playUrl)) {
                mLoading.setVisibility(VISIBLE);
            }
            mPlayLayout.setVisibility(View.INVISIBLE);
            mThumbLayout.setVisibility(View.INVISIBLE);
            setSelectUI(position);
            mLiveView.setLookOrRecordUrl(playbackBean.playUrl, 0L);
        }
    }

    /**
     * Clears every selected flag, not only one, so exactly the chosen index ends up selected. Each
     * changed item is pushed to the adapter by index.
     */
    private void setSelectUI(int position) {
        // 将上一个的选中状态给去掉，然后播放当前选中进度
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (mPlaybackBeanList.get(i).isSelected) {
                PlaybackBean lastPlaybackBean = mPlaybackBeanList.get(i);
                lastPlaybackBean.isSelected = false;
                mSelectCourseAdapter.setData(i, lastPlaybackBean);
            }
        }
        PlaybackBean curPlaybackBean =  mPlaybackBeanList.get(position);
        curPlaybackBean.isSelected = true;
        mSelectCourseAdapter.setData(position, curPlaybackBean);
    }

    /**
     * Skips null or already disposed handles, so callers can pass a timer field that was never
     * started.
     */
    public void unsubscribe(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Both timers are disposed before detaching, so their callbacks cannot touch the views or
        // the host after the view is removed.
        unsubscribe(mViewsSubscription);
        unsubscribe(mContinueSubscription);
        super.onDetachedFromWindow();
    }
}
