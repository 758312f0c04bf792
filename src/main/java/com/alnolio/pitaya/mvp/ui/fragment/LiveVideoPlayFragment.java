/*
 * Plays a lesson's video inside a LivePlayActivity: live lessons show a countdown or a
 * live-progress counter that ticks every second, and look-back lessons show a horizontal list of
 * playback parts to pick from. The host calls setData with the course detail and then setPlayData
 * for each lesson. Play requests pass login, purchase and network checks in onPlayTurn or
 * onSelectItemClick before playVideo starts the control view, the seek-bar timer and the progress
 * upload service. Watch time is kept as segments that mStartTime opens and pausePlay or a later
 * playVideo closes, saved as DurationCache rows; position progress goes to StudyProgressCache rows
 * and per-lesson resume data to PlaybackRememberInfoCache. EventBus tags carry save and upload
 * requests, and the network observer registered in initData pauses playback on mobile data until
 * the user confirms.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.alnolio.data.network.NetType;
import com.alnolio.data.network.Network;
import com.alnolio.data.network.NetworkManager;
import com.alnolio.data.network.NetworkUtils;
import com.alnolio.data.utils.ACache;
import com.alnolio.data.utils.TimerTaskManager;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.download.VideoDownloadTasksManager;
import com.alnolio.pitaya.app.download.bean.VideoDownload;
import com.alnolio.pitaya.app.eventbus.bean.LoginEvent;
import com.alnolio.pitaya.app.utils.SAUtils;
import com.alnolio.pitaya.di.component.DaggerLiveVideoPlayComponent;
import com.alnolio.pitaya.di.module.LiveVideoPlayModule;
import com.alnolio.pitaya.mvp.contract.LiveVideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.CurUserInfoCache;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoSpeedBean;
import com.alnolio.pitaya.mvp.model.bean.clerk.CourseIntroResponse;
import com.alnolio.pitaya.mvp.model.bean.clerk.LessonHourBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.mvp.presenter.LiveVideoPlayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;
import com.alnolio.pitaya.service.AudioPlayerService;
import com.alnolio.pitaya.unicorn.mvp.model.entity.DurationCache;
import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.LivePlayActivity;
import com.alnolio.pitaya.unicorn.service.ProgressUploadService;
import com.alnolio.pitaya.unicorn.view.LiveMediaControlView;
import com.alnolio.pitaya.unicorn.view.LiveMediaController;
import com.alnolio.pitaya.unicorn.view.MediaBottomShowView;
import com.alnolio.pitaya.unicorn.view.MediaCenterShowView;
import com.alnolio.pitaya.wxapi.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.inject.Inject;

import org.litepal.LitePal;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * Serves as the presenter's view and as the listener for the control view's bottom, center and
 * control callbacks. The host must be a LivePlayActivity, because getCurActivity casts
 * getActivity() to it.
 */
