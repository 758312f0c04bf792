/*
 * Plays one lesson's video in a TXLivePlayer: setLessonData picks a countdown, the live stream, a
 * list of recorded parts or a finished notice, and the playback methods (onStartPlay, onPausePlay,
 * setPlayProgress, nextVideo and others) drive mTxLivePlayer, with the control view getting this
 * fragment as its listener. url holds what plays now and is the state most methods share: getIndex
 * finds it in mPlaybackBeanList and isSamePlayUrl compares against it. Player events come back
 * through onPlayEvent and update the control view's state and progress. On pause a recording's
 * part and position are saved per lesson for the restore getters, and on view teardown the
 * countdown and player are stopped.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.jess.arms.di.component.AppComponent;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.app.widget.UnicornLiveControlView;
import com.alnolio.pitaya.di.component.DaggerUnicornLivePlayComponent;
import com.alnolio.pitaya.di.module.UnicornLivePlayModule;
import com.alnolio.pitaya.mvp.contract.UnicornLivePlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.mvp.presenter.UnicornLivePlayPresenter;
import com.alnolio.pitaya.mvp.ui.adapter.LiveSelectCourseAdapter;
import com.alnolio.pitaya.unicorn.mvp.model.entity.LessonBean;
import com.alnolio.pitaya.unicorn.mvp.ui.activity.UnicornOnlinePlayActivity;
import com.alnolio.pitaya.wxapi.LoginActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 企业直播课的视频：开播前倒计时，直播中播直播流，结束后有录播则播回放
 */
