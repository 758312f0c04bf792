/*
 * Hosts a course-lesson video player built on the Tencent VOD player: the host activity picks a
 * lesson through setPlayData, the presenter returns lesson info, and onQueryLessonInfoSuccess
 * chooses an mp4 URL that loadAndPlay starts, after a mobile-data prompt when Wi-Fi is off. Player
 * events and a TimerTaskManager keep the seconds fields mCurProgress, mTotalProgress and
 * mStartProgress current; the controller, the gesture callbacks and the lifecycle hooks all read
 * and write them. Each watched stretch from mStartProgress to the current second is saved as a
 * StudyProgressCache row, and game courses also keep a GameCourseProgressCache record per lesson.
 * Touch gestures change brightness, volume and position, and a lock mode blocks them; a 3 s
 * countdown fades the controls out.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.support.utils.VideoUtils;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.utils.ActivityHelper;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.ideaplus.DownloadBean;
import com.alnolio.pitaya.unicorn.di.component.DaggerVideoPlayComponent;
import com.alnolio.pitaya.unicorn.di.module.VideoPlayModule;
import com.alnolio.pitaya.unicorn.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.GameCourseProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.PlatFormCourseBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;
import com.alnolio.pitaya.unicorn.mvp.presenter.VideoPlayPresenter;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.PlatformCourseActivity;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.view.MediaController;
import com.alnolio.pitaya.unicorn.view.MediaSpeedView;
import com.alnolio.pitaya.unicorn.view.MediaTitleView;
import com.alnolio.pitaya.unicorn.view.UnicornMediaCenterShowView;
import com.alnolio.pitaya.unicorn.view.VideoGestureRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * FOR : 播放fragment
 */

