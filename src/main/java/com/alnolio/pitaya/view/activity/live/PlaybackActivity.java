package com.alnolio.pitaya.view.activity.live;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.bean.live.MessageBean;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.bean.live.PlaybackInfoBean;
import com.alnolio.data.cache.PlaybackRememberInfoCache;
import com.alnolio.data.network.response.live.PlaybackMsg;
import com.alnolio.data.utils.DebugLog;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.data.utils.ResUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.exception.LessonIdNotFoundException;
import com.alnolio.pitaya.internal.di.component.live.DaggerPlaybackComponent;
import com.alnolio.pitaya.internal.di.module.live.PlaybackModule;
import com.alnolio.pitaya.support.utils.ToastUtils;
import com.alnolio.pitaya.support.view.CommonDialogView;
import com.alnolio.pitaya.support.view.PullRefreshLayout;
import com.alnolio.pitaya.view.activity.base.activity.BaseActivity;
import com.alnolio.pitaya.view.activity.live.adapter.ChatContentAdapter;
import com.alnolio.pitaya.view.activity.live.modelview.PlaybackView;
import com.alnolio.pitaya.view.activity.live.presenter.PlaybackHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class PlaybackActivity extends BaseActivity implements PlaybackView, ITXLivePlayListener, PullRefreshLayout.OnRefreshListener {
    /**
     * Both injected fields stay null until initInjector runs in onCreate, so nothing may use them
     * before that call.
     */
    @Inject ChatContentAdapter mChatContentAdapter;
    @Inject PlaybackHelper mHelper;

    private RelativeLayout mRlVideoRoot;
    private TXCloudVideoView mTxVideoView;
    private ProgressBar mPbLoading;
    private TextView mTvCourseTitle;
    private TextView mTvDuration;
    private TextView mTvProgress;
    private SeekBar mSeekBar;
    private TextView mTvPlayPause;
    private TextView mTvMoreMsg;
    private View mBottomBarView;
    private View mVZoomView;
    private View mVPlay;
    private View mVTitleBar;
    private View mVSeekBar;
    private View mVDrawer;
    private ImageView mIvDrawer;
    private View mVChatZoneView;
    private ImageView mIvResumePlay;
    private TextView mTvResumeTxt;
    private LinearLayout mLlLesSegLand;
    private RecyclerView mRvMsgList;
    private ScrollView mSvLessonSeg;
    private HorizontalScrollView mHsvLessonSeg;
    private LinearLayout mLlLesSegPortrait;
    /**
     * Delay in milliseconds before the control bars auto-hide; the first schedule uses 1000 and
     * startHideBarTimer then raises it to 5000 for every later one.
     */
    private int mTitleBarHideTime = 1000;
    private boolean mIsPlaying = false;
    /**
     * True while playback is paused by the user, by a network change or by the end of the last
     * segment; onPlayPauseClick acts on the current value and then flips it.
     */
    private boolean mVideoPause = false;
    /**
     * Index into mPlaybackBeans of the segment being played; onCreate may restore it from the
     * cache, and it returns to 0 after the last segment ends.
     */
    private int mCurPlaySeg = 0;
    private String mLessonName;
    private String mLessonId;
    private boolean isRecord;
    /**
     * Type 2 plays segments with chat replay; any other value is a recorded lesson and sets
     * isRecord.
     */
    private int mLessonType;
    /**
     * Set only by onWifiListener; onPlaybackInfoLoaded starts playback on its own only when this
     * is true.
     */
    private boolean isWifiStatus;
    /**
     * Progress label text captured before a rotation, written into the newly bound progress label
     * afterwards.
     */
    private String mCurProgress = "00:00";
    private TXLivePlayer mTxLivePlayer;
    private PlaybackBean mCurPlaybackInfo;
    private boolean mIsLastVideo;
    private PlaybackInfoBean mPlaybackInfoBean;
    private TXLivePlayConfig mTxLiveConfig;
    /**
     * Shared by the portrait and the landscape seek bar; progress and max are in seconds, as the
     * mm:ss formatting shows.
     */
    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // For example, progress 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as "02:05".
            mTvProgress.setText(String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60));
            // fromUser is not checked, so progress set by the play-progress events lands here too
            // and keeps the chat following the playback time; during a drag, and for recorded
            // lessons, no per-tick chat request is sent.
            if (!mStartSeek && !isRecord) {
                mHelper.getMsgByTimestamp(getCurTimestamp());
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // While mStartSeek is true, onPlayEvent ignores progress events so they cannot pull
            // the thumb away from the finger; goToPlay clears it on release.
            mStartSeek = true;
            if (mTxLivePlayer != null) {
                if (mTxLivePlayer.isPlaying()) {
                    mTxLivePlayer.pause();
                }
            }
            // Keeps the bars from hiding in the middle of a drag; goToPlay schedules a new hide.
            cancelHideBarTimerTask();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            goToPlay(seekBar.getProgress());
            if (mTxLivePlayer != null) {
                if (!mTxLivePlayer.isPlaying()) {
                    mTxLivePlayer.resume();
                }
            }
            // Snapshot read by curSwitchProgress, which copies these values into the other
            // orientation's widgets after a rotation.
            mCurSwitchProgress = seekBar.getProgress();
            mCurSwitchMax = seekBar.getMax();
            mCurSwitchProgressTxt = mTvProgress.getText().toString();
            mCurSwitchMaxTxt = mTvDuration.getText().toString();
            // Releasing within two seconds of the end skips ahead: with max 600, a release at 598
            // leaves 2, so the next segment starts instead of the last seconds playing.
            if ((seekBar.getMax() - seekBar.getProgress()) <= 2) {
                switchToAnotherLesson();
            }
        }
    };
    /**
     * Whether the title, seek and bottom bars are visible; switchStatusBar toggles it and the hide
     * timer reads it.
     */
    private boolean mIsStatusBarShowing;
    private int mCurSwitchMax;
    private int mCurSwitchProgress;
    private String mCurSwitchMaxTxt = "00:00";
    private String mCurSwitchProgressTxt = "00:00";
    /**
     * Open state of the landscape chat panel, toggled by the drawer and reapplied by initViews on
     * each switch to landscape.
     */
    private boolean mIsChatZoneViewShow = false;
    /**
     * Flipped on each onConfigurationChanged call, starting false in portrait, rather than read
     * from the current orientation.
     */
    private boolean mIsInFullScreenMode;
    /**
     * Start time of the current segment, set from its PlaybackBean; chat timestamps are this value
     * plus the seek bar progress.
     */
    private long mStartTime;
    /**
     * Created in the constructor and cancelled and nulled in onDestroy, after which
     * startHideBarTimer schedules nothing.
     */
    private Timer mHideBarTimer;
    private TimerTask mHideTimerTask;
    /**
     * Mirrors the last index passed to setLessonSelected; it is only read for logging.
     */
    private int mPart = 0;
    /**
     * Latest progress in seconds taken from play events; onPause saves it as the position within
     * the current segment.
     */
    private int mProgress = 0;
    /**
     * Sum of fileDuration over all segments, added up by totalDuration.
     */
    private int mTotalDuration = 0;
    /**
     * Position in seconds that the first segment skips to when no remembered position applies.
     */
    private int mSkipDuration;
    private List<PlaybackBean> mPlaybackBeans;
    private boolean mStartSeek = false;
    /**
     * Counts PLAY_EVT_PLAY_BEGIN events; while it is 0, smartPlay starts the segment instead of
     * toggling pause, and the first begin event applies the resume or skip seek.
     */
    private int playBeginCount = 0;

    /**
     * The timer is created here so it exists before initPortraitViews first calls
     * startHideBarTimer from onCreate.
     */
    public PlaybackActivity() {
        mIsStatusBarShowing = true;
        mIsInFullScreenMode = false;
        mHideBarTimer = new Timer();
    }

    /**
     * The three extras are read back under the same keys in onCreate.
     */
    public static Intent getPlaybackIntent(Context context, String lessonId, String lessonName, int lessonType) {
        Intent in = new Intent(context, PlaybackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("LESSON_ID", lessonId);
        bundle.putString("LESSON_NAME", lessonName);
        bundle.putInt("LESSON_TYPE", lessonType);
        in.putExtras(bundle);
        return in;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_back);
        Intent in = getIntent();
        if (in == null) throw new LessonIdNotFoundException("lesson id is not passed in");
        // Injection must come before the next line, which is the first use of mHelper.
        initInjector();
        mHelper.showFullScreen(this,false);
        mLessonId = in.getStringExtra("LESSON_ID");
        mLessonName = in.getStringExtra("LESSON_NAME");
        // 2 = playback lesson, anything else is a recorded lesson
        mLessonType = in.getIntExtra("LESSON_TYPE", 2);
        mHelper.setBaseView(this);

        initLessonType();
        // Must run before initPortraitViews, which attaches a click listener to mIvResumePlay.
        initResumePlayViews();
        initPlayViews();
        initPortraitViews();
        hideView();
        // Creates the player before anything can reach startPlayVideo, which uses it without a
        // null check.
        initPlaybackContext();
        mHelper.checkWifi();
        mHelper.checkWifiListener(this);
        // Restores the remembered segment; mPlaybackInfoBean is also read later for the chat start
        // time and the first seek in onPlayEvent.
        if (PlaybackRememberInfoCache.isPlayed(mLessonId)) {
            mPlaybackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
            mCurPlaySeg = mPlaybackInfoBean.part;
        }
    }

    /**
     * Starts loading lesson info through the helper; type 2 uses the playback request and every
     * other type the recorded-lesson request, which also marks the lesson as recorded.
     */
    private void initLessonType() {
        if (mLessonType == 2) {
            mHelper.getPlaybackInfo(mLessonId);

        } else {
            mHelper.getRecordLessonInfo(mLessonId);
            isRecord = true;
        }
    }

    private void initResumePlayViews() {
        mIvResumePlay = (ImageView) findViewById(R.id.iv_resume_play);
        mTvResumeTxt = (TextView) findViewById(R.id.tv_resume_txt);
    }

    private void initPlayViews() {
        mRlVideoRoot = (RelativeLayout) findViewById(R.id.rl_video_view_root);
        // A tap on the video toggles the control bars; initLandViews replaces this listener in
        // landscape.
        findViewById(R.id.rl_video_view).setOnClickListener(v -> switchStatusBar());
        mTxVideoView = (TXCloudVideoView) findViewById(R.id.tx_live_video);
        mPbLoading = (ProgressBar) findViewById(R.id.pb_loading);
    }

    /**
     * For recorded lessons, hides the chat and segment views of both layouts, since those lessons
     * have no chat or segment list.
     */
    private void hideView() {
        if (isRecord) {
            findViewById(R.id.tv_label_chat_record).setVisibility(View.GONE);
            findViewById(R.id.v_divider_play).setVisibility(View.GONE);
            findViewById(R.id.sv_lesson_segment_land).setVisibility(View.GONE);
            findViewById(R.id.rl_drawer).setVisibility(View.GONE);
            findViewById(R.id.rl_chat_view_land).setVisibility(View.GONE);
            findViewById(R.id.ll_lesson_segment).setVisibility(View.GONE);
            findViewById(R.id.rl_lesson_segment_land).setVisibility(View.GONE);
            findViewById(R.id.rv_msg_view_land).setVisibility(View.GONE);
        }
    }

    /**
     * Binds the shared widget fields to the portrait views and attaches their listeners; it runs
     * from onCreate and again from initViews on each return to portrait.
     */
    private void initPortraitViews() {
        findViewById(R.id.rl_back_portrait).setOnClickListener(v -> finish());
        mTvCourseTitle = (TextView) findViewById(R.id.tv_course_title_portrait);
        mTvCourseTitle.setText(mLessonName);
        mBottomBarView = findViewById(R.id.v_bottom_bar_portrait);
        mVZoomView = findViewById(R.id.v_zoom_portrait);
        mVTitleBar = findViewById(R.id.v_title_bar_portrait);
        mVSeekBar = findViewById(R.id.v_seek_bar_portrait);
        mTvDuration = (TextView) findViewById(R.id.tv_duration_portrait);
        mTvProgress = (TextView) findViewById(R.id.tv_progress_portrait);
        mTvProgress.setText(mCurProgress);
        mSeekBar = (SeekBar) findViewById(R.id.sb_progress_portrait);
        mVPlay = findViewById(R.id.rl_play_pause_portrait);
        mTvPlayPause = (TextView) findViewById(R.id.tv_play_pause_portrait);
        // Carries the pause state over to the play/pause button's selected look.
        mTvPlayPause.setSelected(mVideoPause);
        mRvMsgList = (RecyclerView) findViewById(R.id.recycler_view_message);
        mTvMoreMsg = (TextView) findViewById(R.id.tv_more_message_portrait);
        mHsvLessonSeg = (HorizontalScrollView) findViewById(R.id.hsv_lesson_segment);
        mLlLesSegPortrait = (LinearLayout) findViewById(R.id.ll_lesson_segment);
        mVZoomView.setOnClickListener(v -> switchFullScreen());
        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        mVPlay.setOnClickListener(v -> smartPlay());
        mIvResumePlay.setOnClickListener(v -> smartPlay());
        // From onCreate the segment list is normally not loaded yet, so onPlaybackInfoLoaded
        // builds it; on a return to portrait it already exists. Selection is posted so it runs
        // after the current pass on the main thread.
        if (mPlaybackBeans != null) {
            initPortraitLessonSegment();
            new Handler().post(() -> setLessonSelected(mCurPlaySeg));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvMsgList.setLayoutManager(layoutManager);
        mChatContentAdapter.setOrientation(8);
        mChatContentAdapter.setPlayType(64);
        mRvMsgList.setAdapter(mChatContentAdapter);
        mRvMsgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the user has scrolled to the bottom and the list is idle, the "more
                // messages" label is no longer needed.
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    if (isOnBottom() && mTvMoreMsg.getVisibility() == View.VISIBLE) {
                        mTvMoreMsg.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Schedules the control bars to hide after mTitleBarHideTime.
        startHideBarTimer();
    }

    @Override
    public void onBackPressed() {
        // In full screen, back rotates to portrait and hides the landscape segment list instead of
        // closing the screen.
        if (mIsInFullScreenMode) {
            switchFullScreen();
            mSvLessonSeg.setVisibility(View.INVISIBLE);
        } else {
            finish();
        }
    }

    /**
     * Sets mVideoPause to the flag and lets onPlayPauseClick act on it: false leads to the pause
     * branch and true to the resume branch, so onStartPausePlay(false) leaves the video paused.
     */
    private void onStartPausePlay(boolean isStart) {
        mVideoPause = isStart;
        onPlayPauseClick();
    }

    /**
     * Toggles between paused and playing and updates the button; it does nothing until the player
     * exists.
     */
    private void onPlayPauseClick() {
        if (mTxLivePlayer != null) {
            if (mVideoPause) {
                mTxLivePlayer.resume();
                mTvPlayPause.setSelected(false);
            } else {
                mTxLivePlayer.pause();
                mTvPlayPause.setSelected(true);
            }
            // Flipping after acting makes mVideoPause match the new state.
            mVideoPause = !mVideoPause;
            startHideBarTimer();
        }
    }

    private void smartPlay() {
        // Before the first PLAY_BEGIN event a tap starts loading the current segment; afterwards
        // it toggles pause. If segments are not loaded yet, only the no-network tip is hidden.
        if (playBeginCount > 0) {
            onPlayPauseClick();
        } else if (mPlaybackBeans != null) {
            startPlayVideo();
        }
        hideNotNetTips();
    }

    private void goToPlay(int progress) {
        if (mTxLivePlayer != null) {
            mTxLivePlayer.seek(progress);
        }
        // Stamping the time makes onPlayEvent drop progress events for the next 500 ms, so a
        // position reported before the seek took effect cannot move the thumb back.
        mTrackingTouchTime = System.currentTimeMillis();
        mStartSeek = false;
        startHideBarTimer();
        // Releasing a drag while paused resumes playback and updates the button and flag to match.
        if (mVideoPause) {
            mTxLivePlayer.resume();
            mTvPlayPause.setSelected(false);
            mVideoPause = !mVideoPause;
        }
        if (!isRecord) {
            // The chat is cleared and reloaded from the new timestamp, so messages follow the seek
            // position.
            mHelper.getPlaybackMsgList(mLessonId, getCurTimestamp(), true);
            mChatContentAdapter.clearChatContent();
        }
    }

    private long getCurTimestamp() {
        // Example: a segment with startTime 1000 and the seek bar at 30 gives 1030.
        return mStartTime + mSeekBar.getProgress();
    }

    public void switchFullScreen() {
        // Only requests the opposite orientation; the layout changes happen in
        // onConfigurationChanged. The current progress label is saved first so the new layout can
        // show it.
        if (mTxLivePlayer == null) return;
        mCurProgress = mTvProgress.getText().toString();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //切换成竖屏
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   //切换成横屏
        }
    }

    /**
     * Called when the activity handles the rotation itself instead of being recreated, so all
     * state fields survive and only the views are rebound.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mIsInFullScreenMode = !mIsInFullScreenMode;
        // Full-screen window flags follow the new mode, and the keyboard is hidden when entering
        // full screen.
        mHelper.showFullScreen(this,mIsInFullScreenMode);
        if (mIsInFullScreenMode) {
            hideKeyboard();
        }
        // Rebinds the widgets first, then restores the seek values into the newly bound seek bar
        // and labels.
        initViews();
        curSwitchProgress();
    }

    /**
     * Copies the max, progress and labels saved at the last seek bar release into the current
     * widgets; before any release they are 0 and "00:00".
     */
    private void curSwitchProgress() {
        if (mSeekBar != null) {
            mSeekBar.setMax(mCurSwitchMax);
            mSeekBar.setProgress(mCurSwitchProgress);
        }
        if (mTvDuration != null) {
            mTvDuration.setText(mCurSwitchMaxTxt);
        }
        if (mTvProgress != null) {
            mTvProgress.setText(mCurSwitchProgressTxt);
        }
    }

    private void initViews() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRlVideoRoot.getLayoutParams();
            // Weight 0 lets the video root keep its own height in portrait; landscape sets weight
            // 1 so it fills the free space.
            params.weight = 0;
            mRlVideoRoot.setLayoutParams(params);
            // These run while the fields still point at the landscape views, hiding them before
            // initPortraitViews rebinds the fields to the portrait views, which are then shown.
            mBottomBarView.setVisibility(View.GONE);
            mVTitleBar.setVisibility(View.GONE);
            mVDrawer.setVisibility(View.GONE);
            mVChatZoneView.setVisibility(View.GONE);
            initPortraitViews();
            mBottomBarView.setVisibility(View.VISIBLE);
            mVTitleBar.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_portrait_view).setVisibility(View.VISIBLE);
            // Jumps the chat to the newest message in the newly bound list.
            if (mChatContentAdapter.getItemCount() > 0) {
                mRvMsgList.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1);
            }
        } else {
            // Landscape starts with the bars hidden, so the first tap on the video shows them.
            mIsStatusBarShowing = false;
            findViewById(R.id.ll_portrait_view).setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRlVideoRoot.getLayoutParams();
            params.weight = 1;
            mRlVideoRoot.setLayoutParams(params);
            // Hides the portrait bars before initLandViews rebinds these fields to the landscape
            // views.
            mBottomBarView.setVisibility(View.GONE);
            mVTitleBar.setVisibility(View.GONE);

            initLandViews();

            // The drawer starts hidden; switchStatusBar shows it with the bars for non-recorded
            // lessons.
            mVDrawer.setVisibility(View.GONE);
            // Reapplies the chat panel state from the last time the drawer was used.
            if (mIsChatZoneViewShow) {
                mVChatZoneView.setVisibility(View.VISIBLE);
            } else {
                mVChatZoneView.setVisibility(View.GONE);
            }
            if (mChatContentAdapter.getItemCount() > 0) {
                mRvMsgList.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * Binds the shared widget fields to the landscape views and attaches their listeners; it runs
     * on every switch to landscape.
     */
    private void initLandViews() {
        mTvCourseTitle = (TextView) findViewById(R.id.tv_course_title_land);
        mTvCourseTitle.setText(mLessonName);
        findViewById(R.id.rl_back_land).setOnClickListener(v -> switchFullScreen());

        findViewById(R.id.v_zoom_land).setOnClickListener(v -> switchFullScreen());

        // Replaces the portrait tap listener: a tap closes the segment list when it is open, and
        // toggles the bars otherwise.
        findViewById(R.id.rl_video_view).setOnClickListener(v -> {
            if (mSvLessonSeg.getVisibility() == View.VISIBLE) {
                mSvLessonSeg.setVisibility(View.GONE);
            } else {
                switchStatusBar();
            }
        });

        mSvLessonSeg = (ScrollView) findViewById(R.id.sv_lesson_segment_land);
        mLlLesSegLand = (LinearLayout) findViewById(R.id.ll_lesson_segment_land);

        // Opens the segment list and scrolls it to the current segment after the list becomes
        // visible.
        findViewById(R.id.rl_lesson_segment_land).setOnClickListener(v -> {
            switchStatusBar();
            mSvLessonSeg.setVisibility(View.VISIBLE);
            new Handler().post(() -> setLessonSelected(mCurPlaySeg));
        });
        mBottomBarView = findViewById(R.id.v_bottom_bar_land);
        mVTitleBar = findViewById(R.id.v_title_bar_land);
        mVSeekBar = findViewById(R.id.v_seek_bar_land);
        mVZoomView = findViewById(R.id.v_zoom_land);
        mTvDuration = (TextView) findViewById(R.id.tv_duration_land);
        mTvProgress = (TextView) findViewById(R.id.tv_progress_land);
        mTvProgress.setText(mCurProgress);
        mSeekBar = (SeekBar) findViewById(R.id.sb_progress_land);
        mSeekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
        mVPlay = findViewById(R.id.rl_play_pause_land);
        mVPlay.setOnClickListener(v -> smartPlay());
        mTvPlayPause = (TextView) findViewById(R.id.tv_play_pause_land);
        mTvPlayPause.setSelected(mVideoPause);
        mTvMoreMsg = (TextView) findViewById(R.id.tv_more_message_land);

        mIvDrawer = (ImageView) findViewById(R.id.iv_drawer);
        mVChatZoneView = findViewById(R.id.rl_chat_view_land);
        mVDrawer = findViewById(R.id.rl_drawer);
        // Toggles the chat panel and moves the drawer handle with it, 16 dp from the right edge
        // when closed and 202 dp when open, swapping the arrow icon and its size.
        mVDrawer.setOnClickListener(v -> {
            if (mIsChatZoneViewShow) {
                mVChatZoneView.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams vParams = (ViewGroup.MarginLayoutParams) mVDrawer.getLayoutParams();
                vParams.rightMargin = DisplayUtil.dip2px(16);
                ViewGroup.MarginLayoutParams ivParams = (ViewGroup.MarginLayoutParams) mIvDrawer.getLayoutParams();
                ivParams.width = DisplayUtil.dip2px(9);
                ivParams.height = DisplayUtil.dip2px(14);
                mIvDrawer.setLayoutParams(ivParams);
                mIvDrawer.setImageResource(R.drawable.icon_drawer_left);
            } else {
                mVChatZoneView.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams vParams = (ViewGroup.MarginLayoutParams) mVDrawer.getLayoutParams();
                vParams.rightMargin = DisplayUtil.dip2px(202);
                ViewGroup.MarginLayoutParams ivParams = (ViewGroup.MarginLayoutParams) mIvDrawer.getLayoutParams();
                ivParams.width = DisplayUtil.dip2px(8);
                ivParams.height = DisplayUtil.dip2px(13);
                mIvDrawer.setLayoutParams(ivParams);
                mIvDrawer.setImageResource(R.drawable.icon_drawer_right);
            }

            // Flipped after the layout change, so the branch above is chosen by the state before
            // the tap.
            mIsChatZoneViewShow = !mIsChatZoneViewShow;
        });
        mRvMsgList = (RecyclerView) findViewById(R.id.rv_msg_view_land);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvMsgList.setLayoutManager(layoutManager);
        mChatContentAdapter.setOrientation(16);
        mChatContentAdapter.setPlayType(64);
        mRvMsgList.setAdapter(mChatContentAdapter);
        mRvMsgList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    if (isOnBottom() && mTvMoreMsg.getVisibility() == View.VISIBLE) {
                        mTvMoreMsg.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Builds the landscape segment list the first time it is needed.
        initLandLessonSegment();
        startHideBarTimer();
    }

    /**
     * Builds the landscape segment list only while it is empty, the lesson is not recorded and the
     * segments are loaded, so rotations reuse the existing rows.
     */
    private void initLandLessonSegment() {
        if (mLlLesSegLand.getChildCount() <= 0 && !isRecord && mPlaybackBeans != null) {
            for (int i = 0; i < mPlaybackBeans.size(); i++) {
                View root = LayoutInflater.from(this).inflate(R.layout.view_lesson_segment,
                        mLlLesSegLand, false);
                AutoUtils.autoSize(root);
                TextView tvLabelName = (TextView) root.findViewById(R.id.tv_lesson_segment);
                tvLabelName.setText(String.format(Locale.getDefault(),
                        ResUtils.getString(R.string.label_lesson_sequence), (i + 1)));
                root.setSelected(i == mCurPlaySeg);
                root.setTag(i);
                root.setOnClickListener(v -> {
                    int index = (int) v.getTag();
                    // Tapping the segment that is already playing does nothing; any other one
                    // stops the current stream, plays the chosen one and reloads chat from its
                    // start.
                    if (mCurPlaySeg != index) {
                        mCurPlaySeg = index;
                        setLessonSelected(index);
                        stopPlayRtmp();
                        startPlayVideo();
                        mTvPlayPause.setSelected(false);
                        mSvLessonSeg.setVisibility(View.GONE);
                        if (!isRecord) {
                            mHelper.getPlaybackMsgList(mLessonId, mPlaybackBeans.get(index).startTime, true);
                            mChatContentAdapter.clearChatContent();
                        }
                    }
                });
                mLlLesSegLand.addView(root);
            }
        }
    }

    /**
     * Shows or hides all control bars together; showing also schedules the next auto-hide.
     */
    public void switchStatusBar() {
        if (mIsStatusBarShowing) {
            mVZoomView.setVisibility(View.GONE);
            mVTitleBar.setVisibility(View.GONE);
            mVSeekBar.setVisibility(View.GONE);
            mBottomBarView.setVisibility(View.GONE);
            // mVDrawer is bound only by initLandViews, so it is touched only in full-screen mode.
            if (mIsInFullScreenMode && mVDrawer != null) {
                mVDrawer.setVisibility(View.GONE);
            }
            mIsStatusBarShowing = false;
        } else {
            mVZoomView.setVisibility(View.VISIBLE);
            mVTitleBar.setVisibility(View.VISIBLE);
            mVSeekBar.setVisibility(View.VISIBLE);
            mBottomBarView.setVisibility(View.VISIBLE);
            if (mIsInFullScreenMode && !isRecord) mVDrawer.setVisibility(View.VISIBLE);
            mIsStatusBarShowing = true;
            startHideBarTimer();
        }
    }

    /**
     * Replaces any pending hide task with a new one; the task runs on the timer thread and posts
     * the hide to the UI thread.
     */
    private void startHideBarTimer() {
        cancelHideBarTimerTask();
        mHideTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The task keeps a reference to itself so it clears mHideTimerTask only if no
                // newer task has replaced it in the meantime.
                final TimerTask self = this;
                runOnUiThread(() -> {
                    if (mIsStatusBarShowing) {
                        switchStatusBar();
                    }
                    if (mHideTimerTask == self) {
                        cancelHideBarTimerTask();
                    }
                });
            }
        };
        // After onDestroy cancels the timer it is null, and a cancelled Timer cannot accept new
        // tasks.
        if (mHideBarTimer != null) {
            mHideBarTimer.schedule(mHideTimerTask, mTitleBarHideTime);
            mTitleBarHideTime = 5000;
        }
    }

    /**
     * Cancels only the pending task; the Timer thread stays alive for later schedules.
     */
    final void cancelHideBarTimerTask() {
        if (mHideTimerTask != null) {
            mHideTimerTask.cancel();
            mHideTimerTask = null;
        }
    }

    /**
     * Ends the Timer thread; called from onDestroy.
     */
    private void cancelHideBarTimer() {
        if (mHideBarTimer != null) {
            mHideBarTimer.cancel();
            mHideBarTimer = null;
        }
    }

    /**
     * Marks the chosen segment row, sets mStartTime from that segment and scrolls the visible list
     * so the row sits near the start.
     */
    private void setLessonSelected(int index) {
        mPart = index;
        if (mIsInFullScreenMode) {
            int count = mLlLesSegLand.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = mLlLesSegLand.getChildAt(i);
                child.setSelected(index == i);
                if (index == i) {
                    mStartTime = mPlaybackBeans.get(index).startTime;
                }
            }
            int sy = mSvLessonSeg.getScrollY();
            // Leaves the previous row in view: index 3 scrolls to 2 × 122 dp = 244 dp, while
            // indexes 0 and 1 scroll to the top.
            int finalY = Math.max(0, (index - 1) * DisplayUtil.dip2px(122));
            mSvLessonSeg.smoothScrollBy(0, finalY - sy);
        } else {
            int count = mLlLesSegPortrait.getChildCount();
            // Child 0 of the portrait list is not a segment row, so child i stands for segment i -
            // 1.
            for (int i = 1; i < count; i++) {
                View child = mLlLesSegPortrait.getChildAt(i);
                child.setSelected(index == i - 1);
                if (index == i - 1) {
                    mStartTime = mPlaybackBeans.get(index).startTime;
                }
            }
            // Example: index 4 scrolls to 94 dp × 3 = 282 dp; indexes 0 and 1 scroll back to 0.
            int finalP = DisplayUtil.dip2px(94) * Math.max(index - 1, 0);
            int scrollX = mHsvLessonSeg.getScrollX();
            mHsvLessonSeg.smoothScrollBy(finalP - scrollX, 0);
        }
    }

    @Override
    public void onPlaybackInfoLoaded(List<PlaybackBean> mPlaybackList, int skipDuration) {
        // With no segments there is nothing to play, so the user gets a toast and the screen
        // closes.
        if (mPlaybackList == null || mPlaybackList.isEmpty()) {
            ToastUtils.showShortToast(ResUtils.getString(R.string.toast_no_video_now));
            finish();
        } else {
            mSkipDuration = skipDuration;
            mPlaybackBeans = mPlaybackList;
            initPortraitLessonSegment();
            // mCurPlaySeg may be the index restored from the cache in onCreate.
            mStartTime = mPlaybackBeans.get(mCurPlaySeg).startTime;
            // Starts playback on its own only on Wi-Fi; otherwise the user has to tap play.
            wifiStatusPlay();
            if (mLessonType == 2) {
                // Chat starts at the current segment's start plus the remembered position within the
                // part, or at the start when nothing is remembered.
                mHelper.getPlaybackMsgList(mLessonId, mStartTime +
                        (mPlaybackInfoBean == null ? 0 : mPlaybackInfoBean.partPlayDuration), false);
            }
            // Adds up the segment lengths for the record saved in onPause.
            totalDuration(mPlaybackList);
        }
    }

    private void wifiStatusPlay() {
        if (isWifiStatus) {
            startPlayVideo();
        }
    }

    private void totalDuration(List<PlaybackBean> beanList) {
        for (PlaybackBean playbackBean : beanList) {
            // Example: segments of 600 and 300 seconds add 900 to mTotalDuration.
            mTotalDuration += playbackBean.fileDuration;
        }
    }

    private void initPortraitLessonSegment() {
        // The count ≤ 1 guard means the rows are built once, next to the one child the layout
        // already has; recorded lessons get no rows.
        if (mLlLesSegPortrait.getChildCount() <= 1 && !isRecord) {
            for (int i = 0; i < mPlaybackBeans.size(); i++) {
                View view = LayoutInflater.from(this).inflate(
                        R.layout.view_lesson_segment_item, mLlLesSegPortrait, false);
                AutoUtils.autoSize(view);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.width = DisplayUtil.dip2px(70);
                params.height = DisplayUtil.dip2px(44);
                params.leftMargin = DisplayUtil.dip2px(16);
                params.gravity = Gravity.CENTER_VERTICAL;
                // Only the last row gets a 29 dp right margin, and only when there are at least
                // four segments.
                if (i == mPlaybackBeans.size() - 1 && i > 2) {
                    params.rightMargin = DisplayUtil.dip2px(29);
                }
                TextView tvLabelName = (TextView) view.findViewById(R.id.tv_label_name);
                tvLabelName.setText(String.format(Locale.getDefault(),
                        ResUtils.getString(R.string.label_lesson_sequence), (i + 1)));
                view.setSelected(i == mCurPlaySeg);
                view.setTag(i);
                view.setOnClickListener(v -> {
                    int index = (int) v.getTag();
                    if (mCurPlaySeg != index) {
                        mCurPlaySeg = index;
                        setLessonSelected(index);
                        stopPlayRtmp();
                        startPlayVideo();
                        mTvPlayPause.setSelected(false);
                        // Keeps the index within the list before reading the segment's start time.
                        if (index >= mPlaybackBeans.size()) index = mPlaybackBeans.size() - 1;
                        mHelper.getPlaybackMsgList(mLessonId, mPlaybackBeans.get(index).startTime, true);
                        mChatContentAdapter.clearChatContent();
                    }
                });
                mLlLesSegPortrait.addView(view);
            }
        }
    }

    /**
     * Creates the player and its config once; startPlayRtmp applies the config, whose cache time
     * adapts between 1 and 5.
     */
    private void initPlaybackContext() {
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXLivePlayer(this);
            mTxLiveConfig = new TXLivePlayConfig();
            mTxLiveConfig.setAutoAdjustCacheTime(true);
            mTxLiveConfig.setMinAutoAdjustCacheTime(1);
            mTxLiveConfig.setMaxAutoAdjustCacheTime(5);
        }
    }

    @Override
    public void onPlaybackInfoFail(String msg) {
        ToastUtils.showLongToast(msg);
    }

    @Override
    public void onPlaybackMsgLoaded(PlaybackMsg msg) {
        // A null result is ignored. If the user has scrolled up, new messages are added without
        // moving the list and the "more messages" label is shown; otherwise the list follows the
        // newest message.
        if (msg != null) {
            List<MessageBean> messages = msg.toMessageList();
            //是不是底部,如果不是底部 提示更多消息,否则来了新消息如果在底部滚动到底部
            if (!isOnBottom()) {
                mTvMoreMsg.setVisibility(View.VISIBLE);
                // Tapping the label jumps to the newest message and hides the label.
                mTvMoreMsg.setOnClickListener(view -> {
                    mRvMsgList.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1);
                    mTvMoreMsg.setVisibility(View.GONE);
                });
                mChatContentAdapter.addChatContent(messages, 4);
            } else {
                mChatContentAdapter.addChatContent(messages, 4);
                mRvMsgList.smoothScrollToPosition(mChatContentAdapter.getItemCount() - 1);
            }
        }
    }

    private boolean isOnBottom() {
        // canScrollVertically(1) is false when the list cannot move further down, which also holds
        // when all items fit on screen.
        return !mRvMsgList.canScrollVertically(1);
    }

    @Override
    public void onPlaybackMsgFail(String msg) {
        DebugLog.i("PlaybackActivity:onPlaybackMsgFail " + msg);
    }

    @Override
    public void onPlaybackMsgListLoaded() {
        DebugLog.i("PlaybackActivity:onPlaybackMsgListLoaded ");
    }

    @Override
    public void onPlaybackMsgListFail(String msg) {
        DebugLog.i("PlaybackActivity:onPlaybackMsgListFail " + msg);
    }

    /*
    网络监听
     */
    @Override
    public void onWifiListener(String netType) {
        // An empty type is ignored. Any type other than "WIFI" pauses playback, forces portrait
        // and shows the resume tip; Wi-Fi only sets the flag and does not resume.
        if (!TextUtils.isEmpty(netType)) {
            if (!"WIFI".equals(netType)) {
                isWifiStatus = false;
                showNotNetTips();
                // Passing false leads to the pause branch of onPlayPauseClick.
                onStartPausePlay(false);
            } else {
                isWifiStatus = true;
            }
        }
    }

    private void showNotNetTips() {
        // The resume tip lives in the portrait layout, so landscape is left first.
        enforcePortrait();
        mIvResumePlay.setVisibility(View.VISIBLE);
        mTvResumeTxt.setVisibility(View.VISIBLE);
    }

    private void hideNotNetTips() {
        mIvResumePlay.setVisibility(View.INVISIBLE);
        mTvResumeTxt.setVisibility(View.INVISIBLE);
    }

    private void enforcePortrait() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void startPlayVideo() {
        boolean success = startPlayRtmp();
        if (success) {
            // stopPlayRtmp sets this back to false before each new segment, so a successful start
            // after it leaves it true.
            mIsPlaying = !mIsPlaying;
        }
    }

    /**
     * Needs a loaded segment list and a created player; it stops any earlier stream and starts the
     * current segment, returning true only when startPlay returns 0.
     */
    private boolean startPlayRtmp() {
        boolean success = false;
        if (mTxVideoView != null) {
            mTxLivePlayer.setPlayerView(mTxVideoView);
            // Attached again on every start because stopPlayRtmp detaches the listener.
            mTxLivePlayer.setPlayListener(this);
            mTxLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
            mTxLivePlayer.setConfig(mTxLiveConfig);
            mTxLivePlayer.stopPlay(true);
            mCurPlaybackInfo = mPlaybackBeans.get(mCurPlaySeg);
            // Marks whether the segment being started is the last in the list.
            mIsLastVideo = mCurPlaySeg == mPlaybackBeans.size() - 1;
            String playUrl = mCurPlaybackInfo.playUrl;
            DebugLog.d("PlaybackActivity:startPlayRtmp  play url : " + playUrl);
            int result;
            // Format code 1 plays as FLV with hardware decoding, 2 as HLS and 3 as MP4 without it;
            // any other code throws.
            switch (mCurPlaybackInfo.isVideoFormat()) {
                case 1:
                    result = mTxLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_VOD_FLV);
                    mTxLivePlayer.enableHardwareDecode(true);
                    break;
                case 2:
                    result = mTxLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_VOD_HLS);
                    mTxLivePlayer.enableHardwareDecode(false);
                    break;
                case 3:
                    result = mTxLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_VOD_MP4);
                    mTxLivePlayer.enableHardwareDecode(false);
                    break;
                default:
                    throw new RuntimeException("video format fail");
            }
            if (result == -2) DebugLog.d("地址不合法");
            success = result == 0;
        }
        return success;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            stopLoadingAnimation();
            // Only the first begin event applies a seek. With remembered info whose position
            // differs from this segment's length by more than one second, segment 0 seeks to the
            // skip point if the remembered position is still before it, and any other case seeks
            // to the remembered position; with no remembered info it seeks to the skip point.
            if (playBeginCount == 0) {
                if (mPlaybackInfoBean != null && mCurPlaybackInfo != null) {
                    // Example with a 30 second skip and a 600 second segment 0: remembered 10
                    // seeks to 30, remembered 200 seeks to 200, and remembered 599 seeks nowhere.
                    if (Math.abs((mPlaybackInfoBean.partPlayDuration - mCurPlaybackInfo.fileDuration)) > 1) {
                        if (mCurPlaySeg == 0 && mPlaybackInfoBean.partPlayDuration < mSkipDuration) {
                            mTxLivePlayer.seek(mSkipDuration);
                        } else {
                            mTxLivePlayer.seek((int) mPlaybackInfoBean.partPlayDuration);
                        }
                    }
                } else {
                    mTxLivePlayer.seek(mSkipDuration);
                }
            }
            playBeginCount++;
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            if (mIsLastVideo) {
            }
            // At the end of a segment, moves the thumb one step forward, then starts the next
            // segment or ends the lesson.
            mSeekBar.setProgress(mSeekBar.getProgress() + 1);
            switchToAnotherLesson();
            DebugLog.d("mPart==" + mPart);
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            startLoadingAnimation();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // The view is shown at the first video frame, and the loading spinner is hidden.
            mTxVideoView.setVisibility(View.VISIBLE);
            stopLoadingAnimation();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // During a drag, progress events are ignored so the thumb stays where the finger is.
            if (mStartSeek) return;
            int progress = param.getInt("EVT_PLAY_PROGRESS");
            int duration = param.getInt("EVT_PLAY_DURATION");
            long curTime = System.currentTimeMillis();
            // Accepts at most one progress update per 500 ms, also measured from the last seek:
            // after a seek at time t, an event at t + 300 ms is dropped and one at t + 600 ms is
            // applied.
            if (trackTimeGapTooShort(curTime)) return;
            resetTrackingTouchTime(curTime);
            mProgress = progress;
            if (mSeekBar != null) {
                mSeekBar.setProgress(progress);
            }
            if (mTvProgress != null) {
                mTvProgress.setText(String.format(Locale.getDefault(), "%02d:%02d", progress / 60, progress % 60));
            }
            if (mTvDuration != null) {
                mTvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60));
            }
            if (mSeekBar != null) {
                // The max comes from the event's duration, so it is refreshed with every accepted
                // progress update.
                mSeekBar.setMax(duration);
            }
            return;
        }
        // Every other event is logged with its description; negative event codes are shown as a
        // toast.
        String msg = param.getString("EVT_DESCRIPTION");
        DebugLog.i("PlaybackActivity:onPlayEvent " + msg);
        if (event < 0) {
            ToastUtils.showShortToast(msg);
        }
    }

    /**
     * 切换到下一节课程
     */
    private void switchToAnotherLesson() {
        //判断当前播放视频集合是否有下一段视频，如果有则切换，如果无则结束课程
        if (mPlaybackBeans != null && mCurPlaySeg < mPlaybackBeans.size() - 1) {
            // Example with three segments: from index 1 it moves to 2; at index 2, the last one,
            // the else branch ends the lesson.
            mCurPlaySeg++;
            setLessonSelected(mCurPlaySeg);
            stopPlayRtmp();
            startPlayVideo();
        } else {
            // After the last segment: pause, show the end dialog and set the saved position to the
            // segment's full length with the segment index back at 0, which is what onPause will
            // store.
            mTxLivePlayer.pause();
            mTvPlayPause.setSelected(true);
            mVideoPause = true;
            if (mPbLoading.getVisibility() == View.VISIBLE) {
                stopLoadingAnimation();
            }
            finishClass();
            if (mCurPlaybackInfo != null) {
                mProgress = mCurPlaybackInfo.fileDuration;
                mCurPlaySeg = 0;
            }
        }
    }

    private void stopPlayRtmp() {
        // Resets both flags for the next segment and detaches the listener, so events from the
        // stopped stream no longer reach onPlayEvent.
        mIsPlaying = false;
        mVideoPause = false;
        if (mTxLivePlayer != null) {
            mTxLivePlayer.setPlayListener(null);
            mTxLivePlayer.stopPlay(false);
        }
    }

    /**
     * Required by ITXLivePlayListener; network status reports are ignored.
     */
    @Override
    public void onNetStatus(Bundle bundle) {

    }

    /**
     * Required by PullRefreshLayout.OnRefreshListener; pull-to-refresh does nothing here.
     */
    @Override
    public void onRefresh() {

    }

    private void startLoadingAnimation() {
        mPbLoading.setVisibility(View.VISIBLE);
    }

    private void stopLoadingAnimation() {
        mPbLoading.setVisibility(View.GONE);
    }

    private void initInjector() {
        DaggerPlaybackComponent.builder()
                .applicationComponent(getApplicationComponent())
                .playbackModule(new PlaybackModule())
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and video view, ends the hide timer thread and lets the helper clean
        // up.
        destroyPlayer();
        cancelHideBarTimer();
        mHelper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saves the playback position each time the screen leaves the foreground.
        playBackRecord();
    }

    /**
     * The overall position is mProgress plus the lengths of all earlier segments: with segments of
     * 600, 300 and 400 seconds, index 2 and progress 50 give 600 + 300 + 50 = 950.
     */
    private void playBackRecord() {
        long CurDuration = mProgress;
        if (mPlaybackBeans != null) {
            for (int i = 0; i < mPlaybackBeans.size(); i++) {
                if (mCurPlaySeg > i) {
                    CurDuration += mPlaybackBeans.get(i).fileDuration;
                }
            }
        }

        PlaybackInfoBean playbackInfoBean = new PlaybackInfoBean();
        playbackInfoBean.part = mCurPlaySeg;
        playbackInfoBean.partPlayDuration = mProgress;
        playbackInfoBean.totalDuration = mTotalDuration;
        playbackInfoBean.curDuration = CurDuration;
        // calcProportion is called on the filled fields before the record is written under the
        // lesson id.
        playbackInfoBean.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, playbackInfoBean);
    }

    private long mTrackingTouchTime;

    /**
     * Used by onPlayEvent to drop progress events that arrive within 500 ms of the last accepted
     * event or the last seek.
     */
    private boolean trackTimeGapTooShort(long curTime) {
        return Math.abs(curTime - mTrackingTouchTime) < 500;
    }

    private void resetTrackingTouchTime(long curTime) {
        mTrackingTouchTime = curTime;
    }

    private void destroyPlayer() {
        // stopPlayRtmp detaches the listener first, then the stream is stopped again with true and
        // the video view is released.
        stopPlayRtmp();
        if (mTxLivePlayer != null) mTxLivePlayer.stopPlay(true);
        if (mTxVideoView != null) mTxVideoView.onDestroy();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only asks to hide the keyboard while the input method is active for this window.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void finishClass() {
        // Stops the stream, then shows a dialog that cannot be cancelled, so its button is the
        // only way out and it closes the screen.
        stopPlayRtmp();
        CommonDialogView dialogView = new CommonDialogView(this, false, true)
                .setTitle(ResUtils.getString(R.string.hint_video_end))
                .setLeftText(ResUtils.getString(R.string.hint_ok));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alertDialog = builder.create();
        alertDialog.setView(dialogView, 0, 0, 0, 0);
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The 244 dp width is applied to the dialog's window attributes after show().
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();
        p.width = DisplayUtil.dip2px(244);
        alertDialog.getWindow().setAttributes(p);

        dialogView.setLeftClickListener(view -> {
            alertDialog.dismiss();
            finish();
        });
    }
}
