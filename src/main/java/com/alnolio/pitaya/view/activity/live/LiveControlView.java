/*
 * Inflates a playback control overlay on top of a video, turns taps, seek-bar drags and swipe
 * gestures into calls on a LiveView listener, and redraws itself from player states pushed back
 * through setCurrentState. Construction runs onCreate, which inflates and finds every child view,
 * builds the gesture detector and the episode adapter, and only then registers listeners.
 * setListener must run before any user input, state update or default-UI call, because those paths
 * call mLiveView directly. One of setLiveDefaultUI (classType 1, live) or setLookOrRecordDefaultUI
 * (classType 2, on demand) then picks the mode and the playability type mType. The methods share
 * mCurrentState, mType, the swipe gesture flags, mTempProgress and two RxJava timers that
 * auto-hide the controls and the resume prompt; both timers are cancelled on detach.
 */
package com.alnolio.pitaya.view.activity.live;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.cache.CurUserInfoCache;
import com.alnolio.data.utils.NetUtils;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.support.utils.ScreenUtils;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.utils.VideoUtils;
import com.alnolio.pitaya.view.activity.live.adapter.SelectCourseAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.LiveView;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Desc:视频播放控制层
 */
public class LiveControlView extends AutoRelativeLayout implements
        View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * 可正常播放
     */
    public static final int TYPE_NORMAL = -1;
    /**
     * 无法播放的类型————未购买
     */
    public static final int TYPE_LIVE_NO_BUY = 100;
    /**
     * 无法播放的类型————直播未开始
     */
    public static final int TYPE_BEFORE_TIME = 101;
    /**
     * 无法播放的类型————直播已结束
     */
    public static final int TYPE_END_TIME = 102;
    /**
     * 免费试看
     */
    public static final int TYPE_NORMAL_NO_BUY = 103;

    /**
     * 顶部布局
     */
    ViewGroup mTopLayout;
    /**
     * 控制层布局
     */
    ViewGroup mControlLayout;
    /**
     * Root of the inflated layout, passed to TransitionManager in startAnimation so that
     * visibility changes under it are animated.
     */
    ViewGroup mRootLayout;
    /**
     * 底部布局
     */
    ViewGroup mBottomLayout;
    /**
     * 播放进度显示器
     */
    TextView mTVcurrentTime;
    /**
     * 播放总时间
     */
    TextView mTVtotalTime;
    /**
     * 进度条
     */
    SeekBar mSeekBar;
    /**
     * 播放小图标
     */
    ImageView mPlayIcon;
    /**
     * 点击播放布局
     */
    ViewGroup mPlayLayout;

    /**
     * 全屏播放按钮
     */
    ImageView mIVfullscreen;
    /**
     * 标题
     */
    TextView mTVtitle;
    /**
     * 视频缩略图
     */
    ViewGroup mThumbLayout;
    /**
     * 加载
     */
    ProgressBar mLoading;
    /**
     * 返回按钮
     */
    ImageView mIVback;
    /**
     * 错误，重试布局
     */
    ViewGroup mRetryLayout;
    /**
     * 重试按钮
     */
    TextView mTVretry;
    /**
     * 网络提示布局
     */
    ViewGroup mNetworkLayout;
    /**
     * 非WiFi下继续播放按钮
     */
    TextView mGogoPlay;
    /**
     * 重新播放按钮
     */
    TextView mAgainPlay;
    /**
     * 屏幕亮度布局
     */
    ViewGroup mLightLayout;
    /**
     * 屛幕亮度显示器
     */
    RatingBar mLightRatingBar;

    /**
     * 系统音量布局
     */
    ViewGroup mVoiceLayout;

    /**
     * 系统音量显示器
     */
    RatingBar mVoiceRatingBar;
    /**
     * 声音小图标
     */
    ImageView mVoiceIcon;
    /**
     * 播放进度布局
     */
    ViewGroup mProgressLayout;
    /**
     * 播放进度小图标
     */
    ImageView mProgressIcon;
    /**
     * 播放进度显示
     */
    TextView mProgressText;

    /**
     * 开始播放或免费试看提示
     */
    TextView mStartPlayText;
    /**
     * 在线人数提示
     */
    TextView mOnlineCountText;
    /**
     * 选集布局
     */
    ViewGroup mSelectVideoLayout;
    /**
     * 关闭选集按钮
     */
    ImageView mCloseSelectVideoIcon;
    /**
     * 选集按钮
     */
    ImageView mSelectVideoIcon;
    /**
     * 分享按钮
     */
    ImageView mShareIcon;
    /**
     * 提示布局
     */
    ViewGroup mToastLayout;

    /**
     * 续播布局
     */
    ViewGroup mContinueLayout;
    /**
     * 续播进度描述
     */
    TextView mContinueDes;
    /**
     * 续播继续播放
     */
    TextView mContinuePaly;
    /**
     * 关闭续播按钮
     */
    ImageView mCloseContinue;

    /**
     * 选集列表
     */
    RecyclerView mRecyclerView;
    /**
     * 小进度条
     */
    SeekBar mSmallSeekBar;

    /**
     * Built with MyGestureDetector in initViews and fed from both onTouchEvent and onTouch; it
     * turns taps, double taps and scrolls into control actions.
     */
    GestureDetector mGestureDetector;

    /**
     * 是否显示控制器
     */
    private boolean isControlShowing = true;
    /**
     * 是否全屏
     */
    private boolean isFullScreen = false;

    /**
     * 是否是第一次点击播放
     */
    private boolean isFirstPlay = true;
    /**
     * 是否是第一次选集
     */
    private boolean isFirstSlected = true;
    /**
     * 是否续播
     */
    private boolean isContinuePlay = false;

    /**
     * Receives every playback command (start, pause, resume, seek, switch URL) and answers
     * saved-progress and index queries; it is assigned only by setListener.
     */
    private LiveView mLiveView;
    /**
     * 选集适配器
     */
    SelectCourseAdapter mSelectCourseAdapter;

    /**
     * The constructor's context, kept for inflation and utilities; it is also cast to Activity for
     * brightness and to VideoLiveActivity for sharing, so this view must be created with that
     * activity as its context.
     */
    private Context mContext;

    /**
     * 当前播放状态
     */
    protected int mCurrentState = -1;

    /**
     * Player states accepted by setCurrentState. mCurrentState starts at -1, which equals
     * TYPE_NORMAL, and playEnd resets it to TYPE_NORMAL, so that value means "not started or
     * finished" and selects the fresh-start branches in the click handlers and in retryVideo.
     */
    public final static int CURRENT_STATE_PLAYING = 1;
    public final static int CURRENT_STATE_LOADING = 2;
    public final static int CURRENT_STATE_PAUSE = 3;
    public final static int CURRENT_STATE_COMPLETE = 4;
    public final static int CURRENT_STATE_ERROR = 5;

    /**
     * 直播 -- 1 点播 -- 2
     */
    private int classType = 0;

    /**
     * 没有播放的类型
     */
    public int mType = TYPE_NORMAL;
    /**
     * Toast text shown when mType blocks playback; setNoPlayDefaultUI sets it only for the three
     * blocked types and leaves it unchanged otherwise.
     */
    private String mTipText;
    /**
     * Episode list for on-demand mode, set by setLookOrRecordDefaultUI; its indices drive
     * setSelectUI, onItemClick and the replay and resume clicks, and its isSelected flags are
     * changed in place.
     */
    private List<PlaybackBean> mPlaybackBeanList;
    /**
     * Obtained lazily in onTouchEvent, read in showProgressDialog to size each seek step, and
     * recycled on the ACTION_UP that ends a swipe.
     */
    private VelocityTracker mVelocityTracker;

    /**
     * Each constructor stores the context before onCreate, because inflation and the gesture
     * detector in initViews read mContext.
     */
    public LiveControlView(Context context) {
        super(context);
        this.mContext = context;
        onCreate();
    }

    public LiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        onCreate();
    }

    public LiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        onCreate();
    }

    /**
     * initViews must come first: initClicks registers listeners on the fields it fills, including
     * the adapter created in initRecyclerView.
     */
    private void onCreate() {
        initViews();
        initClicks();
    }

    private void initClicks() {
        mIVfullscreen.setOnClickListener(this);
        mIVback.setOnClickListener(this);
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
        mContinuePaly.setOnClickListener(this);
        mCloseContinue.setOnClickListener(this);
        // Routes this view's touches to onTouch as well, which is where the ACTION_UP that ends a
        // swipe gesture is handled.
        setOnTouchListener(this);

    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's children to this view, so every
        // findById below searches the overlay's own tree.
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_layout_control, this);
        mRootLayout = ButterKnife.findById(view, R.id.root_view);
        mControlLayout = ButterKnife.findById(view, R.id.layout_video_control);
        mLightLayout = ButterKnife.findById(view, R.id.ll_light_layout);
        mVoiceLayout = ButterKnife.findById(view, R.id.ll_voice_layout);
        mBottomLayout = ButterKnife.findById(view, R.id.layout_bottom);
        mTopLayout = ButterKnife.findById(view, R.id.layout_top);
        mThumbLayout = ButterKnife.findById(view, R.id.thumb);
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
        mTVtitle = ButterKnife.findById(view, R.id.title);
        mLoading = ButterKnife.findById(view, R.id.loading);
        mTVretry = ButterKnife.findById(view, R.id.tv_retry);
        mGogoPlay = ButterKnife.findById(view, R.id.tv_goto_play);
        mAgainPlay = ButterKnife.findById(view, R.id.tv_again_play);
        mLightRatingBar = ButterKnife.findById(view, R.id.rb_light);
        mVoiceRatingBar = ButterKnife.findById(view, R.id.rb_voice);
        mVoiceIcon = ButterKnife.findById(view, R.id.iv_voice);
        mPlayIcon = ButterKnife.findById(view, R.id.iv_play_icon);
        mProgressIcon = ButterKnife.findById(view, R.id.iv_progress_icon);
        mCloseSelectVideoIcon = ButterKnife.findById(view, R.id.iv_close_select_course);
        mSelectVideoIcon = ButterKnife.findById(view, R.id.iv_select_video);
        mShareIcon = ButterKnife.findById(view, R.id.iv_share_img);

        mProgressText = ButterKnife.findById(view, R.id.iv_progress_text);
        mStartPlayText = ButterKnife.findById(view, R.id.tv_free_play);
        mOnlineCountText = ButterKnife.findById(view, R.id.tv_online_num);
        mContinueDes = ButterKnife.findById(view, R.id.tv_continue_des);
        mContinuePaly = ButterKnife.findById(view, R.id.tv_continue_play);
        mCloseContinue = ButterKnife.findById(view, R.id.iv_close_continue);

        mRecyclerView = ButterKnife.findById(view, R.id.recyclerview_video);

        // Created after the views are found, since its callbacks read them; both touch paths
        // depend on this instance.
        mGestureDetector = new GestureDetector(mContext, new MyGestureDetector());

        initRecyclerView();
    }

    private void initRecyclerView() {
        // Horizontal, non-reversed list for the episode picker panel.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mSelectCourseAdapter = new SelectCourseAdapter(mContext);
        mRecyclerView.setAdapter(mSelectCourseAdapter);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by the clicked view's id; ids with no case are ignored.
        switch (v.getId()) {
            case R.id.tv_retry:
                retryVideo();
                break;
            case R.id.tv_again_play:
                // Replay after the end: live restarts through onStartPlay, while on-demand reloads
                // the first episode's URL and highlights the listener's current index; the
                // on-demand branch needs at least one item in the list.
                mAgainPlay.setVisibility(View.INVISIBLE);
                if(mLiveView.isLiveClass()) {
                    mLiveView.onStartPlay();
                }else{
                    mLiveView.setLookOrRecordUrl(mPlaybackBeanList.get(0).playUrl);
                    setSelectUI(mLiveView.getIndex());
                }
                break;
            case R.id.iv_share_img:
                ((VideoLiveActivity) mContext).showShare();
                break;
            case R.id.iv_close_continue:
                // The transition starts before the prompt is hidden so the removal is animated.
                startAnimation();
                mContinueLayout.setVisibility(INVISIBLE);
                break;
            case R.id.tv_continue_play:
                // Resume prompt accepted: loads the episode at the saved index and sets
                // isContinuePlay so that play(), once the player reports PLAYING, seeks to the
                // saved position. Example: saved index 2 loads item 2's URL, highlights item 2,
                // then play() calls setPlayProgress with the saved progress.
                mContinueLayout.setVisibility(INVISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                PlaybackBean playbackBean = mPlaybackBeanList.get(mLiveView.getSaveProgressIndex());
                mLiveView.setLookOrRecordUrl(playbackBean.playUrl);
                isContinuePlay = true;
                setSelectUI(mLiveView.getSaveProgressIndex());
                break;

            // Confirmation to play on a non-WiFi network: a player that never started (state
            // TYPE_NORMAL) starts from the beginning and may show the resume prompt; any other
            // state is resumed.
            case R.id.tv_goto_play:
                startAnimation();
                mRetryLayout.setVisibility(INVISIBLE);
                mNetworkLayout.setVisibility(INVISIBLE);
                mLoading.setVisibility(View.VISIBLE);
                if (mCurrentState == TYPE_NORMAL) {
                    setSaveProgressUI();
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
                break;
            case R.id.iv_close_select_course:
                startAnimation();
                mSelectVideoLayout.setVisibility(INVISIBLE);
                break;
            case R.id.iv_play_icon:
                // The login check comes before the type check, so a logged-out user is sent to
                // login rather than shown the purchase or time tip.
                if (!CurUserInfoCache.isAlreadyLogin()) {
                    mLiveView.login();
                    return;
                }
                // Only TYPE_NORMAL and the free-trial TYPE_NORMAL_NO_BUY may play; every other
                // type shows mTipText and stops here.
                if (mType != TYPE_NORMAL && mType != TYPE_NORMAL_NO_BUY) {
                    ToastUtils.showShortToast(mTipText);
                    return;
                }
                // Toggles between playing and paused; in the loading, error or complete states the
                // icon does nothing.
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    mLiveView.onPausePlay();
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    mLiveView.onResumePlay();

                } else if (mCurrentState == TYPE_NORMAL) {
                    // First start: the cover and thumbnail are hidden, then WiFi starts playback
                    // at once while other networks show the confirmation layout, whose button
                    // continues in the tv_goto_play case.
                    startAnimation();
                    mPlayLayout.setVisibility(INVISIBLE);
                    mThumbLayout.setVisibility(INVISIBLE);
                    mAgainPlay.setVisibility(INVISIBLE);
                    if (isWifi()) {
                        mLoading.setVisibility(View.VISIBLE);
                        mLiveView.onStartPlay();
                        mPlayIcon.setImageResource(R.drawable.icon_pause);
                        setSaveProgressUI();
                    } else {
                        mNetworkLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.iv_select_video:
                hideControl();
                mSelectVideoLayout.setVisibility(VISIBLE);
                break;
            case R.id.fullscreen:
                // The keyboard is hidden before the orientation changes.
                KeyboardUtil.hideKeyboard(this);
                // Flips isFullScreen, swaps the overlay's own UI, then tells the listener to
                // resize.
                if (isFullScreen)
                {
                    isFullScreen = false;
                    toggleSmallScreenUI();
                    mLiveView.onSmallScreen();
                }else {
                    toggleFullScreenUI();
                    mLiveView.onFullScreen();
                    isFullScreen = true;
                }
                break;
            case R.id.back:
                // Back handling is left entirely to the listener.
                mLiveView.onBack();
                break;
            case R.id.ll_play_layout:
                // Tapping the cover follows the same login and type gates as the play icon, but
                // always starts fresh, without checking mCurrentState.
                if (!CurUserInfoCache.isAlreadyLogin()) {
                    mLiveView.login();
                    return;
                }

                if(mType != TYPE_NORMAL && mType != TYPE_NORMAL_NO_BUY) {
                    ToastUtils.showShortToast(mTipText);
                    return;
                }

                startAnimation();
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
                if (isWifi()) {
                    mLoading.setVisibility(View.VISIBLE);
                    mLiveView.onStartPlay();
                    setSaveProgressUI();
                } else {
                    mNetworkLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Progress and duration in seconds, as the mm:ss formatting shows; mDuration also bounds swipe
     * seeking in showProgressDialog.
     */
    private int mCurProgress;
    private int mDuration;

    /**
     * 设置进度条文本
     *
     * @param total
     * @param progress
     */
    public void setSeekBarDatas(int total, int progress) {

        // Both values are cached for gesture seeking. Example: total 3725, progress 65 give labels
        // "62:05" and "01:05"; minutes are not folded into hours.
        this.mCurProgress = progress;
        this.mDuration = total;

        mSeekBar.setMax(mDuration);
        mSeekBar.setProgress(mCurProgress);
        setSeekBarTime(total, progress);
    }

    private void setSeekBarTime(int total, int progress) {
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60));
        mTVtotalTime.setText(String.format(Locale.getDefault(), "%02d:%02d", total / 60, total % 60));
    }

    /**
     * 视频拖动时，进度改变时,执行该方法
     * @param seekBar
     * @param progress
     * @param fromUser
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for programmatic setProgress as well as drags, so the current-time label always
        // matches the bar; 125 gives "02:05".
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Cancels the pending auto-hide so the controls stay up while the thumb is held.
        unsubscribe(mViewsSubscription);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek is sent only on release, then the 3 s hide timer starts again.
        mLiveView.setPlayProgress(seekBar.getProgress());
        scheduleHideBarViews();
    }

    /**
     * Recycling returns the tracker to the pool; nulling it makes onTouchEvent obtain a fresh one
     * for the next gesture.
     */
    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Finishes a swipe on finger-up: hides the brightness, volume and progress overlays and
        // releases the tracker. A position swipe is applied only here; during the swipe only
        // mTempProgress changes.
        if (event.getAction() == MotionEvent.ACTION_UP && (mChangePosition || mChangeVolume || mBrightness)) {
            startAnimation();
            mLightLayout.setVisibility(INVISIBLE);
            mVoiceLayout.setVisibility(INVISIBLE);
            mProgressLayout.setVisibility(INVISIBLE);
            releaseVelocityTracker();

            if (mChangePosition) {
                // The bar is updated before seeking so it shows the target at once.
                setSeekBarDatas(mDuration,mTempProgress);
                mLiveView.setPlayProgress(mTempProgress);
            }
            resetGesture();
        }

        boolean actioned = false;
        // The event reaches the gesture detector here only when the touched view is the control
        // layout; otherwise false is returned and the event goes on to onTouchEvent.
        if (v.getId() == R.id.layout_video_control) {
            actioned = mGestureDetector.onTouchEvent(event);
        }
        return actioned;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is added to the tracker so computeCurrentVelocity in showProgressDialog
        // covers the whole motion.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        // The event is consumed whenever the detector handles it; because onDown returns true,
        // ACTION_DOWN is always taken and later moves keep arriving.
        boolean isGesture = mGestureDetector.onTouchEvent(event);
        if (isGesture) {
            return true;
        } else {
            int action = event.getAction();
            int actionMasked = action & MotionEvent.ACTION_MASK;
            return super.onTouchEvent(event);
        }
    }


    /**
     * 设置在线人数（针对直播）
     *
     * @param memberNum
     */
    public void setOnlineNum(long memberNum) {
        // Two HTML font spans: the count, then the localized suffix in a second color, rendered by
        // Html.fromHtml. A count of 120 shows "120" followed by the suffix.
        String number = "<font color=\"#FF6602\">" + memberNum + "</font>";
        String txt = "<font color=\"#80FFFFFF\">" + ResUtils.getString(R.string.postfix_person) + "</font>";
        mOnlineCountText.setText(Html.fromHtml(number + txt));
    }

    /**
     * 设置免费播放和购买后播放的UI展示
     * @param type
     */
    public void setNoPlayDefaultUI(int type) {
        // Stores the type first. Blocked types clear the start label and set the toast text;
        // playable types set their label and leave mTipText as it was; an unknown type only
        // updates mType.
        mType = type;
        switch (mType) {
            case TYPE_NORMAL:
                mStartPlayText.setText(R.string.label_start_play);
                break;
            case TYPE_LIVE_NO_BUY:
                mStartPlayText.setText("");
                mTipText = ResUtils.getString(R.string.label_please_buy);
                break;
            case TYPE_BEFORE_TIME:
                mTipText = ResUtils.getString(R.string.label_live_no_start);
                mStartPlayText.setText("");
                break;
            case TYPE_END_TIME:
                mTipText = ResUtils.getString(R.string.hint_broadcast_end_tip2);
                mStartPlayText.setText("");
                break;
            case TYPE_NORMAL_NO_BUY:
                mStartPlayText.setText(R.string.label_free_play);
                break;
        }
    }

    /**
     * 设置直播界面默认UI
     *
     * @param title
     * @param type
     */
    public void setLiveDefaultUI(String title, int type) {
        // Live mode: classType 1 makes MyGestureDetector refuse horizontal seek swipes, and the
        // seek bar, time labels and episode button are hidden.
        classType = 1;

        mSelectVideoIcon.setVisibility(INVISIBLE);
        mSeekBar.setVisibility(INVISIBLE);
        mTVcurrentTime.setVisibility(INVISIBLE);
        mTVtotalTime.setVisibility(INVISIBLE);
        mOnlineCountText.setVisibility(VISIBLE);

        setNoPlayDefaultUI(type);

        mTVtitle.setText(title);
        // The first call keeps the cover and thumbnail visible; later calls, for example when the
        // content is replaced, hide them at once.
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
        }
        isFirstPlay = false;
    }

    /**
     * 点播或查看回放的默认UI设置
     *
     * @param playbackBeanList
     * @param title
     * @param type
     */
    public void setLookOrRecordDefaultUI(List<PlaybackBean> playbackBeanList, String title, int type) {
        // On-demand mode stores the list that every episode index refers to.
        this.mPlaybackBeanList = playbackBeanList;
        classType = 2;
        mSelectVideoIcon.setVisibility(VISIBLE);
        mSeekBar.setVisibility(VISIBLE);
        mTVcurrentTime.setVisibility(VISIBLE);
        mTVtotalTime.setVisibility(VISIBLE);
        mOnlineCountText.setVisibility(INVISIBLE);

        mTVtitle.setText(title);

        setNoPlayDefaultUI(type);
        // On later calls, besides hiding the cover, the resume prompt is scheduled.
        if (!isFirstPlay) {
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
            setSaveProgressUI();
        }
        isFirstPlay = false;

        // The first episode is marked selected, shown in the adapter and handed to the listener as
        // the URL to load; a null or empty list skips all of this.
        if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
            PlaybackBean playbackBean = mPlaybackBeanList.get(0);
            playbackBean.isSelected = true;
            mSelectCourseAdapter.setNewData(mPlaybackBeanList);
            mLiveView.setLookOrRecordUrl(playbackBean.playUrl);
        }
    }

    /**
     * 重置手势
     */
    private void resetGesture() {
        // Clears every gesture flag so the next scroll can lock onto a new gesture.
        mChangeVolume = false;
        mChangePosition = false;
        mBrightness = false;
        isGesturing = false;
    }

    /**
     * 错误以后点击重试
     */
    public void retryVideo() {
        // Does nothing without a network connection, so the retry layout stays visible.
        if (NetUtils.isNetworkConnected(mContext)) {
            startAnimation();
            mRetryLayout.setVisibility(INVISIBLE);
            mNetworkLayout.setVisibility(INVISIBLE);
            mLoading.setVisibility(View.VISIBLE);
            // On WiFi, a fresh player starts and any other state resumes; on other networks
            // playback is paused and the confirmation layout shown.
            if (isWifi()) {
                if (mCurrentState == TYPE_NORMAL) {
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
            } else {
                mLiveView.onPausePlay();
                mNetworkLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    public boolean isWifi() {
        if (NetUtils.isNetworkConnected(mContext)) {
            // With a connection, only a type string equal to "WIFI" counts; without one the result
            // is false.
            return NetUtils.getNetworkType(mContext).equals("WIFI");
        }
        return false;
    }

    /**
     * dx is onScroll's distanceX, the previous x minus the current x, so a positive value means
     * the finger moved left and rewinds. Each scroll event moves the target by 80, 40 or 1 second
     * depending on horizontal speed. Example: target 100 and a rightward swipe at 1000 px/s add
     * 40, giving 140.
     */
    private void showProgressDialog(float dx) {
        if (isControlShowing) {
            hideControl();
        }
        // 1000 sets the unit to pixels per second, which the 1500 and 800 thresholds below are
        // compared against.
        mVelocityTracker.computeCurrentVelocity(1000);
        int velocityX = Math.abs((int) mVelocityTracker.getXVelocity());
        mProgressLayout.setVisibility(VISIBLE);
        if (dx > 0) {
            mProgressIcon.setImageResource(R.drawable.icon_video_before);
            if (velocityX > 1500) {
                mTempProgress -= 80;//每秒滑动速度大于1500时快退80
            } else if (velocityX > 800) {
                mTempProgress -= 40;//每秒滑动速度大于800时快退40
            } else {
                mTempProgress--;
            }
        } else {
            mProgressIcon.setImageResource(R.drawable.icon_video_later);
            if (velocityX > 1500) {
                mTempProgress += 80;//每秒滑动速度大于1500时快进80
            } else if (velocityX > 800) {
                mTempProgress += 40;//每秒滑动速度大于800时快进40
            } else {
                mTempProgress++;
            }
        }
        // Clamps the target to [0, mDuration], so a fast rewind from 30 ends at 0, not -50.
        if(mTempProgress < 0) {
            mTempProgress = 0;
        }else if(mTempProgress > mDuration) {
            mTempProgress = mDuration;
        }

        String progress = String.format(Locale.getDefault(),"%02d:%02d",mTempProgress / 60, mTempProgress % 60);
        String duration = String.format(Locale.getDefault(),"%02d:%02d",mDuration / 60, mDuration % 60);
        mProgressText.setText(progress + " / " + duration);

        // The small bar shows the pending target, not the player's position.
        mSmallSeekBar.setMax(mDuration);
        mSmallSeekBar.setProgress(mTempProgress);
    }

    private void showVoiceDialog(float dy) {
        if (isControlShowing) {
            hideControl();
        }
        mVoiceLayout.setVisibility(VISIBLE);
        // The scroll delta is truncated to int and passed on; the returned level drives the rating
        // bar, and 0 selects the muted icon.
        int value = VideoUtils.setAudioValue(mContext, (int) dy);
        if (value == 0) {
            mVoiceIcon.setImageResource(R.drawable.icon_voice_off);
        } else {
            mVoiceIcon.setImageResource(R.drawable.icon_voice_on);
        }
        mVoiceRatingBar.setRating(value);
    }

    private void showLightDialog(float dy) {
        if (isControlShowing) {
            hideControl();
        }

        mLightLayout.setVisibility(VISIBLE);

        // Needs an Activity context; the returned value is scaled by 10 for the rating bar, so 0.5
        // shows a rating of 5.
        float value = VideoUtils.setLightValue((Activity) mContext, (int) dy);

        mLightRatingBar.setRating(value * 10f);

    }

    /**
     * 切换控制器的显示状态
     */
    private void toggleControlVisibility() {
        // Showing the controls also schedules their hide after 3 s; hiding them schedules nothing.
        startAnimation();
        if (isControlShowing) {
            hideControl();
        } else {
            showControl();
            scheduleHideBarViews();
        }
    }

    /**
     * 显示控制器
     */
    private void showControl() {
        isControlShowing = true;
        mControlLayout.setVisibility(VISIBLE);
        // The listener gets the opposite of isControlShowing, so hidden controls pass true.
        mLiveView.showSystemStatus(!isControlShowing);
    }

    /**
     * 隐藏控制器
     */
    private void hideControl() {
        isControlShowing = false;
        mControlLayout.setVisibility(GONE);
        mLiveView.showSystemStatus(!isControlShowing);
    }

    private Subscription mViewsSubscription;
    private Subscription mContinueSubscription;
    /**
     * 3s后自动隐藏控制器
     * 快速连续点击屏幕，重新计时隐藏
     */
    private void scheduleHideBarViews() {
        // Cancelling the previous timer makes repeated taps restart the 3 s countdown; the
        // callback is moved to the main thread because it touches views.
        unsubscribe(mViewsSubscription);
        mViewsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> hideControl());
    }

    /**
     * 8s后自动隐藏续播提示布局
     * 快速连续点击屏幕，重新计时隐藏
     */
    private void scheduleHideContinueLayout() {
        // Same restartable pattern with 8 s, kept in the subscription field shared with
        // setSaveProgressUI.
        unsubscribe(mContinueSubscription);
        mContinueSubscription = Observable.timer(8000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mContinueLayout.setVisibility(INVISIBLE));
    }

    /**
     * 是否播放中
     *
     * @return
     */
    public boolean isPlaying() {
        // True only in CURRENT_STATE_PLAYING; swipe gestures and onItemClick depend on it.
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * 是否全屏
     *
     * @return
     */
    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * 设置全屏
     *
     * @param fullScreen
     */
    public void setFullScreen(boolean fullScreen) {
        // Updates only this overlay's UI; unlike the fullscreen button, it does not notify the
        // listener.
        this.isFullScreen = fullScreen;
        if (isFullScreen) {
            toggleFullScreenUI();
        } else {
            toggleSmallScreenUI();
        }
    }

    /**
     * 切换全屏
     */
    private void toggleFullScreenUI() {
        // Full screen shows the title and hides the share button, with a top background and back
        // icon for that mode.
        mTVtitle.setVisibility(VISIBLE);
        mShareIcon.setVisibility(INVISIBLE);
        mTopLayout.setBackgroundResource(R.drawable.bg_video_top_title);
        mIVback.setImageResource(R.drawable.icon_video_fullscreen_back);
        mLiveView.showSystemStatusColor(true);
    }

    /**
     * 切换小屏
     */
    private void toggleSmallScreenUI() {
        // Resource 0 removes the top background.
        mTopLayout.setBackgroundResource(0);
        mTVtitle.setVisibility(INVISIBLE);
        mShareIcon.setVisibility(VISIBLE);
        mIVback.setImageResource(R.drawable.icon_video_small_back);
        mLiveView.showSystemStatusColor(false);
    }

    /**
     * 设置是否续播UI展示
     */
    public void setSaveProgressUI() {

        // Only when a saved position exists: the prompt is hidden, shown again 1 s later with the
        // saved-progress text, and then hidden 8 s after that. Both timers use
        // mContinueSubscription, so a new call cancels a pending reveal or hide.
        if (mLiveView.isHasSaveProgress()) {
            mContinueLayout.setVisibility(INVISIBLE);
            unsubscribe(mContinueSubscription);
            mContinueSubscription = Observable.timer(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            startAnimation();
                            mContinueLayout.setVisibility(VISIBLE);
                            mContinueDes.setText(ResUtils.getString(R.string.label_last_watch_progress, mLiveView.getSaveProgressText()));
                            scheduleHideContinueLayout();
                        }
                    });
        }
    }

    public void setCurrentState(int state) {
        // The state is stored before dispatch so isPlaying and the click handlers see it; unknown
        // values are only stored.
        mCurrentState = state;
        switch (mCurrentState) {
            case CURRENT_STATE_PLAYING:
                play();

                break;
            case CURRENT_STATE_LOADING:
                loading();
                break;
            case CURRENT_STATE_PAUSE:
                pause();
                break;
            case CURRENT_STATE_COMPLETE:
                // At completion, the last episode ends playback; otherwise the listener advances
                // and the highlight follows its new index.
                if(mLiveView.isLastVideo()) {
                    playEnd();
                }else {
                    mLiveView.nextVideo();
                    setSelectUI(mLiveView.getIndex());
                }
                break;
            case CURRENT_STATE_ERROR:
                networkError();
                break;
        }
    }

    /**
     * 播放完毕
     */
    private void playEnd() {
        startAnimation();
        mLoading.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(View.VISIBLE);
        mPlayIcon.setImageResource(R.drawable.icon_play_small);
        // Resetting to TYPE_NORMAL sends the next play-icon tap or retry down the fresh-start
        // path.
        mCurrentState = TYPE_NORMAL;
    }

    /**
     * 网络错误
     */
    private void networkError() {
        // mCurrentState is kept, so retryVideo can still choose between starting and resuming.
        startAnimation();
        mRetryLayout.setVisibility(View.VISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
    }

    /**
     * 布局变化过渡动画
     */
    private void startAnimation() {
        // Records the current layout under the root and animates changes made after this call,
        // which is why each caller runs it before changing visibility.
        TransitionManager.beginDelayedTransition(mRootLayout);
    }

    /**
     * 加载loading
     */
    private void loading() {
        startAnimation();
        mLoading.setVisibility(View.VISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
    }

    /**
     * 播放
     */
    private void play() {
        // The resume seek waits until the player actually plays; clearing isFirstSlected stops
        // later episode picks from showing the prompt again.
        if(isContinuePlay) {
            mLiveView.setPlayProgress((int)mLiveView.getSaveProgress());
            isContinuePlay = false;
            isFirstSlected = false;
        }

        startAnimation();
        mLoading.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
        mPlayIcon.setImageResource(R.drawable.icon_pause);

        // Both play and pause restart the 3 s auto-hide.
        scheduleHideBarViews();
    }

    /**
     * 暂停
     */
    private void pause() {
        mPlayIcon.setImageResource(R.drawable.icon_play_small);
        mRetryLayout.setVisibility(INVISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);

        scheduleHideBarViews();
    }

    /**
     * Must be called before any interaction, state update or default-UI setup.
     */
    public void setListener(LiveView mLiveView) {
        this.mLiveView = mLiveView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping an episode runs the same login and type gates as the play icon, and the item is
        // read before those checks run.
        PlaybackBean playbackBean = mPlaybackBeanList.get(position);
        if (!CurUserInfoCache.isAlreadyLogin()) {
            mLiveView.login();
            return;
        }
        if (mType != TYPE_NORMAL && mType != TYPE_NORMAL_NO_BUY) {
            ToastUtils.showShortToast(mTipText);
            return;
        }

        mPlayLayout.setVisibility(INVISIBLE);
        mThumbLayout.setVisibility(INVISIBLE);
        if (isWifi()) {
            // Selecting the episode already playing does nothing; otherwise it is highlighted and
            // loaded, and the resume prompt appears only on the first selection when a saved
            // position exists.
            if (!(mLiveView.isSamePlayUrl(playbackBean.playUrl) && isPlaying())) {
                mLoading.setVisibility(View.VISIBLE);
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
                setSelectUI(position);

                if (isFirstSlected &&  mLiveView.isHasSaveProgress()) {
                    mContinueLayout.setVisibility(VISIBLE);
                    mContinueDes.setText(ResUtils.getString(R.string.label_last_watch_progress, mLiveView.getSaveProgressText()));
                    scheduleHideContinueLayout();
                }
                mLiveView.setLookOrRecordUrl(playbackBean.playUrl);
            }
        } else {
            mNetworkLayout.setVisibility(View.VISIBLE);
        }
        // Cleared on every path past the gates, including non-WiFi and the same-URL case, so the
        // prompt can appear only once.
        isFirstSlected = false;

    }

    /**
     * Clears every selected flag, updating each changed row, then marks pos, leaving exactly one
     * highlight. Example: items 0 and 3 selected with pos 3: both are cleared, then 3 is set
     * again.
     */
    private void setSelectUI(int pos) {
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (mPlaybackBeanList.get(i).isSelected) {
                PlaybackBean bean = mPlaybackBeanList.get(i);
                bean.isSelected = false;
                mSelectCourseAdapter.setData(i, bean);
            }
        }
        PlaybackBean playbackBean = mPlaybackBeanList.get(pos);
        playbackBean.isSelected = true;
        mSelectCourseAdapter.setData(pos, playbackBean);
    }

    /**
     * Skips null and already finished subscriptions, so callers can pass fields that may not be
     * set yet.
     */
    public void unsubscribe(Subscription mSubscriber) {
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        // Stops both timers so their callbacks do not change views after the overlay leaves the
        // window.
        unsubscribe(mContinueSubscription);
        unsubscribe(mViewsSubscription);
        super.onDetachedFromWindow();
    }

    /**
     * 是否改变声音
     */
    protected boolean mChangeVolume = false;
    /**
     * 是否改变进度
     */
    protected boolean mChangePosition = false;
    /**
     * 是否改变亮度
     */
    protected boolean mBrightness = false;

    //是否已有手势在进行
    private boolean isGesturing = false;

    /**
     * Seek target in seconds during a horizontal swipe, seeded from the listener's current
     * position and applied on ACTION_UP in onTouch.
     */
    int mTempProgress = 0;

    /**
     * Turns detector callbacks into control actions: tap toggles the controls, double tap pauses
     * or resumes, scroll adjusts brightness, volume or position.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A confirmed single tap cannot be part of a double tap; it closes the episode panel
            // if open and then toggles the controls.
            if (mSelectVideoLayout.getVisibility() == VISIBLE) {
                mSelectVideoLayout.setVisibility(INVISIBLE);
            }
            toggleControlVisibility();
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Only the playing and paused states react; any other state is ignored.
            switch (mCurrentState) {
                case CURRENT_STATE_PLAYING:
                    mLiveView.onPausePlay();
                    break;
                case CURRENT_STATE_PAUSE:
                    mLiveView.onResumePlay();
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down lets the detector go on to recognize scrolls and double taps.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Swipes work only while playing. A direction wins only when it is more than three
            // times the other, so distanceY 9 with distanceX 2 is vertical. The left half controls
            // brightness and the right half volume; a touch exactly at the centre does neither.
            // isGesturing locks the first gesture until ACTION_UP.
            if (isPlaying()) {
                if (isFullScreen) {
                    if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                        //左侧改变亮度
                        if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                            if (!isGesturing) {
                                mBrightness = true;
                                isGesturing = true;
                            }
                        } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                            if (!isGesturing) {
                                mChangeVolume = true;
                                isGesturing = true;
                            }

                        }
                    } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                        // Reseeds the target from the player on each horizontal event until a
                        // position gesture is locked, so the swipe starts from the current
                        // position.
                        if (!mChangePosition) {
                            mTempProgress = mLiveView.getCurPlayingProgress();
                        }
                        if (!isGesturing) {
                            // Live mode (classType 1) never locks a position gesture, so live
                            // streams cannot be swiped to seek.
                            if(classType != 1) {
                                isGesturing = true;
                                mChangePosition = true;
                            }
                        }
                    }
                } else {
                    // Small-screen swipes follow the same thresholds, halves and locking rules as
                    // full screen.
                    if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {
                        if (e1.getX() < ScreenUtils.getScreenWidth(mContext) / 2) {
                            //左侧改变亮度
                            if (!isGesturing) {
                                isGesturing = true;
                                mBrightness = true;
                            }
                        } else if (e1.getX() > ScreenUtils.getScreenWidth(mContext) / 2) {
                            //右侧改变声音
                            if (!isGesturing) {
                                isGesturing = true;
                                mChangeVolume = true;

                            }
                        }
                    } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {
                        if (!mChangePosition) {
                            mTempProgress = mLiveView.getCurPlayingProgress();
                        }
                        if (!isGesturing) {
                            //防止直播滑动进度条
                            if(classType != 1) {
                                isGesturing = true;
                                mChangePosition = true;
                            }
                        }
                    }
                }

                // The locked gesture is applied on every scroll event, checked in the order
                // brightness, volume, position; at most one flag is set per gesture.
                if (mBrightness) {
                    showLightDialog(distanceY);
                } else if (mChangeVolume) {
                    showVoiceDialog(distanceY);
                } else if (mChangePosition) {
                    showProgressDialog(distanceX);
                }

            }
            // The scroll is never reported as consumed, whatever gesture ran.
            return false;
        }
    }

}