public class UnicornVideoPlayFragment extends MySupportFragment<VideoPlayPresenter> implements VideoPlayContract.View,
        ITXVodPlayListener, MediaTitleView.MediaTitleImpl, MediaController.MediaControlImpl, TimerTaskManager
        .OnCountDownFinishListener, VideoGestureRelativeLayout.VideoGestureListener, MediaSpeedView.Callback {

    /**
     * Views are bound by ButterKnife from study_fragment_video_play, so they are null until the
     * layout has been inflated and bound.
     */
    @BindView(R.id.cloud_video_view)
    TXCloudVideoView mCloudVideoView;
    @BindView(R.id.media_controller)
    MediaController mMediaController;
    @BindView(R.id.media_title_view)
    MediaTitleView mMediaTitleView;
    @BindView(R.id.progressbar_loading)
    ProgressBar mProgressbarLoading;
    @BindView(R.id.progress_video_play)
    ProgressBar mProgressbarVideoPlay;
    @BindView(R.id.ll_play_layout)
    ViewGroup mCenterPlayLayout;
    @BindView(R.id.media_center_show_view)
    UnicornMediaCenterShowView mMediaCenterShowView;
    @BindView(R.id.iv_lock)
    ImageView mLockIcon;
    @BindView(R.id.speed_view)
    MediaSpeedView mediaSpeedView;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;

    /**
     * Created in initViews and reused for every lesson; loadAndPlay stops it before each new URL.
     */
    private TXVodPlayer mTXVodPlayer;
    private TXVodPlayConfig mTXVodPlayConfig;

    /**
     * Current position in whole seconds, set from player progress events, seek drags and swipe
     * gestures; getCurProgress clamps it to the duration.
     */
    private int mCurProgress;
    /**
     * Duration in whole seconds; stays 0 until the first progress event, so code that divides by
     * it first checks for a positive value.
     */
    private int mTotalProgress;
    /**
     * Second where the not-yet-saved watched segment begins; saveCacheData stores playProgress
     * minus this as the duration and then moves it forward.
     */
    private int mStartProgress;

    private boolean isFragmentVisible = true;
    private boolean isAudioShow = false;
    /**
     * False until loadAndPlay succeeds for the current lesson; onPlayTurn uses it to pick between
     * loading the URL and toggling pause.
     */
    private boolean isReadyLoad;
    //网络提示窗
    private QMUIDialog mDialog;
    /**
     * Set once the user confirms play on mobile data and never cleared, so the prompt is not shown
     * again for this fragment.
     */
    private boolean isCanPlayByNetwork;

    //游戏课记录播放进度
    private boolean isGameCourse;//是否是游戏课
    private GameCourseProgressCache mGameCourseProgressCache;


    /**
     * Quality slots filled from the lesson's urlSet; clearVideoUrl empties them before each new
     * lesson so a URL from the previous lesson can't be chosen.
     */
    private String isLevelNormalUrl;//普清地址
    private String isLevelHighUrl;//高清地址
    private String isLevelSuperUrl;//超清地址
    private String isLevelSourceUrl;//原画地址

    //是否需要加载缓存的播放进度
    private boolean isLoadCacheProgress;
    //是否可以开启seekbar 拖动功能
    private boolean canChangeProgress;

    /**
     * URL chosen in onQueryLessonInfoSuccess; it is passed through VideoHelperKt.getDecodeUrl only
     * in loadAndPlay, right before playback.
     */
    private String mPlayUrl;

    /**
     * Fades the controller and title between alpha 0 and 1, while the second animator fades the
     * thin bottom progress bar the opposite way.
     */
    private ValueAnimator mValueAnimator;
    private ValueAnimator mProgressAnimator;
    private List<VideoSpeedBean> mVideoSpeedList;

    private TimerTaskManager mTimerTaskManager;

    private LessonBean lessonBean;

    /**
     * Baseline captured in onDown: the position before a swipe starts, used both to offset the
     * swipe and as the end of the segment saved in onEndFF_REW.
     */
    private int mTempProgress = 0;
    /** onPause paused a playing video, so onResume resumes it */
    private boolean mIsPausedOnHide;

    /**
     * Maximum and starting stream volume, used by onVolumeGesture to turn a vertical drag into
     * volume steps.
     */
    private int maxVolume = 0;
    private int oldVolume = 0;
    private boolean isLocked; //锁屏

    private final static String COURSEID = "COURSEID";//课程Id


    /**
     * One entry per catalog lesson for the download screen; built in setUpDownloadData and patched
     * later by setData and setPlayData, because the course details may arrive before or after the
     * catalog.
     */
    List<DownloadBean> downloadBeanList;

    private String mCourseId;//课程Id

    private String mCourseCover;//课程封面

    private String courseName;

    private String teacherName;

    /**
     * Arguments are stored under keys that initData reads back; the course id uses the COURSEID
     * constant.
     */
    public static UnicornVideoPlayFragment newInstance(boolean isGameCourse, boolean isAudioShow, String courseId) {
        UnicornVideoPlayFragment fragment = new UnicornVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAudioShow", isAudioShow);
        bundle.putBoolean("isGameCourse", isGameCourse);
        bundle.putString(COURSEID, courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Dagger injects mPresenter here, which initData uses, so this has to run before initData.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVideoPlayComponent.builder()
                .appComponent(appComponent)
                .videoPlayModule(new VideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_video_play, container, false);
    }

    /**
     * Runs after binding: it creates the player before any loading can happen, turns seeking off
     * for game courses, registers updatePlayProgress as the timer's periodic task, and finally
     * asks the presenter for the catalog, whose answer arrives in onLoadCourseCatalogSuccess.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        isAudioShow = getArguments().getBoolean("isAudioShow");
        isGameCourse = getArguments().getBoolean("isGameCourse");
        mCourseId = getArguments().getString(COURSEID);
        mMediaTitleView.setAudioImageVisible(View.INVISIBLE);
        mMediaTitleView.setVideoImageVisible(View.INVISIBLE);
        QMUIStatusBarHelper.setStatusBarDarkMode(getActivity());
        initListeners();
        initViews();
        setChangeProgressEnable(!isGameCourse);
        mTimerTaskManager = new TimerTaskManager();
        mTimerTaskManager.setUpdateProgressTask(() -> updatePlayProgress());
        mMediaCenterShowView.setVideoGestureListener(this);
        maxVolume = VideoUtils.getStreamMaxVolume(getActivity());

        //查询目录
        mPresenter.queryCourseCatalog(mCourseId);
    }

    /**
     * 是否能够拖动进度条
     */
    public void setChangeProgressEnable(boolean changeProgressEnable) {
        // Hides the seek bar and sets canChangeProgress, which onFF_REWGesture, onEndFF_REW and
        // the unlock toast in playCacheProgress all check.
        mMediaController.setSeekbarVisible(changeProgressEnable);
        canChangeProgress = changeProgressEnable;
    }


    /**
     * The center play button routes through playVideo so the mobile-data check runs; the lock icon
     * flips isLocked and hides or shows the controller to match.
     */
    @OnClick({R.id.ll_play_layout, R.id.iv_lock, R.id.tv_speed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_play_layout:
                playVideo();
                break;
            case R.id.iv_lock:
                setLocked(!isLocked);
                onLockClick(isLocked);
                break;
            case R.id.tv_speed:
                onSpeedTurn();
                break;
            default:
                break;
        }

    }

    public void onLockClick(boolean isLock) {
        if (isLock) {
            //关闭播放控制器
            showOrHideController(View.GONE);
        } else {
            //打开播放控制器
            showOrHideController(View.VISIBLE);
        }
    }

    private void initListeners() {
        mMediaController.setMediaControl(this);
        mMediaTitleView.setMediaTitleImpl(this);
        mediaSpeedView.setCallback(this);
    }


    /**
     * Auto-play is on, so startPlay begins playback at once; events come back through onPlayEvent
     * because this fragment is the VOD listener.
     */
    private void initViews() {
        mTXVodPlayer = new TXVodPlayer(getActivity());
        mTXVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        mTXVodPlayer.setPlayerView(mCloudVideoView);
        mTXVodPlayer.enableHardwareDecode(true);
        mTXVodPlayer.setAutoPlay(true);
        mTXVodPlayer.setVodListener(this);
    }

    /**
     * 存储播放数据
     */
    public void setPlayData(LessonBean lessonBean, String lessonId, Integer isCompleted, String courseName, String
            teacherName) {
        // Entry point for switching lessons. isReadyLoad is cleared and savePlayRecord runs before
        // mLessonId changes, so the game-course record is written under the lesson that was
        // playing; the URL and playback follow once queryLessonInfo answers in
        // onQueryLessonInfoSuccess.
        isReadyLoad = false;
        //存储当前播放的课程对象record
        savePlayRecord();
        mLessonId = lessonId;
        mStartProgress = 0;
        this.lessonBean = lessonBean;
        this.courseName = courseName;//课程名称
        this.teacherName = teacherName;//课程讲师
        // The catalog may already be loaded, so existing download entries get the new teacher
        // name.
        if (downloadBeanList != null && downloadBeanList.size() > 0) {
            for (int i = 0; i < downloadBeanList.size(); i++) {
                downloadBeanList.get(i).teacherName = teacherName;
            }
        }
        if (isCompleted != null) {
            // isCompleted is shown as the watch count; null falls back to the zero string
            // resource.
            mMediaTitleView.setWatchNum(getString(R.string.study_study_count, String.valueOf(isCompleted)));
        } else {
            mMediaTitleView.setWatchNum(getString(R.string.study_study_count, getString(R.string.study_zero)));
        }
        if (!TextUtils.isEmpty(courseName)) {
            mMediaTitleView.setCourseName(courseName);
        }
        mPresenter.queryLessonInfo(mLessonId);
    }

    /**
     * 停止视频播放
     */
    public void stopVideoPlay() {
        // Saves the open segment with localPlay forced true so it is kept even when the fragment
        // is hidden, then stops the player and shows the pause state.
        saveCacheData(getCurProgress(), true, false);
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(true);
            if (mMediaController != null) {
                mMediaController.setPlayState(MediaController.PlayState.PAUSE);
            }
        }
    }

    /**
     * 关闭或者退出时存储本地进度
     */
    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean isClose) {
        // EventBus handler under the tag shown; the segment is saved only while the fragment is
        // visible, because isFragmentVisible is passed as localPlay.
        saveCacheData(getCurProgress(), isFragmentVisible, false);
    }


    private String mLessonId = "";
    public static final int VIDEO_FINISH_SENSITIVE_TIME_10 = 10;

    /**
     * Saves one watched segment. Segments of 3 s or less are dropped; e.g. mStartProgress 40 and
     * playProgress 100 store start 40, duration 60, then mStartProgress becomes 100 so the next
     * segment begins there. mLessonInfoBean must already be set by onQueryLessonInfoSuccess. When
     * isFinishPlay is true an upload event is posted to the upload service.
     */
    public void saveCacheData(int playProgress, boolean localPlay, boolean isFinishPlay) {
        if (playProgress - mStartProgress <= 3) {
            Timber.d("少于3秒");
            return;
        }
        if (playProgress != 0 && localPlay) {
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(mStartProgress);
            mStudyProgressCache.setDuration(playProgress - mStartProgress);
            mStudyProgressCache.setMemberId(UnicornCurUserInfoCache.memberId);
            mStudyProgressCache.setLessonId(mLessonId);
            mStudyProgressCache.setTotalProgress(getTotalDuration());

            // The resource id comes from the first content entry only, when there is one.
            if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
                LessonInfoBean.ContentListBean contentListBean = mLessonInfoBean.contentList.get(0);
                if (contentListBean != null) {
                    mStudyProgressCache.setResourceId(contentListBean.resourceId);
                }
            }
            mStudyProgressCache.save();
            //播放完成时上传一次进度
            if (isFinishPlay) {
                EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
            }
            mStartProgress = playProgress;
        }
    }


    private LessonInfoBean mLessonInfoBean;
    private StudyProgressCache mStudyProgressCache;

    @Override
    public void setData(@Nullable Object data) {
        // Course details from the presenter; they are copied into the download entries so the
        // download screen shows cover, teacher and course name whichever answer came first.
        CourseInfoBean courseInfoBean = (CourseInfoBean) data;
        mCourseCover = courseInfoBean.cover.coverUrl;
        teacherName = courseInfoBean.teacherName;
        courseName = courseInfoBean.courseName;
        changeDownloadIcon(courseInfoBean);
        if (downloadBeanList != null && downloadBeanList.size() > 0) {
            for (int i = 0; i < downloadBeanList.size(); i++) {
                downloadBeanList.get(i).courseCover = mCourseCover;
                downloadBeanList.get(i).teacherName = teacherName;
                downloadBeanList.get(i).courseName = courseName;
            }
        }

    }

    /**
     * The download icon is shown only when allowedDownload equals 1, and hidden in every other
     * case.
     */
    private void changeDownloadIcon(CourseInfoBean courseInfoBean) {
        if (1 == courseInfoBean.allowedDownload) {
            if (mMediaTitleView != null) {
                mMediaTitleView.setVideoImageVisible(View.VISIBLE);
                return;
            }
        }
        if (mMediaTitleView != null) {
            mMediaTitleView.setVideoImageVisible(View.INVISIBLE);
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showShort(getActivity().getApplicationContext(), message);
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
        // Events are handled by code; a negative event code shows its EVT_MSG text as a toast
        // after the switch.
        Timber.d("receive event: " + event + ", " + param.getString("EVT_MSG"));
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:// 开始加载
                showOrHideProgressView(View.VISIBLE);
                break;
            case 2014:// 加载结束
                showOrHideProgressView(View.GONE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:// 开始播放
                showOrHideProgressView(View.GONE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:// 播放进度
                int currentProgress = param.getInt("EVT_PLAY_PROGRESS_MS");
                int totalProgress = param.getInt("EVT_PLAY_DURATION_MS");
                Timber.d("当前进度" + String.valueOf(currentProgress) + " ============ 总进度" + String.valueOf(totalProgress));
                // Progress is read only while the player is playing. Integer division truncates
                // milliseconds to seconds before ceil runs, e.g. 2500 ms becomes 2.
                if (mTXVodPlayer.isPlaying()) {
                    // 当前播放进度
                    mCurProgress = (int) Math.ceil(param.getInt("EVT_PLAY_PROGRESS_MS") / 1000);
                    // 播放的总进度
                    mTotalProgress = (int) Math.ceil(param.getInt("EVT_PLAY_DURATION_MS") / 1000);
                    playCacheProgress();
                }
                break;
            // End of playback saves records and hides the timers through onCompletion.
            case TXLiveConstants.PLAY_EVT_PLAY_END: // 视频播放结束;
                onCompletion();
                break;
            default:
                break;
        }

        if (event < 0) {
            showMessage(param.getString("EVT_MSG"));
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    @Override
    public void onBack() {
        //控制屏幕反转
        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleSmallScreen();
        } else {
            getUnicornCurActivity().onBackPressedSupport();
        }
    }

    @Override
    public void onVideoDownloadClick() {
        // Does nothing until the catalog has produced downloadBeanList.
        if (downloadBeanList != null) {
            ActivityHelper.goMultiDownloadActivity(getActivity(), downloadBeanList, teacherName, true);
        }
    }

    @Override
    public void onAudioClick() {

    }


    private PlatFormCourseBean mPlayFormCourseBean;

    @Override
    public void onLoadCourseCatalogSuccess(PlatFormCourseBean data) {
        mPlayFormCourseBean = data;
        setUpDownloadData();
    }


    /**
     * 存储当前播放的课程对象record
     */
    public void savePlayRecord() {
        // Only game courses keep this record, and only once progress and duration are known, which
        // needs at least one progress event.
        if (!isGameCourse) {
            return;
        }
        if (getCurProgress() == 0 || getTotalDuration() == 0) {
            return;
        }
        // The cache key joins tenant id, lesson id, course id and username, and the same key is
        // used for the lookup, setId and saveOrUpdate, giving one row per user and lesson.
        GameCourseProgressCache progressCache = LitePal.where("cacheId = ?", UnicornCurUserInfoCache.tenantId +
                mLessonId + mCourseId + CurUserInfoCache.username).findFirst
                (GameCourseProgressCache.class);
        mGameCourseProgressCache = new GameCourseProgressCache();
        // Stores one second before the current position as the resume point.
        mGameCourseProgressCache.setStartProgress(getCurProgress() - 1);
        mGameCourseProgressCache.setTenantId(UnicornCurUserInfoCache.tenantId);
        mGameCourseProgressCache.setCourseId(mCourseId);
        mGameCourseProgressCache.setLessonId(mLessonId);
        mGameCourseProgressCache.setId(UnicornCurUserInfoCache.tenantId + mLessonId + mCourseId +
                CurUserInfoCache.username);
        // Completion sticks once set, and is also granted within the last 10 s; e.g. duration 300
        // and position 292 meets 292 ≥ 290.
        if ((progressCache != null && progressCache.isCompletePlay()) || getCurProgress() >= getTotalDuration
                () - VIDEO_FINISH_SENSITIVE_TIME_10) {
            mGameCourseProgressCache.setCompletePlay(true);
        }
        mGameCourseProgressCache.saveOrUpdate("cacheId = ?", UnicornCurUserInfoCache.tenantId + mLessonId +
                mCourseId + CurUserInfoCache.username);

    }

    /**
     * Rebuilds the list from scratch on each catalog answer; a null or empty lesson list leaves
     * the previous list as it was. isDownloaded is looked up by URL in the download manager.
     */
    private void setUpDownloadData() {
        if (mPlayFormCourseBean != null && mPlayFormCourseBean.lessonList != null && mPlayFormCourseBean.lessonList
                .size() > 0) {
            downloadBeanList = new ArrayList<>();
            for (int i = 0; i < mPlayFormCourseBean.lessonList.size(); i++) {
                PlatFormCourseBean.PlatFormBean lesson = mPlayFormCourseBean.lessonList.get(i);
                DownloadBean downloadBean = new DownloadBean();
                downloadBean.isSelected = false;
                downloadBean.isDownloaded = VideoDownloadTasksManager.getImpl().isDownloadFinished
                        (lesson.url);
                downloadBean.courseName = courseName;
                downloadBean.lessonName = lesson.lessonName;
                downloadBean.downloadDuration = String.valueOf(lesson.duration);
                downloadBean.teacherName = teacherName;
                downloadBean.downloadUrl = lesson.url;
                downloadBean.courseCover = mCourseCover;
                downloadBeanList.add(downloadBean);
            }
        }
    }


    @Override
    public void onPlayTurn() {
        // Before a successful load, play means loading mPlayUrl; afterwards it toggles between
        // pause and resume.
        if (!isReadyLoad) {
            loadAndPlay(mPlayUrl);
        } else {
            resumeOrPauseVideo();
        }
    }

    private void resumeOrPauseVideo() {
        if (mTXVodPlayer.isPlaying()) {
            pausePlay(true);
        } else {
            goOnPlay();
        }
    }

    @Override
    public void onScreenTurn() {

        if (getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            toggleSmallScreen();
        } else {
            toggleFullScreen();
        }
    }

    /**
     * Landscape mode shows the lock icon, always starting unlocked, hides the watch count, and
     * makes the root fill the screen.
     */
    public void toggleFullScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mMediaTitleView.setWatchNumVisible(View.GONE);
        mMediaTitleView.toggleFullScreen();
        setLockVisible(true);
        setLocked(false);
        mMediaController.setScrrenType(MediaController.ScreenType.FULL);
        StatusBarUtil.showFullScreen(getActivity(), true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(layoutParams);
    }

    /**
     * Portrait mode hides the lock icon, unlocks, and gives the root a 200 dp tall layout.
     */
    public void toggleSmallScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mMediaTitleView.setWatchNumVisible(View.VISIBLE);
        mMediaTitleView.toggleSmallScreen();
        setLockVisible(false);
        setLocked(false);
        mMediaController.setScrrenType(MediaController.ScreenType.SMALL);
        StatusBarUtil.showFullScreen(getActivity(), false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                QMUIDisplayHelper.dpToPx(200));
        mRootView.setLayoutParams(layoutParams);
    }

    /**
     * Only records the flag and swaps the icon; gesture handlers read isLocked themselves.
     */
    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
        if (this.isLocked) {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_locked);
        } else {
            mLockIcon.setImageResource(R.mipmap.study_icon_video_unlock);
        }
    }

    /**
     * START cancels the auto-hide countdown and saves the segment watched before dragging; STOP
     * restarts the 3 s countdown. Other states carry a 0 to 100 percent value that is seeked to at
     * once; e.g. 30 on a 200 s video is 30 * 200 / 100 = 60 s. mStartProgress then moves to the
     * new position so the skipped span is not saved as watched.
     */
    @Override
    public void onProgressTurn(MediaController.ProgressState state, int progress) {
        if (mTXVodPlayer == null) {
            return;
        }
        if (state.equals(MediaController.ProgressState.START)) {
            mTimerTaskManager.cancelCountDownTask();
            saveCacheData(getCurProgress(), isFragmentVisible, false);
            Timber.d("开始按下时的进度" + getCurProgress());
        } else if (state.equals(MediaController.ProgressState.STOP)) {
            mTimerTaskManager.starCountDownTask(3000L, this);
            Timber.d("结束按下时的进度" + mStartProgress);
        } else {
            float curVodProgress = progress * getTotalDuration() / 100;
            mTXVodPlayer.seek(curVodProgress);
            int currentProgress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
            int totalProgress = getTotalDuration();
            // The player's time can run past the duration field, so the shown position is capped.
            if (currentProgress > totalProgress) {
                currentProgress = totalProgress;
            }
            mMediaController.setPlayCurrentProgressTxt(currentProgress);
            mCurProgress = currentProgress;
            mStartProgress = mCurProgress;
        }
    }

    @Override
    public void onSpeedTurn() {
        // The controller fades out while the speed panel is shown in its place.
        showOrHideController(View.GONE);
        setSpeedLayoutVisible(true);
    }

    @Override
    public void onSpeedChange(VideoSpeedBean bean) {
        mediaSpeedView.setVisibility(View.GONE);
        mMediaController.setSpeedShow(bean.title);
        mTXVodPlayer.setRate(bean.speed);
    }

    public void setSpeedLayoutVisible(boolean isVideoSpeedShow) {
        mediaSpeedView.setVisibility(isVideoSpeedShow ? View.VISIBLE : View.GONE);
    }


    /**
     * Stores the list, but the speed view is only updated when the list holds at least one entry.
     */
    private void setVideoQualityList(List<VideoSpeedBean> speedList) {
        mVideoSpeedList = speedList;
        if (mVideoSpeedList == null || mVideoSpeedList.size() == 0) {
            return;
        }

        mediaSpeedView.setVideoSpeedList(mVideoSpeedList);
    }

    private void updatePlayTime() {
        mMediaController.setPlayCurrentProgressTxt(getCurProgress());
        mMediaController.setPlayTotalProgressTxt(getTotalDuration());
    }

    /**
     * Periodic timer task: converts the player's position and buffer in seconds to percentages,
     * e.g. 45 of 180 s gives 4500 / 180 = 25. Bars are left unchanged while the duration is still
     * 0.
     */
    private void updatePlayProgress() {
        updatePlayTime();
        int totalDuration = getTotalDuration();
        int progress = (int) Math.ceil(mTXVodPlayer.getCurrentPlaybackTime());
        int bufferPosition = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if (totalDuration > 0) {
            progress = (int) Math.ceil((progress * 100) / totalDuration);
            bufferPosition = (int) Math.ceil((bufferPosition * 100) / totalDuration);
            mMediaController.setProgressBar(progress, bufferPosition);
            setProgressBar(progress);
        }
    }

    /**
     * Clamps to the 0 to 100 range of the thin bottom progress bar.
     */
    public void setProgressBar(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        mProgressbarVideoPlay.setProgress(progress);
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * Also writes the clamped value back into mCurProgress, so later reads stay within the
     * duration.
     */
    public int getCurProgress() {
        if (mCurProgress > getTotalDuration()) {
            mCurProgress = getTotalDuration();
        }
        return mCurProgress;
    }

    /**
     * Empty URLs are ignored. The previous stream is stopped before the decoded URL is started,
     * and startPlay returning 0 is the only success path: it starts the seek-bar timer and the
     * upload service, and sets isLoadCacheProgress so the first progress event jumps to the saved
     * position.
     */
    public void loadAndPlay(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        showOrHideProgressView(View.VISIBLE);

        mTXVodPlayer.stopPlay(true);
        videoId = VideoHelperKt.getDecodeUrl(videoId);
        int result = mTXVodPlayer.startPlay(videoId);
        if (result == 0) {
            mMediaController.setPlayState(MediaController.PlayState.PLAY);
            mTimerTaskManager.scheduleSeekBarUpdate();
            startProgressUploadService();
            isLoadCacheProgress = true;
            isReadyLoad = true;
            mCenterPlayLayout.setVisibility(View.GONE);
            mMediaController.setSpeedShow();
        } else {
            showMessage(getString(R.string.study_play_url_error));
        }
    }
    /**
     * Started as a foreground service with a flag telling it the request came from this player.
     */
    public void startProgressUploadService() {
        Intent intent = new Intent(getActivity(), ProgressUploadService.class);
        intent.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT", true);
        ContextCompat.startForegroundService(getActivity(), intent);
    }

    /**
     * Called on each progress event while playing; it restarts the 3 s auto-hide countdown each
     * time. Only the first call after a load seeks to the server's seeProgress, and a saved point
     * within the last 3 s starts over at 0, e.g. 298 on a 300 s video is ≥ 297.
     */
    private void playCacheProgress() {
        mTimerTaskManager.cancelCountDownTask();
        mTimerTaskManager.starCountDownTask(3000L, this);
        if (isLoadCacheProgress) {
            if (mLessonInfoBean.seeProgress != null) {
                mStartProgress = mLessonInfoBean.seeProgress;
            }
            if (mStartProgress >= getTotalDuration() - 3) {
                mStartProgress = 0;
            }
            isLoadCacheProgress = false;
            mTXVodPlayer.seek(mStartProgress);
            if (!canChangeProgress) {
                showMessage("完整播放过视频，才会解锁进度拖动功能！");
            }
            updatePlayTime();
        }
    }

    /**
     * Also stops the seek-bar timer so the bars freeze while paused.
     */
    public void pausePlay(boolean pausePlay) {
        mTXVodPlayer.pause();
        mMediaController.setPlayState(MediaController.PlayState.PAUSE);
        mTimerTaskManager.stopSeekBarUpdate();
    }

    public void goOnPlay() {
        // Resumes only once a URL has been chosen.
        if (mPlayUrl != null) {
            mTXVodPlayer.resume();
            mMediaController.setPlayState(MediaController.PlayState.PLAY);
            mTimerTaskManager.scheduleSeekBarUpdate();
        }
    }


    /**
     * Cross-fades the controller and title against the thin progress bar. Old animators are
     * stripped of listeners before cancel, because cancel also ends an animator and its end
     * listener would otherwise hide views this call is about to show.
     */
    private void showOrHideController(final int visibility) {
        if (mValueAnimator != null) {
            mValueAnimator.removeAllListeners();
            mValueAnimator.cancel();
        }
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
        if (visibility == View.VISIBLE) {
            mMediaController.setVisibility(View.VISIBLE);
            mMediaTitleView.setVisibility(View.VISIBLE);
            mValueAnimator = ValueAnimator.ofFloat(0f, 1f);
            mProgressAnimator = ValueAnimator.ofFloat(1f, 0f);
        } else {
            // When hiding, the thin bar is made visible first; its alpha animator then fades it
            // in.
            mProgressbarVideoPlay.setVisibility(View.VISIBLE);
            mValueAnimator = ValueAnimator.ofFloat(1f, 0f);
            mProgressAnimator = ValueAnimator.ofFloat(0f, 1f);
        }
        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.removeAllListeners();
        mProgressAnimator.removeAllUpdateListeners();
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Views are set GONE only after the fade-out ends, so the animation stays visible.
                if (visibility != View.VISIBLE && mMediaController != null) {
                    mMediaController.setVisibility(View.GONE);
                    mMediaTitleView.setVisibility(View.GONE);
                }
            }
        });

        mValueAnimator.addUpdateListener(valueAnimator -> {
            if (mMediaController != null) {
                mMediaController.setAlpha((Float) valueAnimator.getAnimatedValue());
                mMediaTitleView.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });
        mProgressAnimator.addUpdateListener(valueAnimator -> {
            if (mProgressbarVideoPlay != null) {
                mProgressbarVideoPlay.setAlpha((Float) valueAnimator.getAnimatedValue());
            }
        });

        mValueAnimator.start();
        mProgressAnimator.start();
    }


    private void showOrHideProgressView(final int visibility) {
        mProgressbarLoading.setVisibility(visibility);
    }

    /**
     * Saves the game record, stops both timers and shows the controls if they were fully faded
     * out. The final segment is saved with isFinishPlay true, which also triggers an upload, then
     * the played URL is posted under TAG_PLAY_COMPLETE.
     */
    private void onCompletion() {
        savePlayRecord();
        mTimerTaskManager.stopSeekBarUpdate();
        mMediaController.playFinish();
        mTimerTaskManager.cancelCountDownTask();
        if (mMediaController.getAlpha() == 0f && mMediaTitleView.getAlpha() == 0f) {
            showOrHideController(View.VISIBLE);
        }
        saveCacheData(getCurProgress(), true, true);
        EventBus.getDefault().post(mPlayUrl, "TAG_PLAY_COMPLETE");
    }

    /**
     * Casts the host activity, so this fragment only works inside PlatformCourseActivity.
     */
    public PlatformCourseActivity getUnicornCurActivity() {
        return (PlatformCourseActivity) getActivity();
    }

    @Override
    public void onPause() {
        // Marks the fragment hidden so tag-driven saves are skipped, and records whether the video
        // was playing so onResume only restarts playback the user had not paused.
        isFragmentVisible = false;
        savePlayRecord();
        if (mTXVodPlayer != null) {
            mIsPausedOnHide = mMediaController != null && !mMediaController.isVideoPause();
            mTXVodPlayer.pause();
        }

        if (mMediaController != null) {
            mMediaController.setPlayState(MediaController.PlayState.PAUSE);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentVisible = true;
        // While the mobile-data prompt is open, playback is not resumed behind it.
        // A video the user paused stays paused.
        if (mDialog != null && mDialog.isShowing() || !mIsPausedOnHide) {
            return;
        }
        if (mTXVodPlayer != null) {
            mTimerTaskManager.scheduleSeekBarUpdate();
            mTXVodPlayer.resume();
        }
        if (mMediaController != null && !TextUtils.isEmpty(mPlayUrl)) {
            mMediaController.setPlayState(MediaController.PlayState.PLAY);
        }
    }

    @Override
    public void onDestroy() {
        // The timer tasks are removed first so no progress update touches the player after
        // stopVideoPlay stops it.
        mTimerTaskManager.onRemoveUpdateProgressTask();
        mTimerTaskManager.cancelCountDownTask();
        stopVideoPlay();
        super.onDestroy();
    }

    @Override
    public void onBindFail(String msg) {
        showMessage(msg);
    }

    @Override
    public void onQueryLessonInfoFail(String code) {
        showMessage(code);
    }

    @Override
    public void onQueryLessonInfoSuccess(LessonInfoBean data) {

        // Fills the quality slots from the first content entry's mp4 URLs only. A tag matching no
        // known level goes to the normal slot, and a later such URL replaces an earlier one. The
        // play URL is picked in the order super, high, normal, source, then playVideo runs, which
        // may prompt instead of playing.
        mLessonInfoBean = data;
        if (mLessonInfoBean.contentList != null && mLessonInfoBean.contentList.size() > 0) {
            LessonInfoBean.ContentListBean contentListBean = mLessonInfoBean.contentList.get(0);
            if (contentListBean != null && contentListBean.urlSet != null && contentListBean.urlSet.size() > 0) {
                //清除原有URL
                clearVideoUrl();
                for (LessonInfoBean.ContentListBean.UrlSetBean urlSetBean : contentListBean.urlSet) {
                    if ("mp4".equals(urlSetBean.suffix)) {
                        if (getString(R.string.study_video_level_super).equals(urlSetBean.tag)) {
                            isLevelSuperUrl = urlSetBean.url;
                        } else if (getString(R.string.study_video_level_high).equals(urlSetBean.tag)) {
                            isLevelHighUrl = urlSetBean.url;
                        } else if (getString(R.string.study_video_level_normal).equals(urlSetBean.tag)) {
                            isLevelNormalUrl = urlSetBean.url;
                        } else if (getString(R.string.study_video_level_source).equals(urlSetBean.tag)) {
                            isLevelSourceUrl = urlSetBean.url;
                        } else {
                            isLevelNormalUrl = urlSetBean.url;
                        }
                    }
                }
                if (!TextUtils.isEmpty(isLevelSuperUrl)) {
                    mPlayUrl = isLevelSuperUrl;
                } else if (!TextUtils.isEmpty(isLevelHighUrl)) {
                    mPlayUrl = isLevelHighUrl;
                } else if (!TextUtils.isEmpty(isLevelNormalUrl)) {
                    mPlayUrl = isLevelNormalUrl;
                } else {
                    mPlayUrl = isLevelSourceUrl;
                }
                Timber.d("播放地址=====" + mPlayUrl);
                mCenterPlayLayout.setVisibility(View.VISIBLE);
                playVideo();
            }
        }
    }

    private void clearVideoUrl() {
        isLevelSuperUrl = null;
        isLevelHighUrl = null;
        isLevelNormalUrl = null;
        isLevelSourceUrl = null;
    }

    /**
     * 播放方法
     */
    private void playVideo() {
        // Without Wi-Fi and before the user has accepted mobile data, the prompt is shown instead
        // of loading.
        if (!DeviceUtils.isWifiOpen(getActivity()) && !isCanPlayByNetwork) {
            showNetworkTipDialog();
        } else {
            loadAndPlay(mPlayUrl);
        }
    }

    /**
     * Called by NetworkManager while this fragment is registered, between onSupportVisible and
     * onSupportInvisible. Wi-Fi closes the prompt; CMWAP reopens it and pauses playback unless
     * mobile data was already accepted; other types are ignored.
     */
    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        switch (type) {
            case WIFI:
                dismissNetworkTipDialog();
                break;
            case CMWAP:
                if (!isCanPlayByNetwork) {
                    showNetworkTipDialog();
                    if (mTXVodPlayer.isPlaying()) {
                        pausePlay(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        NetworkManager.getInstance().registerObserver(this);
    }

    @Override
    public void onSupportInvisible() {
        NetworkManager.getInstance().unRegisterObserver(this);
    }

    /**
     * End of the 3 s countdown fades the controls out.
     */
    @Override
    public void onFinish() {
        showOrHideController(View.GONE);
    }

    @Override
    public void onBrightnessGesture(MotionEvent first, MotionEvent second, float x, float y) {
        if (!isLocked) {
            setSpeedLayoutVisible(false);
            mMediaCenterShowView.showLightDialog(y);
        }
    }

    /**
     * Maps a vertical drag to stream volume steps from the level seen in onDown; dragging up
     * raises it. E.g. a 1920 px screen with max 15 gives 128 px per step, so 256 px up adds 2. The
     * percentage is capped at 100 only for display, and the dialog gets tenths rounded up, e.g. 7
     * of 15 is 46.7 %, level 5.
     */
    @Override
    public void onVolumeGesture(MotionEvent first, MotionEvent second, float x, float y) {
        if (!isLocked) {
            int height = QMUIDisplayHelper.getScreenHeight(getActivity()) / maxVolume;
            float deltaY = first.getY() - second.getY();
            int currentVolume = Math.max(0, (int) (deltaY / height + oldVolume));
            VideoUtils.setStreamVolume(getContext(), currentVolume);

            float mVoice = currentVolume / Float.valueOf(maxVolume) * 100;

            if (mVoice > 0) {
                mMediaCenterShowView.setVoiceOnIcon();
            } else {
                mMediaCenterShowView.setVoiceOffIcon();
            }
            if (mVoice > 100) {
                mVoice = 100;
            }
            setSpeedLayoutVisible(false);

            double voiceLevel = mVoice / 10.0;
            mMediaCenterShowView.showVoiceDialog((int) Math.ceil(voiceLevel));
            Timber.d("voice=" + mVoice + "===" + voiceLevel);
        }
    }

    /**
     * Each full screen width of horizontal swipe moves 100 seconds from the position saved in
     * onDown; e.g. on a 1080 px screen a 540 px swipe forward adds 50 s, clamped to 0 and the
     * duration. The timer is stopped so it does not overwrite the preview; the actual seek waits
     * for onEndFF_REW.
     */
    @Override
    public void onFF_REWGesture(MotionEvent first, MotionEvent second, float x, float y) {
        if (isLocked || !canChangeProgress) {
            return;
        }
        //首先停止定时任务，在滑动结束后再开启
        mTimerTaskManager.stopSeekBarUpdate();

        float offsetX = second.getX() - first.getX();
        Timber.d("onFF_REWGesture: offset " + offsetX);
        Timber.d("onFF_REWGesture: ly_VG.getWidth()" + QMUIDisplayHelper.getScreenWidth(getActivity()));
        if (offsetX > 0) {
            mMediaCenterShowView.setAfaterProgressIcon();
            mCurProgress = (int) (mTempProgress + (offsetX / QMUIDisplayHelper.getScreenWidth(getActivity())) * 100);
            if (mCurProgress > getTotalDuration()) {
                mCurProgress = getTotalDuration();
            }
        } else {
            mMediaCenterShowView.setBeforeProgressIcon();
            mCurProgress = (int) (mTempProgress + (offsetX / QMUIDisplayHelper.getScreenWidth(getActivity())) * 100);
            if (mCurProgress < 0) {
                mCurProgress = 0;
            }
        }
        Timber.d("onFF_REWGesture: mCurProgress" + mCurProgress);
        setSpeedLayoutVisible(false);

        mMediaCenterShowView.showProgressDialog(mCurProgress, getTotalDuration());
        updateGesturePlayProgress();
    }

    private int getTotalDuration() {
        return mTotalProgress;
    }

    /**
     * Like updatePlayProgress but takes the position from mCurProgress, so the bar follows the
     * gesture preview instead of the player.
     */
    public void updateGesturePlayProgress() {
        updatePlayTime();
        int bufferPosition = (int) Math.ceil(mTXVodPlayer.getBufferDuration());
        if (getTotalDuration() > 0) {
            int playProgress = (int) Math.ceil((getCurProgress() * 100) / getTotalDuration());
            bufferPosition = (int) Math.ceil((bufferPosition * 100) / getTotalDuration());
            mMediaController.setProgressBar(playProgress, bufferPosition);
        }
    }

    public boolean isFullSceen() {
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * When locked, a tap only toggles the lock icon. Otherwise fully opaque controls fade out; in
     * any other state they fade in and are hidden again after 3 s. The lock icon follows the
     * controls only in landscape.
     */
    @Override
    public void onSingleTapGesture(MotionEvent e) {
        if (isLocked) {
            if (isLockVisible()) {
                //设置不可见
                setLockVisible(false);
            } else {
                //设置可见
                setLockVisible(true);
            }
        } else {
            setSpeedLayoutVisible(false);
            mTimerTaskManager.cancelCountDownTask();
            if (mMediaController.getAlpha() == 1f && mMediaTitleView.getAlpha() == 1f) {
                showOrHideController(View.GONE);
                if (isFullSceen()) {
                    setLockVisible(false);
                }
            } else {
                showOrHideController(View.VISIBLE);
                if (isFullSceen()) {
                    setLockVisible(true);
                }
                mTimerTaskManager.starCountDownTask(3000L, this);
            }
        }
    }

    public void setLockVisible(boolean visible) {
        mLockIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isLockVisible() {
        return mLockIcon.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        // Ignored until a URL has loaded or while locked; both states call onPlayTurn, and pausing
        // from PLAY also shows the center toast.
        if (!isReadyLoad || isLocked) {
            return;
        }
        switch (mMediaController.getPlayState()) {
            case PLAY:
                onPlayTurn();
                mMediaCenterShowView.scheduleToastLayout();
                break;
            case PAUSE:
                onPlayTurn();
                break;
        }
    }

    @Override
    public void onDown(MotionEvent e) {
        // Captures the baselines that the swipe and volume gestures offset from.
        mTempProgress = mCurProgress;
        oldVolume = VideoUtils.getStreamVolume(getContext());
    }

    /**
     * Resumes a paused video, saves the segment that ended where the swipe began, then seeks to
     * the swiped position and starts a new segment there so the skipped span is not counted.
     */
    @Override
    public void onEndFF_REW(MotionEvent event) {
        if (isLocked || !canChangeProgress) {
            return;
        }
        if (mMediaController.isVideoPause()) {
            goOnPlay();
        }
        saveCacheData(mTempProgress, isFragmentVisible, false);
        mTXVodPlayer.seek(getCurProgress());
        mStartProgress = getCurProgress();
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    /**
     * 3g、4g网络下提示框
     */
    public void showNetworkTipDialog() {
        // Built once and reused; confirming sets isCanPlayByNetwork and calls onPlayTurn, which
        // loads the URL if nothing is loaded yet and otherwise toggles pause.
        if (mDialog == null) {
            mDialog = new QMUIDialog.MessageDialogBuilder(getActivity())
                    .setCanceledOnTouchOutside(false)
                    .setTitle(R.string.user_exit_login_title)
                    .setMessage(R.string.label_not_net_tips)
                    .addAction(R.string.public_cancel_play, (dialog, index) -> {
                        dialog.dismiss();
                    })
                    .addAction(R.string.public_comfirm_play, (dialog, index) -> {
                        isCanPlayByNetwork = true;
                        onPlayTurn();
                        dialog.dismiss();
                    }).create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    public void dismissNetworkTipDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }
}