public class UnicornLivePlayFragment extends MySupportFragment<UnicornLivePlayPresenter> implements UnicornLivePlayContract.View,
        ITXLivePlayListener {

    @BindView(R.id.recyclerview)
    RecyclerView mSelectCourseView;
    @BindView(R.id.ll_select_course_layout)
    ViewGroup mSelectCourseLayout;
    @BindView(R.id.tv_select_course_des)
    TextView mSelectCourseDes;
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.live_control)
    UnicornLiveControlView mLiveControlView;
    @BindView(R.id.countdown_view)
    CountdownView mCountDownView;
    /**
     * Shown both for the countdown and for the finished notice; mCountDownLayout and
     * mLiveFinishLayout are toggled to pick which one.
     */
    @BindView(R.id.rl_live_count_down)
    ViewGroup mBgCountDownLayout;
    @BindView(R.id.ll_count_down_layout)
    ViewGroup mCountDownLayout;
    @BindView(R.id.ll_lvie_finish)
    ViewGroup mLiveFinishLayout;
    /**
     * Its height switches between match-parent in full screen and a 16:9 box in setVideoHeight.
     */
    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;

    /**
     * Set in initData; only onStopPlay checks it for null, so every other playback call must come
     * after initData.
     */
    private TXLivePlayer mTxLivePlayer;
    private LiveSelectCourseAdapter mSelectCourseAdapter;
    //当前播放地址，不为null
    private String url = "";
    /**
     * True while url is a live stream; it is passed to startLivePlay and keeps savePlayRecord from
     * saving.
     */
    private boolean isLiveClass;
    /**
     * While true, setupLiveVideoUrl only stores the stream and starting is left to onFirstPlay;
     * setFirstPlay can set it back.
     */
    private boolean isFirstPlay = true;
    //开始播放后才记录播放进度
    private boolean isStarted;
    /**
     * It also holds the restart point set by setStartPlayProgress and is what startLiveTime shows
     * as live time.
     */
    private int mProgress;      //当前播放进度（秒）
    /**
     * Total seconds from the last progress event, saved as totalDuration.
     */
    private int mDuration;
    /**
     * Only stored by its setter and returned by its getter.
     */
    private int mSensorStartProgress;
    /**
     * Parts of the current recording; null until setLookOrRecordList runs, and isLastVideo and
     * judgeIsOnlyOne treat null as a single part.
     */
    private List<PlaybackBean> mPlaybackBeanList;
    /**
     * Key under which the recording's position is saved and looked up.
     */
    private String mLessonId;
    /**
     * Set only for a live lesson not yet ended; the countdown's end listener starts it when it
     * isn't null.
     */
    private String mLiveUrl;
    private String mCourseName;

    public static UnicornLivePlayFragment newInstance() {
        return new UnicornLivePlayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerUnicornLivePlayComponent
                .builder()
                .appComponent(appComponent)
                .unicornLivePlayModule(new UnicornLivePlayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unicorn_live_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The player is bound to the video view, given a default config and this fragment as its
        // event listener before anything can play.
        mTxLivePlayer = new TXLivePlayer(getActivity());
        mTxLivePlayer.setPlayerView(mTXCloudVideoView);
        mTxLivePlayer.setConfig(new TXLivePlayConfig());
        mTxLivePlayer.setPlayListener(this);
        // The control view's play, pause, seek and screen callbacks come back to this fragment.
        mLiveControlView.setListener(this);

        mSelectCourseAdapter = new LiveSelectCourseAdapter();
        mSelectCourseView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mSelectCourseView.setAdapter(mSelectCourseAdapter);
        // A tapped part is marked selected and played from its start, since 0 means no seek.
        mSelectCourseAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectUI(position);
            setLookOrRecordUrl(mPlaybackBeanList.get(position).playUrl, 0L);
        });
        // All overlays start hidden; setLessonData shows the one the lesson needs.
        mSelectCourseLayout.setVisibility(View.GONE);
        mBgCountDownLayout.setVisibility(View.GONE);
        mLiveFinishLayout.setVisibility(View.GONE);
        // When the countdown reaches zero the cover goes and the stored stream starts; a null
        // mLiveUrl skips the start.
        mCountDownView.setOnCountdownEndListener(cv -> {
            mBgCountDownLayout.setVisibility(View.GONE);
            if (mLiveUrl != null) {
                setupLiveVideoUrl(mLiveUrl, mCourseName);
            }
        });
    }

    /**
     * The lesson decides what plays: before its start a countdown, while live the stream, after
     * the end the recording (when the course has one) or the finished notice.
     */
    public void setLessonData(String courseName, LessonBean lesson, boolean isRecord, String playUrl) {
        mCourseName = courseName;
        mLessonId = lesson.lessonId;
        // The previous countdown is stopped and its live url dropped first, so its end listener
        // can't start the old stream.
        mCountDownView.stop();
        mBgCountDownLayout.setVisibility(View.GONE);
        mLiveUrl = null;
        // Seconds since the epoch, the unit the code uses for lesson.startTime.
        long now = System.currentTimeMillis() / 1000;
        // A live lesson whose liveType isn't LIVE_END is either upcoming or running.
        if (LessonBean.LESSON_TYPE_LIVE.equals(lesson.lessonType) && !"LIVE_END".equals(lesson.liveType)) {
            mLiveUrl = playUrl;
            if (lesson.startTime != null && now < lesson.startTime) {
                mLiveControlView.setLiveDefaultUI(courseName, UnicornLiveControlView.TYPE_BEFORE_TIME);
                mBgCountDownLayout.setVisibility(View.VISIBLE);
                mCountDownLayout.setVisibility(View.VISIBLE);
                mLiveFinishLayout.setVisibility(View.GONE);
                // The countdown takes milliseconds: a start 90 s away gives start(90000).
                mCountDownView.start((lesson.startTime - now) * 1000);
            } else {
                // Already started or without a start time, so the stream is set up now; on the
                // first play the start itself still waits for onFirstPlay.
                setupLiveVideoUrl(playUrl, courseName);
            }
        } else if (!LessonBean.LESSON_TYPE_LIVE.equals(lesson.lessonType) || isRecord) {
            List<PlaybackBean> list = new ArrayList<>();
            PlaybackBean bean = new PlaybackBean();
            bean.playUrl = playUrl;
            // A missing startTime stays null and a missing duration becomes 0.
            bean.startTime = lesson.startTime == null ? null : lesson.startTime.longValue();
            bean.fileDuration = lesson.duration == null ? 0 : lesson.duration;
            list.add(bean);
            setLookOrRecordList(list, courseName);
        } else {
            // An ended live lesson without a recording: the cover shows the finished notice
            // instead of the countdown.
            mLiveControlView.setLiveDefaultUI(courseName, UnicornLiveControlView.TYPE_END_TIME);
            mBgCountDownLayout.setVisibility(View.VISIBLE);
            mCountDownLayout.setVisibility(View.GONE);
            mLiveFinishLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * url never becomes null here, so isUrlValid and isSamePlayUrl can compare it. The first call
     * only sets the UI and clears isFirstPlay; later calls, such as the countdown ending, start
     * the stream at once.
     */
    private void setupLiveVideoUrl(String playUrl, String courseName) {
        isLiveClass = true;
        url = playUrl == null ? "" : playUrl;
        mLiveControlView.setLiveDefaultUI(courseName, UnicornLiveControlView.TYPE_NORMAL);
        if (!isFirstPlay) {
            onStartPlay();
        }
        isFirstPlay = false;
    }

    /**
     * Only url and the UI are set here; playback waits for onStartPlay. Part 0 is the one loaded,
     * and an empty list throws at get(0).
     */
    private void setLookOrRecordList(List<PlaybackBean> playbackBeanList, String courseName) {
        isLiveClass = false;
        mPlaybackBeanList = playbackBeanList;
        url = playbackBeanList.get(0).playUrl == null ? "" : playbackBeanList.get(0).playUrl;
        // The part picker shows only for two or more parts, e.g. 3 parts give the tip 共3段.
        if (playbackBeanList.size() > 1) {
            mSelectCourseLayout.setVisibility(View.VISIBLE);
            mSelectCourseDes.setText(String.format(Locale.getDefault(), "共%d段", playbackBeanList.size()));
            mSelectCourseAdapter.setNewData(playbackBeanList);
        }
        mLiveControlView.setLookOrRecordDefaultUI(playbackBeanList, courseName, UnicornLiveControlView.TYPE_NORMAL);
    }

    public void setOnlineNum(long count) {
        mLiveControlView.setLiveWatchCount(count);
    }

    /*************************************** 播放器 *********************************************/

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        // Maps player events to control-view states; other events are ignored.
        switch (event) {
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_ERROR);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // Both values come from the event bundle in seconds and also feed savePlayRecord
                // and getCurPlayingProgress.
                mProgress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                mDuration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                mLiveControlView.setSeekBarDatas(mDuration, mProgress);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // At the end the player is stopped before the state turns to complete.
                onStopPlay();
                mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_COMPLETE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * The server's addresses come encoded; the helper decodes them and picks the player type.
     */
    @Override
    public void onStartPlay() {
        // isStarted stays true from the first start on; savePlayRecord saves nothing until then.
        isStarted = true;
        VideoHelperKt.startLivePlay(mTxLivePlayer, url, isLiveClass);
    }

    @Override
    public void onResumePlay() {
        // Resume and pause set the control view's state themselves, since onPlayEvent handles no
        // event for them.
        mTxLivePlayer.resume();
        mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_PLAYING);
    }

    @Override
    public void onPausePlay() {
        mTxLivePlayer.pause();
        mLiveControlView.setCurrentState(UnicornLiveControlView.CURRENT_STATE_PAUSE);
    }

    @Override
    public void onStopPlay() {
        // The only player call guarded against null; stopPlay(true) also clears the last frame
        // from the view.
        if (mTxLivePlayer != null) {
            mTxLivePlayer.stopPlay(true);
        }
    }

    @Override
    public void onFirstPlay(int id) {
        // id is not read; whatever url holds is started.
        onStartPlay();
    }

    @Override
    public void setLookOrRecordUrl(String recordUrl, Long duration) {
        // Recording mode is set before starting, so startLivePlay is told this isn't a live
        // stream.
        isLiveClass = false;
        url = recordUrl == null ? "" : recordUrl;
        onStartPlay();
        // Only a positive position is sought; null or 0 plays from the start.
        if (duration != null && duration > 0) {
            mTxLivePlayer.seek(duration.intValue());
        }
    }

    @Override
    public void switchStream(VideoQualityBean qualityBean) {
        // A missing or empty quality url is ignored and the current stream keeps playing.
        if (qualityBean != null && !TextUtils.isEmpty(qualityBean.url)) {
            url = qualityBean.url;
            onStartPlay();
        }
    }

    /**
     * The live player plays at normal speed only.
     */
    @Override
    public void setRate(float rate) {
    }

    @Override
    public void setPlayProgress(int progress) {
        mTxLivePlayer.seek(progress);
    }

    /**
     * The recording restarts from selPosition; progress is read from the player, so nothing else
     * is kept.
     */
    @Override
    public void setStartPlayProgress(int selPosition) {
        // The value only lands in mProgress, which the next progress event overwrites.
        mProgress = selPosition;
    }

    @Override
    public void setSensorStartPlayProgress(int progress) {
        mSensorStartProgress = progress;
    }

    @Override
    public int getSensorStartProgress() {
        return mSensorStartProgress;
    }

    @Override
    public int getCurPlayingProgress() {
        return mProgress;
    }

    @Override
    public boolean isUrlValid() {
        // url is kept as "" rather than null, so empty means nothing to play.
        return !TextUtils.isEmpty(url);
    }

    @Override
    public boolean isSamePlayUrl(String url) {
        // A null argument gives false, since url itself is never null.
        return this.url.equals(url);
    }

    @Override
    public boolean isLiveClass() {
        return isLiveClass;
    }

    @Override
    public void startLiveTime() {
        // The live time shown is mProgress, the last progress event's value.
        mLiveControlView.setLiveTime(mProgress);
    }

    /*************************************** 回放列表 *********************************************/

    @Override
    public int getIndex() {
        // Index of url in the parts by exact string match, e.g. parts A, B, C with url B give 1;
        // no list or no match gives 0, so an unknown url counts as the first part.
        if (mPlaybackBeanList != null) {
            for (int i = 0; i < mPlaybackBeanList.size(); i++) {
                if (url.equals(mPlaybackBeanList.get(i).playUrl)) {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isLastVideo() {
        // With no list the single video counts as last; with 3 parts and the third playing,
        // getIndex 2 equals size - 1.
        return mPlaybackBeanList == null || getIndex() == mPlaybackBeanList.size() - 1;
    }

    @Override
    public void nextVideo() {
        // Callers must check isLastVideo first: on the last part next equals the size and
        // get(next) throws, even though setSelectUI ignores that index.
        int next = getIndex() + 1;
        setSelectUI(next);
        setLookOrRecordUrl(mPlaybackBeanList.get(next).playUrl, 0L);
    }

    @Override
    public boolean judgeIsOnlyOne() {
        return mPlaybackBeanList == null || mPlaybackBeanList.size() <= 1;
    }

    @Override
    public void setSelectUI(int index) {
        // No list or an index out of range leaves the selection as it is.
        if (mPlaybackBeanList == null || index < 0 || index >= mPlaybackBeanList.size()) {
            return;
        }
        // Exactly one part ends up selected.
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            mPlaybackBeanList.get(i).isSelected = i == index;
        }
        mSelectCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFirstPlay(boolean isFirst) {
        isFirstPlay = isFirst;
    }

    @Override
    public boolean getFirstPlay() {
        return isFirstPlay;
    }

    /*************************************** 播放记忆 *********************************************/

    /**
     * 记录回放的播放位置
     */
    private void savePlayRecord() {
        // Only a started recording with a lesson id is saved; live streams never are.
        if (!isStarted || isLiveClass || mPlaybackBeanList == null || mLessonId == null) {
            return;
        }
        PlaybackInfoBean info = new PlaybackInfoBean();
        // The part's position and the current position both take mProgress, e.g. part 1 at 300 s
        // of 1200 s saves part 1, 300, 300 and 1200.
        info.part = getIndex();
        info.partPlayDuration = mProgress;
        info.curDuration = mProgress;
        info.totalDuration = mDuration;
        info.calcProportion();
        // Stored on disk under mLessonId, where isHasSaveProgress and the getters below look it
        // up.
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, info);
    }

    @Override
    public boolean isHasSaveProgress() {
        // A saved position of 0 counts as no saved progress.
        if (mLessonId == null || !PlaybackRememberInfoCache.isPlayed(mLessonId)) {
            return false;
        }
        PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return info != null && info.partPlayDuration != 0;
    }

    @Override
    public long getSaveProgress() {
        // Nothing saved gives 0.
        PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return info == null ? 0 : info.partPlayDuration;
    }

    @Override
    public int getSaveProgressIndex() {
        PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        // A saved part outside the current list falls back to 0, e.g. part 2 saved with only parts
        // 0 and 1 now.
        int index = info == null ? 0 : info.part;
        return mPlaybackBeanList == null || index >= mPlaybackBeanList.size() ? 0 : index;
    }

    /**
     * Seconds as mm:ss, e.g. 125 gives "02:05".
     */
    @Override
    public String getSaveProgressText() {
        long seconds = getSaveProgress();
        // Minutes aren't capped at 59: 3700 s gives "61:40".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void uploadSensorStartTime(int playType) {
    }

    @Override
    public void uploadSensorFinishTime(int finishTime, int rate) {
    }

    /*************************************** 屏幕 *********************************************/

    @Override
    public void onFullScreen() {
        // Landscape plus a match-parent root fills the screen; a host of type
        // UnicornOnlinePlayActivity is told as well.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setVideoHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (getActivity() instanceof UnicornOnlinePlayActivity) {
            ((UnicornOnlinePlayActivity) getActivity()).setFullScreen(true);
        }
    }

    @Override
    public void onSmallScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Back to a 16:9 box with integer division: a 1080 px wide screen gives 1080 * 9 / 16 =
        // 607 px.
        setVideoHeight(getResources().getDisplayMetrics().widthPixels * 9 / 16);
        if (getActivity() instanceof UnicornOnlinePlayActivity) {
            ((UnicornOnlinePlayActivity) getActivity()).setFullScreen(false);
        }
    }

    private void setVideoHeight(int height) {
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        // Without layout params the height is left as it is.
        if (params != null) {
            params.height = height;
            mRootView.setLayoutParams(params);
        }
    }

    @Override
    public void showSystemStatus(boolean isShow) {
        StatusBarUtil.showFullScreen(getActivity(), isShow);
    }

    @Override
    public void showSystemStatusColor(boolean isNormalPlayer) {
        // The same call as showSystemStatus, with the flag passed through as is.
        StatusBarUtil.showFullScreen(getActivity(), isNormalPlayer);
    }

    /**
     * In full screen back leaves full screen; otherwise it leaves the page.
     */
    @Override
    public void onBack() {
        if (mLiveControlView.isFullScreen()) {
            mLiveControlView.setFullScreen(false);
            onSmallScreen();
        } else {
            getActivity().onBackPressed();
        }
    }

    /**
     * Does what onBack does, for callers outside the control view.
     */
    public void onBackClick() {
        onBack();
    }

    @Override
    public void login() {
        LoginActivity.openWXEntryActivity(getActivity());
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
        startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void onPause() {
        // Progress is saved before pausing, while mProgress still holds the latest event; a
        // playing video is then paused so it stops when the page is left.
        super.onPause();
        savePlayRecord();
        if (mLiveControlView.isPlaying()) {
            onPausePlay();
        }
    }

    @Override
    public void onDestroyView() {
        // The player and countdown stop before the views are unbound.
        mCountDownView.stop();
        onStopPlay();
        // The video view is destroyed only after the player has stopped using it.
        mTXCloudVideoView.onDestroy();
        super.onDestroyView();
    }
}
