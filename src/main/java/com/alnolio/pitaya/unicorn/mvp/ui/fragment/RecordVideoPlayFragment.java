/*
 * Plays the lesson picked in a record course's catalog inside MediaControlView and keeps three
 * kinds of records: DurationCache stretches of wall-clock viewing, StudyProgressCache stretches of
 * video position, and a PlaybackRememberInfoCache resume point per lesson. The host passes course
 * data through setData and a lesson through setPlayData. It then calls playVideo, or the centre
 * button calls onPlayTurn. setPlayData must come first, since playVideo reads the URL and lesson
 * id it stores. mStartTime, the control's start progress and isReadyPlay are shared state:
 * pausing, switching lessons, completion and onPause each close the open stretches.
 */
package com.alnolio.pitaya.unicorn.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.DeviceUtils;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.mvp.contract.RecordVideoPlayContract;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.RecordPlayActivity;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.view.MediaBottomShowView;
import com.alnolio.pitaya.unicorn.view.MediaCenterShowView;
import com.alnolio.pitaya.unicorn.view.MediaControlView;
import com.alnolio.pitaya.unicorn.view.MediaController;
import com.alnolio.pitaya.wxapi.LoginActivity;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 录播详情页的视频播放：播放目录选中的课时，记录观看进度与学习时长，切换全屏。
 * It must be hosted by RecordPlayActivity, since getCurActivity casts to it. The player itself is
 * MediaControlView; this fragment decides when it may play (login, purchase, network) and keeps
 * the records.
 */