public class LiveVideoPlayFragment extends MySupportFragment<LiveVideoPlayPresenter> implements LiveVideoPlayContract.View,
        MediaBottomShowView.MediaBottomShowImpl, LiveMediaController.MediaControlImpl, MediaCenterShowView.MediaCenterViewImpl,
        LiveMediaControlView.MediaControlViewImpl {
    /**
     * Argument key read in initData. When true, download is allowed without owning the course, and
     * the flag is passed on to the control view.
     */
    public static final String KEY_IS_UNICORN = "KEY_IS_UNICORN";
    @BindView(R.id.media_control_view)
    LiveMediaControlView mMediaControlView;
    @Inject
    LiveSelectCourseAdapter mSelectCourseAdapter;
    @BindView(R.id.ll_select_course_layout)
    ViewGroup mSelectCourseLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mSelectCourseView;
    /**
     * Created in initData. Its update task refreshes the control view's progress while seek-bar
     * updates are scheduled.
     */
    private TimerTaskManager mTimerTaskManager;
    /**
     * Address handed to the control view. setPlayData sets it, and a look-back lesson or a part
     * click replaces it with the chosen part's address.
     */
    private String mPlayUrl;
    /**
     * Passed unchanged to the sensor start and finish tracking calls.
     */
    private String playStatus;
    /**
     * Part index last passed to resetCourseData; onPlayComplete resets the chat to this same part.
     */
    private int mPosition;
    private CourseIntroResponse.CourseDetailBean response;
    /**
     * Control view top padding captured before the status-bar height replaces it, so switching to
     * full screen can restore it.
     */
    private int mOriginalTopPadding;
    /**
     * Becomes true on the first onStartPlay; until then savePlayRecord stores nothing.
     */
    private boolean isReadyPlay = false;
    private boolean mIsUnicorn;
    /**
     * True when the current look-back lesson has parts; it is passed to the activity for the app
     * bar height and the return to small screen.
     */
    private boolean isLookBackCourse;
    private boolean isCountDownFinish;
    /**
     * False between onPause and onResume. It is passed as isForeground to saveCacheData, so save
     * requests arriving while hidden store nothing.
     */
    private boolean mIsFragmentVisible = true;
    /**
     * Set only when onPause itself paused a playing video, so onResume resumes only what it
     * paused.
     */
    private boolean mIsPausedOnHide;
    private QMUIDialog mDialog;
    /**
     * Set once the user confirms in the mobile-network dialog. Nothing in this class clears it, so
     * later mobile-data checks skip the dialog.
     */
    private boolean isCanPlayByNetwork;
    private AlertView mAlertView;
    /**
     * Parts of the current lesson, taken from playInfoList; the live path does not use it, and it
     * may be null.
     */
    private List<PlaybackBean> mPlaybackBeanList;
    /**
     * Selected part index; savePlayRecord stores it as the part to resume.
     */
    private int index;
    /**
     * True unless course.haveIt is 1; playVideo then shows the not-enrolled message and plays
     * nothing.
     */
    private boolean mIsNeedBuy;
    /**
     * One-second ticker that drives the live progress counter; it is disposed before a new one
     * starts and in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Wall-clock millis when the current watch segment began; 0 means no segment is open.
     */
    private long mStartTime;
    /**
     * Seconds summed over every duration segment this instance saved; it is written to the ACache
     * study clock key.
     */
    private long mTotolPlayTime;
    /**
     * Lesson id that keys resume data, study progress and sensor events; setPlayData briefly
     * points it at the previous lesson.
     */
    private String mLessonId;

    /**
     * Lesson shown now; pausePlay and the public uploadDurationData credit time to it.
     */
    private String mCurrentLessionId;

    /**
     * Lesson shown before the latest setPlayData call.
     */
    private String mLastLessionId;

    /**
     * Lesson that was current when the open segment began; playVideo credits that segment to it
     * even if the lesson has changed since.
     */
    private String mStartLessionId;
    private PlaybackBean mPlaybackBean;
    private LessonHourBean mLessonHourBean;
    /**
     * Duration handed to the activity's download call together with mDownloadUrl.
     */
    private int mDownloadDuration;
    /**
     * Address derived by dealDownloadUrl and used for download requests and the downloaded check.
     */
    private String mDownloadUrl;
    /**
     * True when a VideoDownload row exists for mDownloadUrl and the logged-in user; a second
     * download request then only shows a message.
     */
    private boolean mIsDownloaded;
    /**
     * Cleared by the public uploadDurationData after it saves. Nothing in this class sets it back
     * to true, so later private uploads return without saving.
     */
    private boolean isCanUploadData = true;
    private StudyProgressCache mStudyProgressCache;

    public static LiveVideoPlayFragment newInstance() {
        LiveVideoPlayFragment liveVideoPlayFragment = new LiveVideoPlayFragment();
        // initData reads KEY_IS_UNICORN from the arguments; none set reads as false.
        liveVideoPlayFragment.setArguments(new Bundle());
        return liveVideoPlayFragment;

    }

    /**
     * EventBus subscriber for the save tag, which onProgressTurn posts itself when a drag starts.
     * The boolean is ignored; progress is saved only while the fragment is visible, and no upload
     * is requested.
     */
    @Subscriber(tag = "study/VideoPlayFragment/stroge")
    public void saveData(boolean saveProgress) {
        saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as its view; inject fills mSelectCourseAdapter and the
        // presenter.
        DaggerLiveVideoPlayComponent
                .builder()
                .appComponent(appComponent)
                .liveVideoPlayModule(new LiveVideoPlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_video_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read first, because initMediaControlView passes mIsUnicorn on to the control view.
        mIsUnicorn = getArguments().getBoolean(KEY_IS_UNICORN);
        initMediaControlView();
        initAlerView();
        initRecyclerView();
        mTimerTaskManager = new TimerTaskManager();
        // The progress task has to exist before anything calls scheduleSeekBarUpdate.
        mTimerTaskManager.setUpdateProgressTask(() -> updatePlayProgress());
        // Registers the @Network callback onMobileChanged; onDestroy unregisters it.
        NetworkManager.getInstance().registerObserver(this);
        // Posted so the padding is read after layout; the null check covers the view being cleared
        // before the runnable runs.
        mMediaControlView.post(new Runnable() {
            @Override
            public void run() {
                if (mMediaControlView != null) {
                    // The original padding is kept before the status-bar height replaces it, so
                    // onScreenTurn can put it back in full screen.
                    mOriginalTopPadding = mMediaControlView.getPaddingTop();
                    setTopPadding(getCurActivity().getStatusHeight());
                }
            }
        });
        mMediaControlView.setSmallScreenVideoHeight();
    }

    /**
     * Horizontal part list backed by the injected adapter. A click passes the current
     * mPlaybackBeanList to onSelectItemClick.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSelectCourseView.setHasFixedSize(true);
        mSelectCourseView.setLayoutManager(manager);
        mSelectCourseView.setAdapter(mSelectCourseAdapter);
        mSelectCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onSelectItemClick(position, mPlaybackBeanList);
            }
        });
    }

    private void setTopPadding(int topPadding) {
        mMediaControlView.setPadding(mMediaControlView.getPaddingLeft(), topPadding, mMediaControlView.getPaddingRight(),
                mMediaControlView.getPaddingBottom());
    }

    /**
     * Confirmation for downloading over mobile data. onDownloadVideoClick shows it when Wi-Fi is
     * off.
     */
    private void initAlerView() {
        mAlertView = new AlertView.Builder()
                .setTitle(getString(R.string.label_tips))
                .setStyle(AlertView.Style.Alert)
                .setMessage(getString(R.string.tips_is_use_mobile_net))
                .setContext(getActivity())
                .setOthers(new String[]{getString(R.string.label_cancel), getString(R.string.label_right)})
                .setOnItemClickListener((o, position) -> {
                    // Index 1 is the second entry given to setOthers (label_right). Cancel, at
                    // index 0, does nothing.
                    if (position == 1) {
                        if (mIsDownloaded) {
                            showMessage(getString(R.string.label_download_in_list));
                        } else {
                            // Reads mLessonHourBean, so setPlayData must have run before a
                            // download is confirmed.
                            getCurActivity().onDownloadVideoClick(mDownloadUrl, mDownloadDuration, mLessonHourBean.lessonName);
                        }
                    }
                })
                .build();
    }

    private void initMediaControlView() {
        mMediaControlView.setMediaControlViewImpl(this);
        mMediaControlView.setMediaControl(this);
        mMediaControlView.setMediaCenterShowImpl(this);
        mMediaControlView.setContractView(this);
        mMediaControlView.setIsUnicorn(mIsUnicorn);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Needed before most actions, because they read response.course. For example, haveIt 0
        // gives mIsNeedBuy true.
        response = (CourseIntroResponse.CourseDetailBean) data;
        mIsNeedBuy = response.course.haveIt != 1;
        mMediaControlView.setCourseName(response.course.courseName);
    }

    /**
     * Scrolling is allowed only while the video is paused, complete or waiting; onPlayTurn and
     * playVideo report this to the activity after each change.
     */
    public boolean isVideoCanScroll() {
        return mMediaControlView.getPlayState() == LiveMediaControlView.PlayState.PAUSE || mMediaControlView.getPlayState() == LiveMediaControlView.PlayState.COMPLETE
                || mMediaControlView.getPlayState() == LiveMediaControlView.PlayState.WAIT;
    }

    private void updatePlayProgress() {
        mMediaControlView.updatePlayProgress();
    }

    /**
     * startTime and endTime are epoch seconds. A start 90 s away starts a 90000 ms countdown. Once
     * started, a record-making status shows the finish layout. Otherwise the activity switches to
     * tab 1, and inside the live window progress starts at now minus start (120 if live began two
     * minutes ago) and then rises by one each second.
     */
    public void setLiveTime(long startTime, long endTime) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        if (currentTimeMillis < startTime * 1000) {
            mMediaControlView.startLiveCountDown((startTime * 1000 - currentTimeMillis));
        } else {
            if (mLessonHourBean.liveStatus == LessonHourBean.LIVE_STATUS_RECORD_MAKING) {//已结束
                mMediaControlView.setLiveFinishLayout();
            } else {
                getCurActivity().setCurrentTab(1);
                mMediaControlView.setLiveCountLayoutGone();
                // An AtomicLong gives the ticker lambda a mutable counter it can capture.
                AtomicLong progress = new AtomicLong(currentTimeSeconds - startTime);//初始进度
                //开始直播,或者播放
                if (startTime < currentTimeSeconds && currentTimeSeconds < endTime) {
                    //直播中
                    mMediaControlView.updatePlayProgressLive(progress.get());
                    // Disposing first keeps repeated setLiveTime calls from stacking tickers.
                    dispose();
                    mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                progress.getAndIncrement();
                                // The ticker may fire after the view is cleared, so it checks for
                                // null before updating.
                                if (mMediaControlView != null) {
                                    mMediaControlView.updatePlayProgressLive(progress.get());
                                }
                            });
                }
            }

        }
    }

    private void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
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
    public void onShareClick(View view) {
        getCurActivity().shareCourse(view, 3);
    }

    /**
     * Checks run in this order: course detail present, logged in, owned or mIsUnicorn, then Wi-Fi.
     * Off Wi-Fi, the alert view asks before downloading.
     */
    @Override
    public void onDownloadVideoClick() {
        if (response == null) return;
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (response.course.haveIt == 1 || mIsUnicorn) {
                if (DeviceUtils.isWifiOpen(getActivity())) {
                    if (mIsDownloaded) {
                        showMessage(getString(R.string.label_download_in_list));
                    } else {
                        getCurActivity().onDownloadVideoClick(mDownloadUrl, mDownloadDuration, mLessonHourBean.lessonName);
                    }
                } else {
                    mAlertView.show();
                }
            } else {
                showMessage(getString(R.string.label_please_buy_2));
            }
        } else {
            needLogin();
        }
    }


    /**
     * The branch depends on state. Waiting runs the login, connection and Wi-Fi checks before
     * playing; playing pauses; paused resumes; any other state plays again. On mobile data the
     * dialog appears unless the user has confirmed before or the file has finished downloading.
     */
    @Override
    public void onPlayTurn() {
        if (mMediaControlView.isVideoWaiting()) {
            if (CurUserInfoCache.isAlreadyLogin()) {
                if (!NetworkUtils.netIsConnected(getActivity())) {
                    showMessage(getString(R.string.public_network_error));
                } else {
                    if (DeviceUtils.isWifiOpen(getActivity())) {
                        playVideo(true, mIsNeedBuy);
                    } else {
                        if (!isCanPlayByNetwork && !VideoDownloadTasksManager.getImpl().isDownloadFinished(mMediaControlView.loadDownloadUrl(mPlayUrl))) {
                            showNetworkTipDialog();
                        } else {
                            playVideo(true, mIsNeedBuy);
                        }
                    }
                }
            } else {
                needLogin();
            }
        } else if (mMediaControlView.isVideoPlaying()) {
            pausePlay();
        } else if (mMediaControlView.isVideoPause()) {
            resumePlay();

        } else {
            playVideo(true, mIsNeedBuy);
        }
        // Reported after the change so the activity sees the new play state.
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    @Override
    public void onCountDownEnd() {
        // Posts a LoginEvent under the course refresh tag so subscribers reload the course once
        // the countdown ends.
        EventBus.getDefault().post(new LoginEvent(), "EVENT_COURSE_VIDEO_REFRESH");
    }

    /**
     * Opens a new timing segment for the current lesson, stops the audio player so only one source
     * plays, and restarts the seek-bar timer.
     */
    private void resumePlay() {
        mStartTime = System.currentTimeMillis();
        mStartLessionId = mCurrentLessionId;
        mMediaControlView.resumePlay();
        if (AudioPlayerService.getInstance() != null) {
            AudioPlayerService.getInstance().stop();
        }
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    /**
     * Closes the open segment by saving the time since mStartTime, then zeroes mStartTime so
     * playVideo does not close the same segment again.
     */
    private void pausePlay() {
        uploadDurationData(mStartTime, mCurrentLessionId, false);
        mStartTime = 0;
        mMediaControlView.pausePlay();
        mTimerTaskManager.stopSeekBarUpdate();
    }


    /**
     * CMWAP is handled as mobile data. It pauses through pausePlay, so the duration is uploaded
     * and the timer stopped.
     */
    @Network(netType = NetType.AUTO)
    public void onMobileChanged(NetType type) {
        // Only CMWAP and WIFI are handled; other network types fall through and change nothing.
        switch (type) {
            case CMWAP:
                // Same condition as onPlayTurn: a prior confirmation or a finished download of
                // this address lets playback continue.
                if (!isCanPlayByNetwork && !VideoDownloadTasksManager.getImpl().isDownloadFinished(mMediaControlView.loadDownloadUrl(mPlayUrl))) {
                    showNetworkTipDialog();
                    if (mMediaControlView.isVideoPlaying()) {
                        pausePlay();
                    }
                }
                break;
            case WIFI:
                // Wi-Fi only hides the dialog; playback does not resume by itself.
                dismissNetworkTipDialog();
                break;
        }
    }


    /**
     * Saves with the total as the position, treats the save as foreground and asks for an upload,
     * then resets the chat to the part last chosen.
     */
    @Override
    public void onPlayComplete() {
        mTimerTaskManager.stopSeekBarUpdate();
        saveCacheData(mMediaControlView.getTotalProgress(), true, true);
        resetCourseData(mPosition, mLessonHourBean.playInfoList);
    }


    /**
     * In landscape this returns to small screen and restores the status-bar padding; otherwise it
     * goes full screen and restores the original padding.
     */
    @Override
    public void onScreenTurn() {
        if (isFullSceen()) {
            mMediaControlView.setFullScreenUILayoutVisible(true);
            getCurActivity().toggleSmallScreen(isLookBackCourse);
            setTopPadding(getCurActivity().getStatusHeight());
        } else {
            mMediaControlView.setFullScreenUILayoutVisible(false);
            getCurActivity().toggleFullScreen();
            setTopPadding(mOriginalTopPadding);
        }
    }

    /**
     * START stops the controls from auto-hiding, asks saveData through EventBus to save progress,
     * and closes the sensor span at the current position. STOP posts the new position as SEEK_DRAG
     * and opens a new span unless playback has completed. Any other state forwards the drag
     * position.
     */
    @Override
    public void onProgressTurn(LiveMediaController.ProgressState state, int progress) {
        if (state.equals(LiveMediaController.ProgressState.START)) {
            mMediaControlView.unSubscribeControlLayout();
            Logger.t("进度条开始").d(mMediaControlView.getCurProgress());
            EventBus.getDefault().post(true, "study/VideoPlayFragment/stroge");
            uploadSensorFinishTime(mMediaControlView.getSensorStartProgress(), mMediaControlView.getCurProgress());
        } else if (state.equals(LiveMediaController.ProgressState.STOP)) {
            Logger.t("进度条结束").d(mMediaControlView.getCurProgress());
            mMediaControlView.scheduleControlLayout();
            EventBus.getDefault().post(mMediaControlView.getCurProgress(), "SEEK_DRAG");
            //播放完毕不再打点
            if (mMediaControlView.getPlayState() != LiveMediaControlView.PlayState.COMPLETE) {
                uploadSensorStartTime(mMediaControlView.getSensorStartProgress());
            }
        } else {
            mMediaControlView.onProgressBarkDraging(progress);
        }
    }

    /**
     * The index, address and highlight change before the checks, so the highlight moves even when
     * login, purchase or network stops playback. After a mobile-data confirmation, onPlayTurn
     * plays the address already switched here.
     */
    @Override
    public void onSelectItemClick(int position, List<PlaybackBean> playbackBeanList) {
        index = position;
        mPlayUrl = playbackBeanList.get(position).playUrl;
        setSelectUI(position);
        if (CurUserInfoCache.isAlreadyLogin()) {
            if (response.course.haveIt == 1) {
                if (DeviceUtils.isWifiOpen(getActivity())) {
                    resetCourseData(position, playbackBeanList);
                    playVideo(false, mIsNeedBuy);
                } else {
                    if (!isCanPlayByNetwork && !VideoDownloadTasksManager.getImpl().isDownloadFinished(mMediaControlView.loadDownloadUrl(mPlayUrl))) {
                        showNetworkTipDialog();
                    } else {
                        resetCourseData(position, playbackBeanList);
                        playVideo(false, mIsNeedBuy);
                    }
                }
            } else {
                showMessage(getString(R.string.label_course_not_enroll));
            }
        } else {
            // Opens login directly, without the register-page tracking that needLogin sends.
            LoginActivity.openWXEntryActivity(getActivity());
        }
    }

    @Override
    public void onSpeedChange(VideoSpeedBean videoSpeedBean) {
    }

    @Override
    public void onSpeedTurn() {
        mMediaControlView.showSpeedView();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLock(boolean isLock) {

    }

    /**
     * Clears the chat through EventBus and hands the chosen part to the activity's message
     * fragment.
     */
    private void resetCourseData(int position, List<PlaybackBean> playbackBeanList) {
        mPosition = position;
        EventBus.getDefault().post(0, "CLEAR_CHAT_DATA");
        getCurActivity().mMsgFragment.changePlaybackBean(playbackBeanList.get(position));
    }

    @Override
    public void needLogin() {
        SAUtils.trackEnterRegisterPage(getString(R.string.sa_enter_register_course_play));
        LoginActivity.openWXEntryActivity(getActivity());
    }

    @Override
    public void fullbackClick() {
        getCurActivity().onBackClick();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }


    /**
     * A course that needs buying only shows a message, and an empty address does nothing. Live
     * lessons play unless their status is not-started or record-making, and they open no timing
     * segment. Other lessons first close any open segment under mStartLessionId, then open a new
     * one before playing.
     */
    public void playVideo(boolean isNeedLoadToast, boolean isNeedBuy) {
        if (isNeedBuy) {
            showMessage(getString(R.string.label_course_not_enroll));
        } else {
            if (!TextUtils.isEmpty(mPlayUrl)) {
                if (mLessonHourBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) {
                    if (isCountDownFinish) {
                        onStartPlay(isNeedLoadToast);
                    }
                    if (mLessonHourBean.liveStatus == LessonHourBean.LIVE_STATUS_LIVE_NO_START || mLessonHourBean.liveStatus == LessonHourBean.LIVE_STATUS_RECORD_MAKING) {

                    } else {
                        onStartPlay(isNeedLoadToast);
                    }
                } else {
                    // A non-zero mStartTime means a timing segment is still open. It is closed and
                    // credited to the lesson it started in before a new segment starts now.
                    if (mStartTime != 0) {
                        uploadDurationData(mStartTime, mStartLessionId, false);
                    }
                    mStartTime = System.currentTimeMillis();
                    mStartLessionId = mCurrentLessionId;
                    onStartPlay(isNeedLoadToast);
                }
            }
        }
        // Reported even when nothing started, so the activity matches the current state.
        getCurActivity().setVideoScrollLayout(isVideoCanScroll());
    }

    /**
     * Works only while playing. It credits mStartTime to now to the current lesson, then turns off
     * later duration uploads through isCanUploadData.
     */
    public void uploadDurationData(boolean isNeedLoadToast) {
        if (mMediaControlView != null && mMediaControlView.isVideoPlaying()) {
            uploadDurationData(mStartTime, mCurrentLessionId, isNeedLoadToast);
            isCanUploadData = false;
        }
    }

    /**
     * Live lessons and missing course codes are skipped. Times are cut to whole seconds; for
     * example 10000 ms to 70999 ms becomes 10 to 70, so 60 is added to the total. The row is saved
     * before the upload tag is posted with the toast flag.
     */
    private void uploadDurationData(long startTime, String lessionID, boolean isNeedLoadToast) {
        if (mLessonHourBean.lessonType == LessonHourBean.LESSON_TYPE_LIVE) return;
        if (response == null || response.course == null || response.course.courseCode == null || !isCanUploadData) {
            return;
        }
        DurationCache durationCache = new DurationCache();
        durationCache.startTime = startTime / 1000;
        durationCache.endTime = System.currentTimeMillis() / 1000;
        durationCache.courseCode = response.course.courseCode;
        durationCache.lessonId = lessionID;
        durationCache.save();
        mTotolPlayTime += durationCache.endTime - durationCache.startTime;
        ACache cache = ACache.getWithDefault(getCurActivity());
        cache.put("STUDY_CLOCK_KEY", String.valueOf(mTotolPlayTime));
        EventBus.getDefault().post(isNeedLoadToast, "study/DurationUploadService/upload");
    }

    /**
     * If a video was already playing or paused, its sensor span is closed first. The method then
     * plays, schedules seek-bar updates, marks the fragment ready, starts the foreground upload
     * service and stops the audio player.
     */
    private void onStartPlay(boolean isNeedLoadToast) {
        if (mMediaControlView.isVideoPlaying() || mMediaControlView.isVideoPause()) {
            uploadSensorFinishTime(mMediaControlView.getSensorStartProgress(), mMediaControlView.getCurProgress());
        }
        mMediaControlView.playVideo(mPlayUrl, isNeedLoadToast);
        mTimerTaskManager.scheduleSeekBarUpdate();
        isReadyPlay = true;
        startProgressUploadService();
        if (AudioPlayerService.getInstance() != null) {
            AudioPlayerService.getInstance().stop();
        }
    }

    /**
     * The first call sets last and current lesson ids to the same value. Later calls move the
     * previous current id into mLastLessionId, under which the earlier lesson's record is saved.
     */
    public void setPlayData(PlaybackBean playbackBean, LessonHourBean lessonHourBean, boolean isUnicorn, String status) {
        playStatus = status;//上传神策数据需要 视频播放还是回放
        mPlaybackBean = playbackBean;
        mLessonHourBean = lessonHourBean;
        mPlayUrl = mPlaybackBean.playUrl;
        mLessonId = mLessonHourBean.lessonId;
        mPlaybackBeanList = lessonHourBean.playInfoList;//直播不需要不做处理
        if (TextUtils.isEmpty(mLastLessionId)) {
            mLastLessionId = mLessonHourBean.lessonId;
        } else {
            mLastLessionId = mCurrentLessionId;
        }
        mCurrentLessionId = mLessonHourBean.lessonId;
        // The download address and the downloaded check are refreshed only when the lesson has a
        // duration.
        if (mLessonHourBean.duration != null) {
            // The play address may come encoded (VideoHelper); the download address is derived from the plain one.
            dealDownloadUrl(VideoHelperKt.getDecodeUrl(mPlayUrl), mLessonHourBean.duration);
        }
        // Only live and look-back lessons are configured; other lesson types just keep the fields
        // set above.
        switch (lessonHourBean.lessonType) {
            case LessonHourBean.LESSON_TYPE_LIVE:
                mMediaControlView.setCourseType(true);
                mMediaControlView.setLiveCourseView(true);
                setLiveTime(mLessonHourBean.startTime, mLessonHourBean.endTime);
                break;
            case LessonHourBean.LESSON_TYPE_LOOKBACK:
                mMediaControlView.setCourseType(false);
                //离开上一课程保存播放记录
                mLessonId = mLastLessionId;
                saveCacheData(mMediaControlView.getCurProgress(), mIsFragmentVisible, false);
                EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
                savePlayRecord();
                mLessonId = mLessonHourBean.lessonId;
                // getIndex now reads the saved part for the new lesson, or 0 if nothing was saved.
                index = getIndex();
                // 因为 playbackBeanList 为当前节课的
                if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
                    mPlayUrl = mPlaybackBeanList.get(index).playUrl;
                }
                mMediaControlView.setUpCoursePlayBackBean(mPlaybackBeanList, getIndex());
                bindDataToSelectCourse();
                mMediaControlView.setLiveCourseView(false);
                break;
        }
    }

    /**
     * With parts, the saved part is marked selected and the list is shown; without parts the list
     * is hidden and the app bar is sized for a lesson with no parts.
     */
    private void bindDataToSelectCourse() {
        if (mPlaybackBeanList != null && mPlaybackBeanList.size() > 0) {
            isLookBackCourse = true;
            getCurActivity().setAppBarHight(isLookBackCourse, false);
            mMediaControlView.setSmallScreenVideoHeight();
            mSelectCourseLayout.setVisibility(View.VISIBLE);
            mPlaybackBeanList.get(getIndex()).isSelected = true;
            mSelectCourseAdapter.setNewData(mPlaybackBeanList);
        } else {
            isLookBackCourse = false;
            getCurActivity().setAppBarHight(isLookBackCourse, false);
            mSelectCourseLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every selected flag, then sets the one at position. Each change goes through setData
     * so only the changed rows rebind. The list must be non-null.
     */
    public void setSelectUI(int position) {
        for (int j = 0; j < mPlaybackBeanList.size(); j++) {
            if (mPlaybackBeanList.get(j).isSelected) {
                PlaybackBean model = mPlaybackBeanList.get(j);
                model.isSelected = false;
                mSelectCourseAdapter.setData(j, model);
            }
        }
        PlaybackBean item = mPlaybackBeanList.get(position);
        item.isSelected = true;
        mSelectCourseAdapter.setData(position, item);

    }

    /**
     * An address ending in .flv or .mp4 is kept. Otherwise the last two dot segments are replaced:
     * "h/v.x.m3u8" gives suffix ".m3u8" and pre_suffix ".x", so the result is "h/v.f30.mp4". The
     * address needs a dot, because substring(-1) throws.
     */
    public void dealDownloadUrl(String downloadUrl, int duration) {
        String suffix = downloadUrl.substring(downloadUrl.lastIndexOf("."));
        if (suffix.equals(".flv") || suffix.equals(".mp4")) {
            mDownloadUrl = downloadUrl;
        } else {
            String urlWithoutSuffix = downloadUrl.substring(0, downloadUrl.lastIndexOf("."));
            String pre_suffix = urlWithoutSuffix.substring(urlWithoutSuffix.lastIndexOf("."));
            mDownloadUrl = downloadUrl.replace(pre_suffix + suffix, ".f30.mp4");
        }
        mDownloadDuration = duration;
        mIsDownloaded = judgeIsDownloaded(mDownloadUrl);
    }

    /**
     * Returns false when logged out. Otherwise any VideoDownload row matching the address and the
     * current username counts, whatever its state.
     */
    public boolean judgeIsDownloaded(String mDownloadUrl) {
        if (!CurUserInfoCache.isAlreadyLogin())
            return false;
        List<VideoDownload> task = LitePal.where("url=? and userId=?", mDownloadUrl, CurUserInfoCache.username).find(VideoDownload.class);
        if (task.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Built once and reused. Cancel only closes it; confirm sets isCanPlayByNetwork and runs
     * onPlayTurn again, which now skips the dialog.
     */
    public void showNetworkTipDialog() {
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
                    })
                    .create(R.style.public_DialogTheme2);
        }
        mDialog.show();
    }

    public void dismissNetworkTipDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Skipped before the first play or without a playback bean. It stores the part index and
     * current position under mLessonId, which setPlayData may point at the previous lesson.
     */
    public void savePlayRecord() {
        if (null == mPlaybackBean || !isReadyPlay) {
            return;
        }
        PlaybackInfoBean info = new PlaybackInfoBean();
        info.part = index;
        info.partPlayDuration = mMediaControlView.getCurProgress();
        info.totalDuration = mMediaControlView.getTotalProgress();
        info.curDuration = mMediaControlView.getCurProgress();
        info.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, info);
    }

    @Override
    public long getSaveProgress() {
        // Position within the saved part, or 0 when the lesson has no record.
        PlaybackInfoBean bean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        if (bean == null)
            return 0;
        return bean.partPlayDuration;
    }

    @Override
    public int getIndex() {
        // Saved part index, or 0 when the lesson has no record; setPlayData and
        // bindDataToSelectCourse use it to pick the part to resume.
        PlaybackInfoBean bean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        if (bean == null)
            return 0;
        return bean.part;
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
        // Opens a sensor span at progress, with playStatus telling video from look-back.
        if (response == null || response.course == null) return;
        SAUtils.trackStartPlay(response.course.courseCode,
                mLessonId,
                mLessonHourBean.lessonName,
                progress,
                playStatus,
                getString(R.string.sa_play_type_video));
    }

    @Override
    public void uploadSensorFinishTime(int startProgress, int endProgress) {
        if (response == null) return;
        // The reported duration is endProgress minus startProgress; for example 30 to 95 reports
        // 65.
        SAUtils.trackFinishPlay(response.course.courseCode,
                mLessonId,
                mLessonHourBean.lessonName,
                endProgress,
                playStatus,
                getString(R.string.sa_play_type_video),
                endProgress - startProgress);
    }

    @Override
    public boolean isHasSaveProgress() {
        // True only when a record exists for the lesson and its saved position is not 0.
        if (mLessonId == null) return false;
        boolean isPlayed = PlaybackRememberInfoCache.isPlayed(mLessonId);
        if (isPlayed) {
            return PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId).partPlayDuration != 0;
        } else {
            return false;
        }
    }

    public void startProgressUploadService() {
        // ContextCompat starts it as a foreground service where the platform requires one; the
        // extra marks this fragment as the caller.
        Intent intent = new Intent(getActivity(), ProgressUploadService.class);
        intent.putExtra("INTENT_IS_VIDEO_PLAY_FRAGMENT", true);
        ContextCompat.startForegroundService(getActivity(), intent);
    }

    @Override
    public boolean isFullSceen() {
        // Only SCREEN_ORIENTATION_LANDSCAPE counts as full screen.
        return getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    public LivePlayActivity getCurActivity() {
        return (LivePlayActivity) getActivity();
    }


    /**
     * Skips when progress is 3 or fewer past the start progress. For example start 100 and
     * progress 103 saves nothing, while 104 saves a duration of 4 from 100. It also saves only in
     * the foreground with non-zero progress, and asks for an upload only when isNeedUpload is set.
     */
    public void saveCacheData(int progress, boolean isForeground, boolean isNeedUpload) {
        if (mMediaControlView == null || response == null) return;
        if (progress - mMediaControlView.getStartProgress() <= 3) {
            Timber.d("少于3秒");
            return;
        }
        if (progress != 0 && isForeground) {
            mStudyProgressCache = new StudyProgressCache();
            mStudyProgressCache.setStartProgress(mMediaControlView.getStartProgress());
            mStudyProgressCache.setDuration(progress - mMediaControlView.getStartProgress());
            mStudyProgressCache.setLessonId(mLessonId);
            mStudyProgressCache.setCourseId(response.course.courseCode);
            mStudyProgressCache.setTotalProgress(mMediaControlView.getTotalProgress());
            mStudyProgressCache.save();
            if (isNeedUpload) {
                EventBus.getDefault().post(false, "study/ProgressUploadService/upload");
            }
            // Moving the start forward makes the next save count only what was watched after this
            // one.
            mMediaControlView.setStartProgress(progress);
        }
    }

    @Override
    public void showQualityView() {
        mMediaControlView.showQualityView();
    }

    /**
     * Resumes a video that onPause paused, unless the mobile-network dialog is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        mIsFragmentVisible = true;
        if (mDialog == null || !mDialog.isShowing()) {
            if (mIsPausedOnHide && mMediaControlView.isVideoPause()) {
                resumePlay();
            }
        }
        // Cleared either way, so a later resume does not restart a video the user paused.
        mIsPausedOnHide = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsFragmentVisible = false;
        // Resume data and progress are saved before pausing; pausePlay then closes the open timing
        // segment.
        savePlayRecord();
        saveCacheData(mMediaControlView.getCurProgress(), true, false);//步入后台
        if (mMediaControlView.isVideoPlaying()) {
            pausePlay();
            // Marked only when this method paused the video, so onResume knows to resume it.
            mIsPausedOnHide = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the timer task, unregisters the network observer added in initData, and stops
        // the live ticker.
        mTimerTaskManager.onRemoveUpdateProgressTask();
        NetworkManager.getInstance().unRegisterObserver(this);
        dispose();
    }

    public void setOnlineNum(long passParticipateNum) {
        // Guarded because the host may call this after the views are cleared.
        if (mMediaControlView != null) {
            mMediaControlView.setOnlineNum(passParticipateNum);
        }
    }
}
