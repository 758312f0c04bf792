/*
 * Implements a video player control overlay: it inflates the player layout, wires buttons, the
 * seek bar, a horizontal list of playback items and touch gestures, and turns user actions into
 * calls on a VideoPlayContract.View supplied through setListener. The host reports playback back
 * by calling setCurrentState with a CURRENT_STATE value, which switches the loading, retry, replay
 * and network overlays and the play/pause icon. It also calls setLiveDefaultUI or
 * setLookOrRecordDefaultUI to choose live or playback mode, and mType decides whether starting
 * playback is allowed or a tip is toasted. Gesture flags, a velocity tracker and two Rx timers
 * (controls auto-hide, resume prompt) are shared between handlers. setListener must run before any
 * click, gesture or default-UI call, since those dereference mLiveView.
 */
package com.alnolio.pitaya.app.widget;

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

import com.app.hubert.guide.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.transitionseverywhere.TransitionManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.GlobalContext;
import com.alnolio.pitaya.support.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.mvp.ui.adapter.SelectCourseAdapter;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

/**
 * The view is its own click, touch, seek bar and list item listener, so every wired control ends
 * up in one of the handler methods below, and onClick tells them apart by view id.
 */
public class LiveControlView extends AutoRelativeLayout implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Playback state codes pushed in by the host through setCurrentState; mCurrentState also uses
     * -1 for nothing started yet, and playEnd resets it to -1.
     */
    public static final int CURRENT_STATE_PLAYING = 1;
    public static final int CURRENT_STATE_LOADING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    /**
     * Only TYPE_NORMAL and TYPE_NORMAL_NO_BUY let the play controls and list items start playback;
     * the other types toast mTipText instead.
     */
    public static final int TYPE_NORMAL = -1;
    public static final int TYPE_LIVE_NO_BUY = 100;
    public static final int TYPE_BEFORE_TIME = 101;
    public static final int TYPE_END_TIME = 102;
    public static final int TYPE_NORMAL_NO_BUY = 103;


    TextView mTVcurrentTime;
    TextView mTVtotalTime;
    SeekBar mSeekBar;
    ImageView mIVfullscreen;
    ImageView mIVback;
    TextView mTVtitle;
    ProgressBar mLoading;
    TextView mTVretry;
    TextView mGogoPlay;
    TextView mAgainPlay;
    RatingBar mLightRatingBar;
    RatingBar mVoiceRatingBar;

    //小seekbar
    SeekBar mSmallSeekBar;
    ImageView mVoiceIcon;
    ImageView mPlayIcon;
    ImageView mProgressIcon;
    TextView mProgressText;
    ImageView mSelectVideoIcon;
    ImageView mShareIcon;
    TextView mStartPlayText;
    TextView mOnlineCountText;
    TextView mContinueDes;
    TextView mContinuePaly;
    ImageView mCloseContinue;
    ImageView mLockIcon;

    ViewGroup mRootLayout;
    ViewGroup mControlLayout;
    ViewGroup mLightLayout;
    ViewGroup mVoiceLayout;
    ViewGroup mBottomLayout;
    ViewGroup mTopLayout;
    ViewGroup mThumbLayout;
    ViewGroup mPlayLayout;
    ViewGroup mToastLayout;
    ViewGroup mRetryLayout;
    ViewGroup mNetworkLayout;
    ViewGroup mProgressLayout;
    ViewGroup mSelectVideoLayout;
    ViewGroup mContinueLayout;

    ImageView mCloseSelectVideoIcon;

    RecyclerView mRecyclerView;

    SelectCourseAdapter mSelectCourseAdapter;

    /**
     * Playback items set by setLookOrRecordDefaultUI; list index, adapter position and
     * mLastPosition all refer to the same item.
     */
    private List<PlaybackBean> mPlaybackBeanList;

    /**
     * Each timer is disposed before being replaced, so at most one auto-hide and one resume-prompt
     * timer is pending at a time.
     */
    private Disposable mViewsSubscription;
    private Disposable mContinueSubscription;

    GestureDetector mGestureDetector;

    private boolean isControlShowing = true;
    private boolean isFullScreen = false;
    /**
     * Stays true until the first allowed list item click or until a resumed play starts; while
     * true, an item click may show the resume prompt.
     */
    private boolean isFirstSlected = true;
    /**
     * Set by the continue button and consumed by play(), which re-applies the saved progress once
     * the host reports PLAYING.
     */
    private boolean isContinuePlay = false;

    protected int mCurrentState = -1;
    /**
     * Only the value 1 changes behaviour in this class: it stops horizontal scrolls from latching
     * a seek gesture.
     */
    private int classType = 0;//0正常班课的控制类型  1直播的控制类型  2课程回放的控制类型
    public int mType = TYPE_NORMAL;
    /**
     * At most one of these three flags is set during a gesture because isGesturing latches on the
     * first recognised direction; resetGesture clears them on ACTION_UP.
     */
    protected boolean mChangeVolume = false;
    protected boolean mChangePosition = false;
    protected boolean mBrightness = false;
    private boolean isGesturing = false; //true屏幕有滑动手势

    private boolean mIsLocal;

    /**
     * Values are shown as mm:ss by dividing by 60, so duration and progress are handled as seconds
     * here.
     */
    private int mDuration;//总时长
    private int mCurProgress;//当前进度
    /**
     * Working seek position during a horizontal drag; committed to the seek bar and player only
     * when the finger lifts.
     */
    int mTempProgress = 0;//手势操作的进度
    /**
     * Index of the highlighted list item, used by onItemClick to ignore a tap on the item that is
     * already playing.
     */
    private int mLastPosition;

    private VideoPlayContract.View mLiveView;

    private Context mContext;
    private String mTipText;

    /**
     * Set once the user accepts playing without Wi-Fi on the network prompt; later list item
     * clicks then skip the Wi-Fi check.
     */
    private boolean mCanPlayNoWifi = false;
    /**
     * Created lazily in onTouchEvent, read by showProgressDialog for swipe speed, and recycled on
     * ACTION_UP after a gesture.
     */
    private VelocityTracker mVelocityTracker;
    /**
     * While true, scroll and double-tap gestures are ignored and a single tap only toggles the
     * lock icon.
     */
    private boolean isLocked;

    public boolean ismCanPlayNoWifi() {
        return mCanPlayNoWifi;
    }

    /**
     * Each constructor stores the context before onCreate, because view inflation and the gesture
     * detector both use mContext.
     */
    public LiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        onCreate();
    }

    public LiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        onCreate();
    }

    public LiveControlView(Context context) {
        super(context);
        mContext = context;
        onCreate();
    }


    /**
     * initViews must come first: initClicks registers listeners on the fields it fills, including
     * mSelectCourseAdapter created in initRecyclerView.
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
        mLockIcon.setOnClickListener(this);
        // As its own touch listener, onTouch sees each event before onTouchEvent; it handles the
        // end of gestures and returns false unless the id is the control layout, which lets
        // onTouchEvent feed the gesture detector.
        setOnTouchListener(this);
    }

    private void initViews() {
        // Passing this as the root attaches the layout as children, so the returned view is this
        // control and all lookups search inside it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_video_play, this);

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
        mTVtitle = ButterKnife.findById(view, R.id.video_title);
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
        mLockIcon = ButterKnife.findById(view, R.id.iv_lock);

        mGestureDetector = new GestureDetector(mContext, new MyGestureDetector());

        initRecyclerView();
    }

    /**
     * A horizontal LinearLayoutManager lays the playback items out in one scrollable row.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mSelectCourseAdapter = new SelectCourseAdapter(mContext);
        mRecyclerView.setAdapter(mSelectCourseAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the cover: a logged-out user is sent to login; a blocked type toasts
            // mTipText; TYPE_NORMAL_NO_BUY plays only when judgeIsOnlyOne returns false, otherwise
            // asks the user to buy.
            case R.id.ll_play_layout:
                if (CurUserInfoCache.isAlreadyLogin()){
                    if (mType != TYPE_NORMAL && mType != TYPE_NORMAL_NO_BUY) {
                        ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
                    }else {
                        if (mType == TYPE_NORMAL_NO_BUY) {
                            if (!mLiveView.judgeIsOnlyOne()){
                                doSimplePlay();
                            }else {
                                ArmsUtils.makeText(GlobalContext.getContext(), "请先购买课程");
                            }
                        }else {
                            doSimplePlay();
                        }

                    }
                }else {
                    mLiveView.login();
                }
                break;

            case R.id.back:
            case R.id.ii_back:
                mLiveView.onBack();
                break;
            case R.id.fullscreen:
                // The soft keyboard is closed before the layout switches so it does not stay over
                // the video.
                KeyboardUtil.hideKeyboard(this);
                // Going small, the flag is cleared before the host callback; going full screen, it
                // is set only after onFullScreen, so that callback still sees isFullScreen() as
                // false.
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
            case R.id.iv_close_continue:
                startAnimation();
                mContinueLayout.setVisibility(INVISIBLE);
                break;
            // The small play button is a toggle: PLAYING pauses, PAUSE resumes, -1 starts with the
            // same login and type gate as the cover; LOADING, COMPLETE and ERROR states do
            // nothing.
            case R.id.iv_play_icon:
                if (CurUserInfoCache.isAlreadyLogin()){
                    if (mType != TYPE_NORMAL && mType != TYPE_NORMAL_NO_BUY) {
                        ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
                    }else {
                        if (mCurrentState == CURRENT_STATE_PLAYING) {
                            mLiveView.onPausePlay();
                        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                            mLiveView.onResumePlay();
                        } else if (mCurrentState == -1) {
                            if (mType == TYPE_NORMAL_NO_BUY) {
                                if (!mLiveView.judgeIsOnlyOne()){
                                    doSimplePlay();
                                }else {
                                    ArmsUtils.makeText(GlobalContext.getContext(), "请先购买课程");
                                }
                            }else {
                                doSimplePlay();
                            }

                        }
                    }
                }else {
                    mLiveView.login();
                }
                break;
            case R.id.iv_close_select_course:
                startAnimation();
                mSelectVideoLayout.setVisibility(INVISIBLE);
                break;
            // Controls are hidden first so the selection list is shown on its own over the video.
            case R.id.iv_select_video:
                hideControl();
                mSelectVideoLayout.setVisibility(VISIBLE);
                break;
            case R.id.iv_share_img:
                ((VideoLiveActivity) mContext).showShare(view);
                break;
            // Accepting mobile data: mCanPlayNoWifi lets later item clicks skip the Wi-Fi check,
            // then playback starts from scratch when nothing has played yet (-1) or resumes
            // otherwise.
            case R.id.tv_goto_play:
                mCanPlayNoWifi = true;
                startAnimation();
                mRetryLayout.setVisibility(INVISIBLE);
                mNetworkLayout.setVisibility(INVISIBLE);
                mLoading.setVisibility(VISIBLE);
                if (mCurrentState == -1) {
                    setSaveProgressUI();
                    mLiveView.onStartPlay();
                    mLiveView.onFirstPlay(mType);
                } else {
                    mLiveView.onResumePlay();
                }
                break;
            // Replay after the end: local files and live classes restart through onStartPlay,
            // while playback mode rewinds to the first item of mPlaybackBeanList and re-highlights
            // the host's current index.
            case R.id.tv_again_play:
                mAgainPlay.setVisibility(INVISIBLE);
                if (mIsLocal) {
                    mLiveView.onStartPlay();
                } else {
                    if (mLiveView.isLiveClass()) {
                        mLiveView.onStartPlay();
                    } else {
                        mLiveView.setLookOrRecordUrl(mPlaybackBeanList.get(0).playUrl, mPlaybackBeanList.get(0).startTime);

                        setSelectUI(mLiveView.getIndex());
                    }
                }
                break;

            case R.id.tv_retry:
                retryVideo();
                break;

            // Resume from saved progress: the analytics start point, URL of the saved item and
            // seek position are all set from the host's saved values, and isContinuePlay makes
            // play() seek again once PLAYING arrives.
            case R.id.tv_continue_play:
                if (mPlaybackBeanList != null) {
                    mContinueLayout.setVisibility(INVISIBLE);
                    mLoading.setVisibility(VISIBLE);
                    mLiveView.setSensorStartPlayProgress((int) mLiveView.getSaveProgress());
                    PlaybackBean pb = mPlaybackBeanList.get(mLiveView.getSaveProgressIndex());
                    mLiveView.setLookOrRecordUrl(pb.playUrl, (long) mLiveView.getSensorStartProgress());
                    isContinuePlay = true;
                    mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
                    mLiveView.setStartPlayProgress((int) mLiveView.getSaveProgress());
                    setSelectUI(mLiveView.getSaveProgressIndex());
                }
                break;


            // Toggling the lock flips the flag first so onLockClick acts on the new value.
            case R.id.iv_lock:
                setLocked(!isLocked);
                onLockClick();
                break;

        }
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
        if (this.isLocked) {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_locked);
        } else {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_unlock);
        }
    }

    /**
     * Locking toggles control visibility (hiding them when they are showing); unlocking forces
     * them visible and restarts the three-second auto-hide.
     */
    public void onLockClick() {
        if (isLocked) {
            toggleControlVisibility();
        } else {
            isControlShowing = true;
            showControl();
            scheduleHideBarViews();
        }
    }

    /**
     * Showing or hiding the lock icon always resets the view to unlocked.
     */
    public void setLockState(boolean isShowLock) {
        mLockIcon.setVisibility(isShowLock ? VISIBLE : GONE);
        setLocked(false);
    }

    /**
     * Hides the cover and starts at once on Wi-Fi or for a local file; on a non-local source
     * without Wi-Fi it only shows the network prompt, and tv_goto_play continues from there.
     */
    private void doSimplePlay() {
        startAnimation();
        mPlayLayout.setVisibility(INVISIBLE);
        mThumbLayout.setVisibility(INVISIBLE);
        if (DeviceUtils.isWifiOpen(mContext)) {
            mLoading.setVisibility(VISIBLE);
            mLiveView.onStartPlay();
            mLiveView.onFirstPlay(mType);
            // Runs after the start calls so the resume prompt is scheduled for the playback just
            // requested.
            setSaveProgressUI();
        } else {
            if (!mIsLocal) {
                mNetworkLayout.setVisibility(VISIBLE);
            } else {
                mLoading.setVisibility(VISIBLE);
                mLiveView.onStartPlay();
                mLiveView.onFirstPlay(mType);
                setSaveProgressUI();
            }
        }
    }


    /**
     * The seek bar max is the duration, so progress maps one to one onto seconds.
     */
    public void setSeekBarDatas(int duration, int currentProgress) {
        mCurProgress = currentProgress;
        mDuration = duration;
        mSeekBar.setMax(mDuration);
        mSeekBar.setProgress(mCurProgress);
        setSeekBarTime(mDuration, mCurProgress);
    }

    //设置seekbar下显示的时间
    private void setSeekBarTime(int total, int current) {
        // Example: current 125 gives "02:05"; there is no hour field, so 3725 gives "62:05".
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", current / 60, current % 60));
        mTVtotalTime.setText(String.format(Locale.getDefault(), "%02d:%02d", total / 60, total % 60));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Fires on every change, including while the user drags, so the current time follows the
        // thumb before release.
        mTVcurrentTime.setText(String.format(Locale.getDefault(), "%02d:%02d", i / 60, i % 60));
    }

    /**
     * Dragging cancels the auto-hide timer, posts true on the "study/VideoPlayFragment/stroge"
     * tag, and reports the watched span from the analytics start point to the current position.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        unsubscribe(mViewsSubscription);
        EventBus.getDefault().post(true, "study/VideoPlayFragment/stroge");
        mLiveView.uploadSensorFinishTime(mLiveView.getSensorStartProgress(), mLiveView.getCurPlayingProgress());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek happens only on release; a new analytics span starts at the new position unless
        // playback is complete.
        mLiveView.setPlayProgress(seekBar.getProgress());
        scheduleHideBarViews();
        if (mCurrentState != CURRENT_STATE_COMPLETE) {
            mLiveView.setSensorStartPlayProgress(seekBar.getProgress());
            mLiveView.uploadSensorStartTime(mLiveView.getSensorStartProgress());
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Runs on every ACTION_UP: if a gesture was active it hides the brightness, volume and seek
     * panels, recycles the tracker, commits a seek gesture, and clears the flags.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (mChangePosition || mChangeVolume || mBrightness) {
                startAnimation();
                mLightLayout.setVisibility(INVISIBLE);
                mVoiceLayout.setVisibility(INVISIBLE);
                mProgressLayout.setVisibility(INVISIBLE);
                releaseVelocityTracker();
                if (mChangePosition) {
                    // mTempProgress was already clamped to 0..mDuration by showProgressDialog, and
                    // it becomes both the seek target and the new start point.
                    setSeekBarDatas(mDuration, mTempProgress);
                    mLiveView.setPlayProgress(mTempProgress);
                    mLiveView.setStartPlayProgress(mTempProgress);
                }
                resetGesture();
            }
        }
        if (view.getId() == R.id.layout_video_control) {
            return mGestureDetector.onTouchEvent(motionEvent);
        }
        return false;
    }


    /**
     * Each event goes into the velocity tracker before the detector, so the speed read in
     * showProgressDialog includes the current move.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        // onDown returns true, so ACTION_DOWN is consumed here and this view keeps receiving the
        // rest of the gesture.
        if (mGestureDetector.onTouchEvent(event))
            return true;
        return super.onTouchEvent(event);
    }


    public void setTitle(String title) {
        mTVtitle.setText(title);
    }

    /**
     * Builds coloured HTML, e.g. 42 becomes an orange "42" followed by the person suffix in
     * translucent white, and renders it with Html.fromHtml.
     */
    public void setOnlineNum(long onlineCount) {
        String oc = "<font color=\"#FF6602\">" + onlineCount + "</font>";
        String person = "<font color=\"#80FFFFFF\">" + ArmsUtils.getString(GlobalContext.getContext(), R.string.label_postfix_person2) + "</font>";
        mOnlineCountText.setText(Html.fromHtml(oc + person));
    }

    /**
     * Blocked types set the tip that click handlers toast and clear the start text;
     * TYPE_NORMAL_NO_BUY shows the free-play label and TYPE_NORMAL the start label; any other
     * value only updates mType.
     */
    public void setNoPlayDefaultUI(int type) {
        mType = type;
        if (mType != TYPE_NORMAL) {
            switch (mType) {
                case TYPE_NORMAL_NO_BUY:
                    mStartPlayText.setText(R.string.label_free_play);
                    break;
                case TYPE_BEFORE_TIME:
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_live_no_start);
                    mStartPlayText.setText("");
                    break;
                case TYPE_END_TIME:
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.hint_broadcast_end_tip2);
                    mStartPlayText.setText("");
                    break;
                case TYPE_LIVE_NO_BUY:
                    mStartPlayText.setText("");
                    mTipText = ArmsUtils.getString(GlobalContext.getContext(), R.string.label_please_buy);
                    break;
            }
        } else {
            mStartPlayText.setText(R.string.label_start_play);
        }
    }

    /**
     * Live mode hides the seek bar, times and item selector and shows the online count; classType
     * 1 also disables seek gestures.
     */
    public void setLiveDefaultUI(String title, int type) {
        classType = 1;
        mSelectVideoIcon.setVisibility(INVISIBLE);
        mSeekBar.setVisibility(INVISIBLE);
        mTVcurrentTime.setVisibility(INVISIBLE);
        mTVtotalTime.setVisibility(INVISIBLE);
        mOnlineCountText.setVisibility(VISIBLE);
        setNoPlayDefaultUI(type);
        mTVtitle.setText(title);
        // The cover stays only when the host reports a first play; the flag is then cleared, so
        // later calls hide the cover at once.
        if (!mLiveView.getFirstPlay()) {
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
        }
        mLiveView.setFirstPlay(false);

    }

    public void setBackViewGone() {
        mIVback.setVisibility(GONE);
    }

    public void setBackViewVisble(){
        mIVback.setVisibility(VISIBLE);
    }

    public void setRightImageViewGone(){
        mShareIcon.setVisibility(GONE);
    }

    public void setRightClickImg(int resId){
        mShareIcon.setImageResource(resId);
    }

    /**
     * Playback mode stores the item list and shows seek controls; when the list is null or empty
     * no item is selected or loaded.
     */
    public void setLookOrRecordDefaultUI(List<PlaybackBean> pbList, String title, int type) {
        mPlaybackBeanList = pbList;
        classType = 2;
        mSelectVideoIcon.setVisibility(VISIBLE);
        mSeekBar.setVisibility(VISIBLE);
        mTVcurrentTime.setVisibility(VISIBLE);
        mTVtotalTime.setVisibility(VISIBLE);
        mOnlineCountText.setVisibility(INVISIBLE);
        mTVtitle.setText(title);
        setNoPlayDefaultUI(type);
        if (!mLiveView.getFirstPlay()) {
            mPlayLayout.setVisibility(INVISIBLE);
            mThumbLayout.setVisibility(INVISIBLE);
            // Outside the first play the cover is skipped and the resume prompt is scheduled
            // straight away.
            setSaveProgressUI();
        }
        mLiveView.setFirstPlay(false);
        if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
            PlaybackBean playbackBean = mPlaybackBeanList.get(0);
            playbackBean.isSelected = true;
            mSelectCourseAdapter.setNewData(mPlaybackBeanList);
            // The first item is marked selected and given to the adapter, but its URL is sent to
            // the host only when isCanPlay allows it.
            if (isCanPlay()) {
                mLiveView.setLookOrRecordUrl(playbackBean.playUrl, playbackBean.startTime);
            }
        }
    }

    /**
     * 班课类型是否可以播放
     */
    public boolean isCanPlay() {
        // Same gate as the play controls: TYPE_NORMAL always passes, TYPE_NORMAL_NO_BUY passes
        // only when judgeIsOnlyOne is false, all other types fail.
        if (mType == TYPE_NORMAL || mType == TYPE_NORMAL_NO_BUY) {
            if (mType == TYPE_NORMAL_NO_BUY) {
                if (!mLiveView.judgeIsOnlyOne()){
                    return true;
                }else {
                    return false;
                }
            }else {
                return true;
            }
        }
        return false;
    }

    private void resetGesture() {
        mChangeVolume = false;
        mChangePosition = false;
        mBrightness = false;
        isGesturing = false;
    }

    public void setIsLocal(boolean local) {
        mIsLocal = local;
    }

    /**
     * Does nothing without a network connection; on Wi-Fi it starts (state -1) or resumes, and on
     * other networks it pauses and shows the network prompt instead.
     */
    public void retryVideo() {
        if (NetworkUtils.netIsConnected(mContext)) {
            startAnimation();
            mRetryLayout.setVisibility(INVISIBLE);
            mNetworkLayout.setVisibility(INVISIBLE);
            mLoading.setVisibility(VISIBLE);
            if (DeviceUtils.isWifiOpen(mContext)) {
                if (mCurrentState == -1) {
                    mLiveView.onStartPlay();
                } else {
                    mLiveView.onResumePlay();
                }
            } else {
                mLiveView.onPausePlay();
                mNetworkLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Turns scrolls into brightness, volume or seek gestures and taps into control toggling or
     * play/pause.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // Gestures work only while PLAYING and unlocked; otherwise the scroll is ignored and
            // the flags stay as they are.
            if (isPlaying() && !isLocked) {
                if (isFullScreen) {
                    // A direction wins only when its distance is over three times the other, e.g.
                    // dx 2, dy 7 is vertical, while dx 2, dy 5 matches neither and is ignored.
                    if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {//右边控制声音  左边控制亮度
                        // A touch starting exactly at the screen's horizontal middle matches
                        // neither half and starts no vertical gesture.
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
                    } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {//快进
                        // mTempProgress is refreshed from the player until a seek gesture latches;
                        // in live mode (classType 1) it never latches, so only this refresh
                        // happens.
                        if (!mChangePosition){
                            mTempProgress = mLiveView.getCurPlayingProgress();
                        }
                        if (!isGesturing && classType != 1) {
                            isGesturing = true;
                            mChangePosition = true;
                        }
                    }
                } else {
                    if (Math.abs(distanceY) > Math.abs(distanceX) * 3) {//右边控制声音  左边控制亮度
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
                    } else if (Math.abs(distanceX) > Math.abs(distanceY) * 3) {//快进
                        if (!mChangePosition){
                            mTempProgress = mLiveView.getCurPlayingProgress();
                        }
                        if (!isGesturing && classType != 1) {
                            isGesturing = true;
                            mChangePosition = true;
                        }

                    }

                }
            }else {
                return false;
            }

            // Each scroll event is forwarded with its distance to the panel for the latched
            // gesture; returning false leaves the event to default handling.
            if (mBrightness) {
                showLightDialog(distanceY);
            } else if (mChangeVolume) {
                showVoiceDialog(distanceY);
            } else if (mChangePosition) {
                EventBus.getDefault().post(true, "study/VideoPlayFragment/stroge");
                showProgressDialog(distanceX);
            }

            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (isLocked) {
                if (mLockIcon.getVisibility() == VISIBLE) {
                    mLockIcon.setVisibility(GONE);
                } else {
                    mLockIcon.setVisibility(VISIBLE);
                }
            } else {
                if (mSelectVideoLayout.getVisibility() == VISIBLE) {
                    mSelectVideoLayout.setVisibility(INVISIBLE);
                }
                toggleControlVisibility();
            }

            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (!isLocked) {
                if (mCurrentState == CURRENT_STATE_PLAYING) {
                    mLiveView.onPausePlay();
                } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                    mLiveView.onResumePlay();
                }
            }
            return true;
        }
    }

    /**
     * computeCurrentVelocity(1000) gives pixels per second; the step is 80 above 1500, 40 above
     * 800, else 1. A positive distanceX means the finger moved left, so it rewinds; e.g. 100 at
     * speed 1600 becomes 20.
     */
    private void showProgressDialog(float distanceX) {
        if (isControlShowing) {
            hideControl();
        }
        mVelocityTracker.computeCurrentVelocity(1000);
        float xv = mVelocityTracker.getXVelocity();
        int progress = Math.abs((int) xv);
        mProgressLayout.setVisibility(VISIBLE);
        if (distanceX > 0) {
            mProgressIcon.setImageResource(R.mipmap.icon_video_before);
            if (progress > 1500) {
                mTempProgress = mTempProgress - 80;
            }else if (progress > 800){
                mTempProgress = mTempProgress - 40;
            } else {
                mTempProgress = mTempProgress - 1;
            }
        } else {
            mProgressIcon.setImageResource(R.mipmap.icon_video_later);
            if (progress > 1500) {
                mTempProgress = mTempProgress + 80;
            }else  if (progress > 800){
                mTempProgress = mTempProgress + 40;
            }else {
                mTempProgress = mTempProgress + 1;
            }
        }

        // Clamping keeps the step from pushing the value outside 0..mDuration, e.g. 30 minus 80
        // becomes 0.
        if (mTempProgress < 0) {
            mTempProgress = 0;
        } else if (mTempProgress > mDuration) {
            mTempProgress = mDuration;
        }

        String curTime = String.format(Locale.getDefault(), "%02d:%02d", mTempProgress / 60, mTempProgress % 60);
        String totalTime = String.format(Locale.getDefault(), "%02d:%02d", mDuration / 60, mDuration % 60);
        mProgressText.setText(curTime + " / " + totalTime);
        mSmallSeekBar.setMax(mDuration);
        mSmallSeekBar.setProgress(mTempProgress);
    }

    private void showVoiceDialog(float distanceY) {
        if (isControlShowing) {
            hideControl();
        }
        mVoiceLayout.setVisibility(VISIBLE);
        // The level returned for the vertical distance drives the icon (muted at 0) and the rating
        // bar.
        int voiceProgress = VideoUtils.setAudioValue(mContext, (int) distanceY);
        if (voiceProgress == 0) {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_off);
        } else {
            mVoiceIcon.setImageResource(R.mipmap.icon_voice_on);
        }
        mVoiceRatingBar.setRating(voiceProgress);
    }

    private void showLightDialog(float distanceY) {
        if (isControlShowing) {
            hideControl();
        }
        mLightLayout.setVisibility(VISIBLE);
        float lightProgress = VideoUtils.setLightValue((Activity) mContext, (int) distanceY);
        // The returned brightness is multiplied by ten for the rating bar, so 0.5 shows as 5.
        mLightRatingBar.setRating(lightProgress * 10);
    }


    /**
     * Showing the controls always restarts the auto-hide timer; hiding does not touch it.
     */
    private void toggleControlVisibility() {
        startAnimation();
        if (isControlShowing) {
            hideControl();
        } else {
            showControl();
            scheduleHideBarViews();
        }
    }

    /**
     * The title and lock icon appear only in full screen, and the host is told to hide the system
     * status bar while controls show.
     */
    private void showControl() {
        isControlShowing = true;
        mControlLayout.setVisibility(VISIBLE);
        setBackViewVisble();
        if (isFullScreen) {
            mTVtitle.setVisibility(VISIBLE);
            mLockIcon.setVisibility(VISIBLE);
        } else {
            mTVtitle.setVisibility(GONE);
        }
        mLiveView.showSystemStatus(!isControlShowing);
    }

    /**
     * The lock icon is hidden only in full screen, which matches showControl showing it only
     * there.
     */
    private void hideControl() {
        startAnimation();
        isControlShowing = false;
        setBackViewGone();
        mControlLayout.setVisibility(GONE);
        mTVtitle.setVisibility(GONE);
        if (isFullScreen) {
            mLockIcon.setVisibility(GONE);
        }
        mLiveView.showSystemStatus(!isControlShowing);
    }

    /**
     * Disposing the old timer first means repeated calls restart a single 3000 ms countdown
     * instead of stacking hides.
     */
    private void scheduleHideBarViews() {
        unsubscribe(mViewsSubscription);
        mViewsSubscription = Observable.timer(3000, TimeUnit.MILLISECONDS).compose(DefaultTransformer.io_main()).subscribe(aLong -> {
            hideControl();
        });
    }

    /**
     * Shares mContinueSubscription with setSaveProgressUI, so scheduling this hide replaces that
     * show timer after it has fired.
     */
    private void scheduleHideContinueLayout() {
        unsubscribe(mContinueSubscription);
        mContinueSubscription = Observable.timer(8000, TimeUnit.MILLISECONDS).compose(DefaultTransformer.io_main()).subscribe(aLong -> {
            mContinueLayout.setVisibility(INVISIBLE);
        });
    }

    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    public boolean isFinish() {
        return mCurrentState == CURRENT_STATE_COMPLETE;
    }

    public boolean isPause() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * Unlike the fullscreen button, this only updates the flag and layout and sends no
     * onFullScreen or onSmallScreen callback.
     */
    public void setFullScreen(boolean fullscreen) {
        isFullScreen = fullscreen;
        if (isFullScreen) {
            toggleFullScreenUI();
        } else {
            toggleSmallScreenUI();
        }
    }

    private void toggleFullScreenUI() {
        mTVtitle.setVisibility(VISIBLE);
        mShareIcon.setVisibility(INVISIBLE);
        mTopLayout.setBackgroundResource(R.mipmap.bg_video_top_title);
        mIVback.setImageResource(R.mipmap.icon_video_fullscreen_back);
        mLiveView.showSystemStatusColor(true);
    }

    private void toggleSmallScreenUI() {
        // Resource id 0 clears the top bar background used in full screen.
        mTopLayout.setBackgroundResource(0);
        mTVtitle.setVisibility(INVISIBLE);
        mShareIcon.setVisibility(VISIBLE);
        mIVback.setImageResource(R.mipmap.icon_video_small_back);
        mLiveView.showSystemStatusColor(false);
    }

    /**
     * Only when saved progress exists: the prompt is hidden, shown with the saved position text
     * after 1 s, then hidden 8 s later.
     */
    public void setSaveProgressUI() {
        if(mLiveView.isHasSaveProgress()) {
            mContinueLayout.setVisibility(INVISIBLE);
            unsubscribe(mContinueSubscription);
            mContinueSubscription = Observable.timer(1, TimeUnit.SECONDS).compose(DefaultTransformer.io_main()).subscribe(aLong -> {
                startAnimation();
                mContinueLayout.setVisibility(VISIBLE);
                mContinueDes.setText(mContext.getString(R.string.label_last_watch_progress, mLiveView.getSaveProgressText()));
                scheduleHideContinueLayout();
            });
        }
    }

    /**
     * The state is stored first so the per-state helpers and isPlaying see the new value.
     */
    public void setCurrentState(int curState) {
        mCurrentState = curState;
        switch (mCurrentState) {
            case CURRENT_STATE_LOADING:
                loading();
                break;
            case CURRENT_STATE_PLAYING:
                play();
                break;
            case CURRENT_STATE_PAUSE:
                pause();
                break;
            case CURRENT_STATE_COMPLETE:
                // On completion the last item ends playback; otherwise the host advances and the
                // list highlights the new index, which needs mPlaybackBeanList to be set.
                if (mLiveView.isLastVideo()) {
                    playEnd();
                } else {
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
     * Resetting to -1 makes the play button take the start path again instead of resume.
     */
    private void playEnd() {
        startAnimation();
        mLoading.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(VISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mCurrentState = -1;
    }

    private void loading() {
        startAnimation();
        mLoading.setVisibility(VISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
    }

    private void networkError() {
        startAnimation();
        mRetryLayout.setVisibility(VISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);

    }

    /**
     * Called before visibility changes so the changes made after it in the same frame are animated
     * within the root layout.
     */
    private void startAnimation() {
        TransitionManager.beginDelayedTransition(mRootLayout);
    }


    /**
     * A pending continue request is consumed once here: the saved position is re-applied and the
     * first-selection prompt is switched off.
     */
    private void play() {
        if (isContinuePlay) {
            mLiveView.setPlayProgress((int) mLiveView.getSaveProgress());
            isContinuePlay = false;
            isFirstSlected = false;
        }
        mPlayLayout.setVisibility(INVISIBLE);
        mThumbLayout.setVisibility(INVISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mRetryLayout.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
        mPlayIcon.setImageResource(R.mipmap.icon_pause);
        scheduleHideBarViews();
    }

    private void pause() {
        mPlayIcon.setImageResource(R.mipmap.icon_play_small);
        mRetryLayout.setVisibility(INVISIBLE);
        mLoading.setVisibility(INVISIBLE);
        mNetworkLayout.setVisibility(INVISIBLE);
        mAgainPlay.setVisibility(INVISIBLE);
        scheduleHideBarViews();
    }


    /**
     * Must be set before other public methods, clicks or gestures run, since almost all of them
     * call into this view.
     */
    public void setListener(VideoPlayContract.View view) {
        mLiveView = view;
    }


    /**
     * Gated like the play controls; without Wi-Fi, a non-local item shows the network prompt
     * unless the user already accepted mobile data.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        PlaybackBean pb = mPlaybackBeanList.get(i);
        if (CurUserInfoCache.isAlreadyLogin()){
            if (mType != TYPE_NORMAL && mType != TYPE_NORMAL_NO_BUY) {
                ArmsUtils.makeText(GlobalContext.getContext(), mTipText);
            }else {
                mPlayLayout.setVisibility(INVISIBLE);
                mThumbLayout.setVisibility(INVISIBLE);
                if (mCanPlayNoWifi || DeviceUtils.isWifiOpen(mContext)) {
                    mRetryLayout.setVisibility(View.GONE);
                    // A tap on the item already playing is ignored; a different item, or the same
                    // one while not playing, is loaded, e.g. item 2 while item 2 is paused reloads
                    // it.
                    if (mLastPosition != i || !isPlaying()) {
                        mLastPosition = i;
                        mLoading.setVisibility(VISIBLE);
                        mPlayLayout.setVisibility(INVISIBLE);
                        mThumbLayout.setVisibility(INVISIBLE);
                        setSelectUI(i);
                        mLiveView.setLookOrRecordUrl(pb.playUrl, pb.startTime);
                        // The resume prompt can appear only on the first allowed selection and
                        // only when saved progress exists.
                        if (isFirstSlected && (mLiveView.isHasSaveProgress())) {
                            mContinueLayout.setVisibility(VISIBLE);
                            mContinueDes.setText(mContext.getString(R.string.label_last_watch_progress, mLiveView.getSaveProgressText()));
                            scheduleHideContinueLayout();
                        }
                    }
                } else {
                    if (!mIsLocal) {
                        mNetworkLayout.setVisibility(VISIBLE);
                    } else{
                        if (mLastPosition != i || !isPlaying()) {
                            mLastPosition = i;
                            mLoading.setVisibility(VISIBLE);
                            mPlayLayout.setVisibility(INVISIBLE);
                            mThumbLayout.setVisibility(INVISIBLE);
                            setSelectUI(i);
                            mLiveView.setLookOrRecordUrl(pb.playUrl, pb.startTime);
                            if (isFirstSlected && (mLiveView.isHasSaveProgress())) {
                                mContinueLayout.setVisibility(VISIBLE);
                                mContinueDes.setText(mContext.getString(R.string.label_last_watch_progress, mLiveView.getSaveProgressText()));
                                scheduleHideContinueLayout();
                            }
                        }
                    }
                }
                // Cleared after any allowed click, even when only the network prompt was shown.
                isFirstSlected = false;
            }
        }else {
            mLiveView.login();
        }


    }

    /**
     * Clears every selected flag, then marks position; each changed row is pushed to the adapter
     * with setData, and an out-of-range position throws from List.get.
     */
    private void setSelectUI(int position) {
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (mPlaybackBeanList.get(i).isSelected) {
                PlaybackBean vb = mPlaybackBeanList.get(i);
                vb.isSelected = false;
                mSelectCourseAdapter.setData(i, vb);
            }
        }
        PlaybackBean vb = mPlaybackBeanList.get(position);
        vb.isSelected = true;
        mLastPosition = position;
        mSelectCourseAdapter.setData(position, vb);
    }

    /**
     * Accepts null or already disposed handles, so callers can dispose a timer that was never
     * started.
     */
    public void unsubscribe(Disposable subscription) {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Both timers are disposed before detaching so their callbacks cannot change the views after
     * the control leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        unsubscribe(mContinueSubscription);
        unsubscribe(mViewsSubscription);
        super.onDetachedFromWindow();
    }

}