public class RecordVideoPlayFragment extends MySupportFragment<IPresenter> implements RecordVideoPlayContract.View,
        MediaControlView.MediaControlViewImpl, MediaController.MediaControlImpl, MediaBottomShowView.MediaBottomShowImpl,
        MediaCenterShowView.MediaCenterViewImpl {

    /**
     * Argument key for the flag that initData reads back.
     */
    public static final String KEY_IS_UNICORN = "KEY_IS_UNICORN";

    @BindView(R.id.media_control_view)
    MediaControlView mMediaControlView;

    /**
     * Created in initData. Every play, resume, pause and completion path uses it to start or stop
     * the seek-bar refresh.
     */
    private TimerTaskManager mTimerTaskManager;
    private boolean mIsUnicorn;
    private CourseIntroResponse mResponse;
    private PlaybackBean mPlaybackBean;
    private LessonHourBean mLessonHourBean;
    /**
     * URL and id of the lesson last given to setPlayData; mLessonId also keys the resume record
     * and every stored stretch.
     */
    private String mPlayUrl;
    private String mLessonId;
    /**
     * Passed unchanged to the start and finish play events.
     */
    private String playStatus;
    /** 未购课程的非试看课时 */
    private boolean mIsNeedBuy;
    /**
     * Set by the first playVideo that gets past its checks. Until then saveData, onPause and
     * savePlayRecord store nothing, so a lesson that was only selected leaves no record.
     */
    private boolean isReadyPlay;
    /**
     * Cleared in onPause and set in onResume; saveData passes it on so that no progress is stored
     * while the page is hidden.
     */
    private boolean mIsFragmentVisible = true;
    /** 离开页面时由 onPause 暂停了正在播放的视频 */
    private boolean mIsPausedOnHide;
    /** 本段观看开始的时刻（毫秒），0 表示没有正在计时的观看 */
    private long mStartTime;
    /**
     * Whole seconds of viewing summed over the stretches this instance stored; it starts at 0 and
     * is written to the cache in full each time.
     */
    private long mTotalPlayTime;

    /**
     * The flag travels in the arguments Bundle so initData can read it again after the system
     * recreates the fragment.
     */
    public static RecordVideoPlayFragment newInstance(boolean isUnicorn) {
        RecordVideoPlayFragment fragment = new RecordVideoPlayFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_UNICORN, isUnicorn);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Saves the stretch watched so far; the upload service asks for it every few minutes.
     */
    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean saveProgress) {
        // Before any lesson has started there is no position worth keeping, so the event is
        // ignored.
        if (isReadyPlay) {
            saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // No presenter: the player needs no requests of its own.
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.study_fragment_record_video_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing argument Bundle reads as false.
        mIsUnicorn = getArguments() != null && getArguments().getBoolean(KEY_IS_UNICORN);
        // The control is configured and every listener is set here, before any lesson data
        // arrives, so later callbacks reach this fragment.
        mMediaControlView.initVideoConfig();
        mMediaControlView.initHeadVideoConfig();
        mMediaControlView.setMediaControlViewImpl(this);
        mMediaControlView.setMediaControl(this);
        mMediaControlView.setMediaBottomShowImpl(this);
        mMediaControlView.setMediaCenterShowImpl(this);
        mMediaControlView.setContractView(this);
        mMediaControlView.setIsUnicorn(mIsUnicorn);
        mMediaControlView.setFullScreenUILayoutVisible(true);
        // The big play button in the middle starts the chosen lesson.
        mMediaControlView.findViewById(R.id.rl_center_play_layout).setOnClickListener(v -> onPlayTurn());
        mTimerTaskManager = new TimerTaskManager();
        // The refresh only touches the control while it is set.
        mTimerTaskManager.setUpdateProgressTask(() -> {
            if (mMediaControlView != null) {
                mMediaControlView.updatePlayProgress();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {
        // Null is accepted: it leaves the course name unchanged and makes the duration, progress,
        // event and download methods return early.
        mResponse = (CourseIntroResponse) data;
        if (mResponse != null && mResponse.course != null) {
            mMediaControlView.setCourseName(mResponse.course.courseName);
        }
    }

    /**
     * Takes the lesson chosen in the catalog. Before switching, the stretch of the previous lesson
     * is counted and its play position kept.
     *
     * @param isNeedBuy true for a lesson of a course not bought that is not the preview lesson
     * @param status    how playback started, for the play events
     */
    public void setPlayData(PlaybackBean playbackBean, LessonHourBean lessonHourBean, boolean isNeedBuy, String status) {
        // Only a change of lesson closes the old one. Picking the lesson that is already set, or
        // setting the first lesson (mLessonHourBean still null), goes straight to the assignments.
        if (mLessonHourBean != null && !TextUtils.equals(mLessonHourBean.lessonId, lessonHourBean.lessonId)) {
            // The open stretch belongs to the old lesson, so it is stored with the old mLessonId
            // before that field is overwritten below.
            if (mMediaControlView.isVideoPlaying()) {
                uploadDurationData(mStartTime, mLessonId, false);
                mStartTime = 0;
            }
            // saveCacheData reads mLessonId too, so it must also run before the new id is stored;
            // true asks for an upload at once.
            if (isReadyPlay) {
                saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, true);
                savePlayRecord();
            }
        }
        playStatus = status;
        mIsNeedBuy = isNeedBuy;
        mPlaybackBean = playbackBean;
        mLessonHourBean = lessonHourBean;
        // The lesson is only remembered here, and nothing plays until playVideo.
        mPlayUrl = playbackBean.playUrl;
        mLessonId = lessonHourBean.lessonId;
    }

    /**
     * 播放当前课时：需要登录，未购课程只能试看。
     */
    public void playVideo() {
        // Checks run in this order: login, purchase, URL, network. Each failure returns before any
        // state changes, so mStartTime and isReadyPlay keep their values.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            needLogin();
            return;
        }
        if (mIsNeedBuy) {
            showMessage(getString(R.string.label_course_not_enroll));
            return;
        }
        // An empty URL returns with no message.
        if (TextUtils.isEmpty(mPlayUrl)) {
            return;
        }
        if (!NetworkUtils.netIsConnected(getActivity())) {
            showMessage(getString(R.string.public_network_error));
            return;
        }
        // A stretch that is still open would be lost when the next line replaces mStartTime, so it
        // is stored first.
        if (mStartTime != 0) {
            uploadDurationData(mStartTime, mLessonId, false);
        }
        mStartTime = System.currentTimeMillis();
        isReadyPlay = true;
        // The lesson URL goes to the control together with the host activity's ad URL.
        mMediaControlView.playVideo(mPlayUrl, getCurActivity().getAdUrl());
        mTimerTaskManager.scheduleSeekBarUpdate();
        // The upload service is started again on every successful play.
        startProgressUploadService();
        // Audio from AudioPlayerService is stopped so the two players do not sound together.
        if (AudioPlayerService.getInstance() != null) {
            AudioPlayerService.getInstance().stop();
        }
        // The header is locked now that the video plays.
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    /**
     * Waiting, finished or failed starts the lesson; playing pauses; paused resumes.
     */
    @Override
    public void onPlayTurn() {
        // The head video is checked first, so while it plays the button only pauses it and the
        // lesson is left as it is.
        if (mMediaControlView.isHeadVideoPlaying()) {
            mMediaControlView.pauseHeadPlay();
        } else if (mMediaControlView.isVideoPlaying()) {
            pausePlay();
        } else if (mMediaControlView.isVideoPause()) {
            resumePlay();
        } else {
            playVideo();
        }
        // Runs after every branch, so the scroll lock follows the new play state.
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    /**
     * The stretch since mStartTime is counted before pausing.
     */
    private void pausePlay() {
        // With mStartTime already 0 this stores nothing, so a second pause adds no time.
        uploadDurationData(mStartTime, mLessonId, false);
        mStartTime = 0;
        mMediaControlView.pausePlay();
        mTimerTaskManager.stopSeekBarUpdate();
    }

    private void resumePlay() {
        // A new stretch starts at resume; the paused gap was closed by pausePlay and is not
        // counted.
        mStartTime = System.currentTimeMillis();
        mMediaControlView.resumePlay();
        mTimerTaskManager.scheduleSeekBarUpdate();
        if (AudioPlayerService.getInstance() != null) {
            AudioPlayerService.getInstance().stop();
        }
    }

    /**
     * Counts the stretch being watched, then asks the upload service to send the stored ones.
     * Called by the activity when it is left.
     */
    public void uploadDurationData(boolean isNeedLoadToast) {
        // Only a playing video has an open stretch; paused or finished ones were already closed,
        // so nothing is stored for them.
        if (mMediaControlView != null && mMediaControlView.isVideoPlaying()) {
            uploadDurationData(mStartTime, mLessonId, isNeedLoadToast);
            mStartTime = 0;
        }
    }

    /**
     * Stores the stretch from startTime to now (whole seconds) for the lesson, adds it to the
     * study time that the clock-in reminder reads, and asks the upload service to send.
     */
    private void uploadDurationData(long startTime, String lessonId, boolean isNeedLoadToast) {
        // Without a start time or a course code there is nothing to file the stretch under, so it
        // is dropped.
        if (startTime == 0 || mResponse == null || mResponse.course == null || mResponse.course.courseCode == null) {
            return;
        }
        DurationCache durationCache = new DurationCache();
        // Each end is cut to whole seconds on its own: a start of 12,345,678 ms and a current time
        // of 12,351,200 ms give 12345 s and 12351 s, so 6 s are added.
        durationCache.startTime = startTime / 1000;
        durationCache.endTime = System.currentTimeMillis() / 1000;
        durationCache.courseCode = mResponse.course.courseCode;
        durationCache.lessonId = lessonId;
        durationCache.save();
        mTotalPlayTime += durationCache.endTime - durationCache.startTime;
        // The stored text is this instance's running total and replaces whatever value was there.
        ACache.getWithDefault(getActivity()).put("STUDY_CLOCK_KEY", String.valueOf(mTotalPlayTime));
        // The caller's flag is sent as the event payload.
        EventBus.getDefault().post(isNeedLoadToast, "study/DurationUploadService/upload");
    }

    /**
     * Records the watched part of the lesson from the control's start progress up to progress.
     * Three seconds or less are not kept.
     */
    public void saveCacheData(int progress, boolean isForeground, boolean isNeedUpload) {
        if (mMediaControlView == null || mResponse == null || mLessonId == null) return;
        // Short stretches are not lost, because start progress stays put and they add up. With
        // start 100, progress 103 stores nothing; a later call at 104 stores start 100 and
        // duration 4, then moves start to 104. Progress below start gives a negative difference
        // and is skipped too.
        if (progress - mMediaControlView.getStartProgress() <= 3 || !isForeground) {
            return;
        }
        StudyProgressCache cache = new StudyProgressCache();
        cache.setStartProgress(mMediaControlView.getStartProgress());
        cache.setDuration(progress - mMediaControlView.getStartProgress());
        cache.setLessonId(mLessonId);
        cache.setCourseId(mResponse.course.courseCode);
        cache.setTotalProgress(mMediaControlView.getTotalProgress());
        cache.save();
        if (isNeedUpload) {
            EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
        }
        // Moving start to progress makes the next call count only what follows, so no second is
        // stored twice.
        mMediaControlView.setStartProgress(progress);
    }

    /**
     * Keeps where the lesson was left so the next start goes on from there.
     */
    public void savePlayRecord() {
        if (mLessonId == null || !isReadyPlay) {
            return;
        }
        PlaybackInfoBean info = new PlaybackInfoBean();
        info.part = 0;
        // partPlayDuration is the resume point. A finished lesson stores 0, so isHasSaveProgress
        // reports nothing to resume and the lesson starts over.
        info.partPlayDuration = mMediaControlView.getPlayState() == MediaControlView.PlayState.COMPLETE
                ? 0 : mMediaControlView.getCurProgress();
        info.curDuration = mMediaControlView.getCurProgress();
        info.totalDuration = mMediaControlView.getTotalProgress();
        info.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, info);
    }

    public void startProgressUploadService() {
        Intent intent = new Intent(getActivity(), ProgressUploadService.class);
        intent.putExtra(ProgressUploadService.INTENT_IS_VIDEO_PLAY_FRAGMENT, true);
        // ContextCompat picks startForegroundService on newer Android versions and startService on
        // older ones.
        ContextCompat.startForegroundService(getActivity(), intent);
    }

    /**
     * The header may scroll away only while nothing is playing.
     */
    public boolean isVideoCanScroll() {
        // PLAYING and any other state not listed give false, which keeps the header in place.
        MediaControlView.PlayState state = mMediaControlView.getPlayState();
        return state == MediaControlView.PlayState.PAUSE || state == MediaControlView.PlayState.COMPLETE
                || state == MediaControlView.PlayState.WAIT || state == MediaControlView.PlayState.ERROR;
    }

    @Override
    public void onVideoStartPlay() {
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    /**
     * Counts the whole lesson, clears its position so it starts over next time, and tells the
     * catalog to go on with the next lesson.
     */
    @Override
    public void onPlayComplete() {
        mTimerTaskManager.stopSeekBarUpdate();
        // The stretch is closed before the final progress save, in the same order as pausePlay.
        uploadDurationData(mStartTime, mLessonId, false);
        mStartTime = 0;
        // The end position is used as progress and the foreground check is forced to true, so the
        // rest of the lesson is stored even while the page is hidden, and it is uploaded at once.
        saveCacheData(mMediaControlView.getTotalProgress(), true, true);
        savePlayRecord();
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
        // Listeners get the finished lesson's URL as the payload.
        EventBus.getDefault().post(mPlayUrl, "TAG_PLAY_COMPLETE");
    }

    @Override
    public void onScreenTurn() {
        // Full screen is judged by the requested orientation, and any value other than
        // SCREEN_ORIENTATION_LANDSCAPE counts as small screen.
        if (isFullSceen()) {
            mMediaControlView.setFullScreenUILayoutVisible(true);
            getCurActivity().toggleSmallScreen();
        } else {
            mMediaControlView.setFullScreenUILayoutVisible(false);
            getCurActivity().toggleFullScreen();
        }
    }

    /**
     * Dragging the bar: the part watched up to the drag is kept, then the player seeks.
     */
    @Override
    public void onProgressTurn(MediaController.ProgressState state, int progress) {
        // START: hiding of the controls stops for the drag, the span played so far is stored, and
        // its finish event is sent with the covered positions.
        if (state == MediaController.ProgressState.START) {
            mMediaControlView.unSubscribeControlLayout();
            saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);
            uploadSensorFinishTime(mMediaControlView.getSensorStartProgress(), mMediaControlView.getCurProgress());
        } else if (state == MediaController.ProgressState.STOP) {
            // STOP: control hiding resumes, and a new start event is sent from the drag point
            // unless the video has ended.
            mMediaControlView.scheduleControlLayout();
            if (mMediaControlView.getPlayState() != MediaControlView.PlayState.COMPLETE) {
                uploadSensorStartTime(mMediaControlView.getSensorStartProgress());
            }
        } else {
            // Any other state is a move during the drag; the control only shows the position.
            mMediaControlView.onProgressBarkDraging(progress);
        }
    }

    @Override
    public void onSpeedTurn() {
        mMediaControlView.showSpeedView();
    }

    @Override
    public void onSpeedChange(VideoSpeedBean bean) {
        mMediaControlView.updateVideoSpeed(bean);
    }

    @Override
    public void onShareClick(View view) {
        getCurActivity().shareCourse(view, 3);
    }

    /**
     * Downloading needs login and a course that is owned (or a company course).
     */
    @Override
    public void onDownloadVideoClick() {
        if (mResponse == null || mLessonHourBean == null) return;
        // Login is asked for first. After that, owning the course (haveIt equal to 1) or
        // mIsUnicorn allows the download, and a null haveIt counts as not owned.
        if (!CurUserInfoCache.isAlreadyLogin()) {
            needLogin();
        } else if ((mResponse.course.haveIt != null && mResponse.course.haveIt == 1) || mIsUnicorn) {
            // The lesson's own duration wins, and a null one falls back to the playback file's
            // duration, the same rule as in getTotalProgress.
            int duration = mLessonHourBean.duration == null ? mPlaybackBean.fileDuration : mLessonHourBean.duration;
            getCurActivity().onDownloadVideoClick(mPlayUrl, duration, mLessonHourBean.lessonName);
        } else {
            showMessage(getString(R.string.label_please_buy_2));
        }
    }

    @Override
    public void fullbackClick() {
        getCurActivity().onBackClick();
    }

    @Override
    public void needLogin() {
        SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_course_play));
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public void onCountDownEnd() {
    }

    @Override
    public void onLock(boolean isLock) {
        mMediaControlView.onLockClick(isFullSceen());
    }

    @Override
    public boolean isHasSaveProgress() {
        // A lesson that was never played has no record, so the disk is not read.
        if (mLessonId == null || !PlaybackRememberInfoCache.isPlayed(mLessonId)) {
            return false;
        }
        PlaybackInfoBean bean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        // A stored 0 marks a finished lesson (see savePlayRecord), so there is nothing to resume.
        return bean != null && bean.partPlayDuration != 0;
    }

    @Override
    public long getSaveProgress() {
        // Gives 0 when no lesson is set or when no record is stored.
        PlaybackInfoBean bean = mLessonId == null ? null : PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return bean == null ? 0 : bean.partPlayDuration;
    }

    @Override
    public long getTotalProgress() {
        // Gives 0 when no lesson has been set yet.
        if (mLessonHourBean != null && mLessonHourBean.duration != null) {
            return mLessonHourBean.duration;
        }
        return mPlaybackBean == null ? 0 : mPlaybackBean.fileDuration;
    }

    @Override
    public boolean isFullSceen() {
        return getActivity() != null && getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    @Override
    public void stopSeekBarUpdate() {
        mTimerTaskManager.stopSeekBarUpdate();
    }

    @Override
    public void scheduleSeekBarUpdate() {
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    @Override
    public void uploadSensorStartTime(int progress) {
        if (mResponse == null || mResponse.course == null || mLessonHourBean == null) return;
        // Events are skipped until both course and lesson are known; mLessonId and playStatus come
        // from the last setPlayData.
        SAUtils.trackStartPlay(mResponse.course.courseCode, mLessonId, mLessonHourBean.lessonName, progress,
                playStatus, getString(R.string.sa_play_type_video));
    }

    @Override
    public void uploadSensorFinishTime(int startProgress, int endProgress) {
        if (mResponse == null || mResponse.course == null || mLessonHourBean == null) return;
        // The last argument is the span of positions covered: a start of 30 and an end of 95
        // report 65.
        SAUtils.trackFinishPlay(mResponse.course.courseCode, mLessonId, mLessonHourBean.lessonName, endProgress,
                playStatus, getString(R.string.sa_play_type_video), endProgress - startProgress);
    }

    public RecordPlayActivity getCurActivity() {
        // The cast throws ClassCastException under any other host activity.
        return (RecordPlayActivity) getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsFragmentVisible = true;
        // Resumes only what onPause paused. A video the user paused has mIsPausedOnHide false, so
        // it stays paused.
        if (mIsPausedOnHide && mMediaControlView.isVideoPause() && isReadyPlay) {
            resumePlay();
        }
        // Cleared on every resume so that a later pause by the user is not taken for one made when
        // the page was hidden.
        mIsPausedOnHide = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared first, so saveData events that arrive while the page is hidden store nothing.
        mIsFragmentVisible = false;
        // The resume point and progress are saved before pausing, so they hold the position at the
        // moment of leaving.
        savePlayRecord();
        if (isReadyPlay) {
            saveCacheData(mMediaControlView.getCurProgress(), true, false);
        }
        // Only a playing video is paused and flagged, and pausePlay closes its stretch.
        if (mMediaControlView.isVideoPlaying()) {
            pausePlay();
            mIsPausedOnHide = true;
        }
    }

    @Override
    public void onDestroy() {
        // The refresh task is removed before the fragment is destroyed, so it stops updating the
        // control.
        if (mTimerTaskManager != null) {
            mTimerTaskManager.onRemoveUpdateProgressTask();
        }
        super.onDestroy();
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
    public void launchActivity(@NonNull Intent intent) {
    }

    @Override
    public void killMyself() {
    }
}
