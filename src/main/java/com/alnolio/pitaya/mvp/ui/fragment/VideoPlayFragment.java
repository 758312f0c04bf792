/*
 * Runs a TXLivePlayer in the top area of the course page and answers LiveControlView's callbacks.
 * The host activity supplies either a live address (setupLiveVideoUrl) or a list of recorded parts
 * (the setLookOrRecordList methods). Those calls only set url and the control view's default face;
 * playback starts in onStartPlay, which decodes url and picks the player type from how the address
 * ends. Player events come back through onPlayEvent as control-view states and progress values.
 * savePlayRecord writes the progress values per lesson to PlaybackRememberInfoCache when a new
 * part list arrives, in onPause and in destroyVideoView, and the getSaveProgress methods read them
 * back. initData creates the player, so it must run before any play call.
 */
package com.alnolio.pitaya.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.app.base.MySupportFragment;
import com.alnolio.pitaya.app.utils.VideoHelperKt;
import com.alnolio.pitaya.app.widget.LiveControlView;
import com.alnolio.pitaya.mvp.contract.VideoPlayContract;
import com.alnolio.pitaya.mvp.model.api.cache.PlaybackRememberInfoCache;
import com.alnolio.pitaya.mvp.model.bean.VideoQualityBean;
import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;
import com.alnolio.pitaya.mvp.model.bean.live.PlaybackInfoBean;
import com.alnolio.pitaya.mvp.ui.activity.VideoLiveActivity;
import com.alnolio.pitaya.wxapi.LoginActivity;

import java.util.List;
import java.util.Locale;

import unicorn.wmzx.com.unicornlib.utils.StatusBarUtil;
import unicorn.wmzx.com.unicornlib.utils.ToastUtil;

/**
 * 课程详情页顶部的播放器：直播课播直播流，录播与回放播放课时的各段视频，记住回放位置。
 * LiveControlView draws the controls and asks this fragment to play, pause, seek and switch the
 * screen. It must be hosted by VideoLiveActivity.
 */
public class VideoPlayFragment extends MySupportFragment<IPresenter> implements VideoPlayContract.View, ITXLivePlayListener {

    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.live_control)
    LiveControlView mLiveControlView;
    @BindView(R.id.rl_root_view)
    ViewGroup mRootView;

    /**
     * Created in initData; every start, pause, resume, seek and stop goes through it.
     */
    private TXLivePlayer mTxLivePlayer;
    /**
     * Parts of the last recorded lesson given; setupLiveVideoUrl leaves it as it is. getIndex,
     * isLastVideo and the saved part index are all measured against it.
     */
    private List<PlaybackBean> mPlaybackBeanList;
    /**
     * The address to play, stored as given and decoded only in onStartPlay. Every writer keeps it
     * non-null, which the equals calls in isSamePlayUrl and getIndex rely on.
     */
    private String url = "";
    private String mLessonId;
    /**
     * Chooses between live and on-demand flv in videoFormat, and stops savePlayRecord from saving.
     */
    private boolean isLiveClass;
    /**
     * Only stored and returned for the control view; nothing in this class reads it.
     */
    private boolean isFirstPlay = true;
    /**
     * Becomes true on the first onStartPlay and is never reset, so savePlayRecord saves nothing
     * until this fragment has started playing once.
     */
    private boolean isStarted;
    /**
     * The latest position from progress events, or a start position set through
     * setStartPlayProgress; it is saved as the position within the current part.
     */
    private int mProgress;
    private int mDuration;
    /**
     * Only held for the control view through the sensor setter and getter.
     */
    private int mSensorStartProgress;

    public static VideoPlayFragment newInstance() {
        return new VideoPlayFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // No presenter: playing needs no requests.
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_play, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The player draws into the bound video view and reports its events to onPlayEvent; the
        // control view reports taps to this fragment's callbacks.
        mTxLivePlayer = new TXLivePlayer(getActivity());
        mTxLivePlayer.setPlayerView(mTXCloudVideoView);
        mTxLivePlayer.setConfig(new TXLivePlayConfig());
        mTxLivePlayer.setPlayListener(this);
        mLiveControlView.setListener(this);
    }

    public void setRightClickImg(int resId) {
        mLiveControlView.setRightClickImg(resId);
    }

    public void setOnlineNum(long count) {
        mLiveControlView.setOnlineNum(count);
    }

    public void setNoPlayDefaultUI(int type) {
        mLiveControlView.setNoPlayDefaultUI(type);
    }

    /**
     * A live lesson: the flv stream is preferred, the rtmp one used otherwise.
     */
    public void setupLiveVideoUrl(String rtmpUrl, String flvUrl, int resolution, String courseId) {
        isLiveClass = true;
        url = !TextUtils.isEmpty(flvUrl) ? flvUrl : (rtmpUrl == null ? "" : rtmpUrl);
        // Only the controls are reset; nothing starts playing here.
        mLiveControlView.setLiveDefaultUI(getCurActivity().mCourseDetail == null ? "" : getCurActivity().mCourseDetail.courseName,
                LiveControlView.TYPE_NORMAL);
    }

    /**
     * A recorded or replayed lesson, its parts in list; playback starts at once.
     */
    public void setLookOrRecordListPlay(List<PlaybackBean> list, String lessonId, String streamId, int resolution, String courseId, String teacherName) {
        setLookOrRecordList(list, lessonId);
        // With an empty or missing first address nothing starts; otherwise the first part plays,
        // passing 0 as the start.
        if (isUrlValid()) {
            setLookOrRecordUrl(url, 0L);
        }
    }

    /**
     * As setLookOrRecordListPlay, but the lesson only waits for the play button.
     */
    public void setLookOrRecordListNoPlay(List<PlaybackBean> list, String lessonId, String streamId, int resolution, String courseId, String teacherName) {
        setLookOrRecordList(list, lessonId);
    }

    private void setLookOrRecordList(List<PlaybackBean> list, String lessonId) {
        // Runs before the fields change, so the outgoing lesson's position is saved under its own
        // id and not under the new one.
        savePlayRecord();
        isLiveClass = false;
        mLessonId = lessonId;
        mPlaybackBeanList = list;
        // The first part is cued; an empty list, or a null first address, leaves url empty.
        url = list == null || list.isEmpty() || list.get(0).playUrl == null ? "" : list.get(0).playUrl;
        String title = getCurActivity().mCourseDetail == null ? "" : getCurActivity().mCourseDetail.courseName;
        mLiveControlView.setLookOrRecordDefaultUI(list, title, LiveControlView.TYPE_NORMAL);
    }

    public boolean isPlaying() {
        // Null-safe, so the host can ask before the views are bound.
        return mLiveControlView != null && mLiveControlView.isPlaying();
    }

    public boolean isFullScreen() {
        return mLiveControlView.isFullScreen();
    }

    public void setFullScreen(boolean fullScreen) {
        mLiveControlView.setFullScreen(fullScreen);
    }

    /**
     * Stops the player before the page closes.
     */
    public void destroyVideoView() {
        // Saves first, while mProgress and url still describe the lesson, then stops the player
        // and releases the video view.
        savePlayRecord();
        onStopPlay();
        mTXCloudVideoView.onDestroy();
    }

    /*************************************** 播放器 *********************************************/

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        switch (event) {
            // Player events become control-view states. Events not listed here, including other
            // errors, change nothing.
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_ERROR);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                // Both values are kept as the player reports them; getSaveProgressText later
                // formats the saved position as seconds.
                mProgress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
                mDuration = bundle.getInt(TXLiveConstants.EVT_PLAY_DURATION);
                mLiveControlView.setSeekBarDatas(mDuration, mProgress);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                // The stream is stopped before the control view shows completion; no next part is
                // started here.
                onStopPlay();
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_COMPLETE);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * The player type from the address: mp4 and m3u8 recordings, flv live or recorded, rtmp live.
     */
    private int videoFormat(String address) {
        // The suffix tests run before the rtmp prefix test, so an rtmp address ending in .flv is
        // treated as flv. An address that matches nothing, such as "a.mp4?x=1", gives -1, which is
        // passed on to startPlay.
        if (address.endsWith(".mp4")) {
            return TXLivePlayer.PLAY_TYPE_VOD_MP4;
        } else if (address.endsWith(".m3u8")) {
            return TXLivePlayer.PLAY_TYPE_VOD_HLS;
        } else if (address.endsWith(".flv")) {
            return isLiveClass ? TXLivePlayer.PLAY_TYPE_LIVE_FLV : TXLivePlayer.PLAY_TYPE_VOD_FLV;
        } else if (address.startsWith("rtmp://")) {
            return TXLivePlayer.PLAY_TYPE_LIVE_RTMP;
        }
        return -1;
    }

    @Override
    public void onStartPlay() {
        // Set before the start attempt, whatever its result.
        isStarted = true;
        // url is decoded on every start, so it must stay in its stored, undecoded form. A non-zero
        // return from startPlay shows the address-error toast.
        String address = VideoHelperKt.getDecodeUrl(url);
        if (mTxLivePlayer.startPlay(address, videoFormat(address)) != 0) {
            showMessage(getString(R.string.study_play_url_error));
        }
    }

    @Override
    public void onResumePlay() {
        // The state is set at once rather than waiting for a player event.
        mTxLivePlayer.resume();
        mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
    }

    @Override
    public void onPausePlay() {
        mTxLivePlayer.pause();
        mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PAUSE);
    }

    @Override
    public void onStopPlay() {
        // The player is null until initData, so a stop from onDestroyView or destroyVideoView does
        // nothing before then.
        if (mTxLivePlayer != null) {
            mTxLivePlayer.stopPlay(true);
        }
    }

    @Override
    public void onFirstPlay(int id) {
        // The id is ignored; a first play is an ordinary start of url.
        onStartPlay();
    }

    @Override
    public void setLookOrRecordUrl(String recordUrl, Long startTime) {
        // Switching to a recorded address also clears the live flag, which changes how an .flv
        // address is played.
        isLiveClass = false;
        url = recordUrl == null ? "" : recordUrl;
        onStartPlay();
    }

    @Override
    public void switchStream(VideoQualityBean qualityBean) {
        // A null quality, or one without an address, is ignored and the current stream keeps
        // playing.
        if (qualityBean != null && !TextUtils.isEmpty(qualityBean.url)) {
            url = qualityBean.url;
            onStartPlay();
        }
    }

    @Override
    public void setPlayProgress(int progress) {
        // Passed straight to the player; mProgress changes only with the next progress event.
        mTxLivePlayer.seek(progress);
    }

    @Override
    public void setStartPlayProgress(int selPosition) {
        // Only stores the position; no seek happens, and the next progress event overwrites it.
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
        // False after a live setup with no addresses, or for a lesson whose first part has none.
        return !TextUtils.isEmpty(url);
    }

    @Override
    public boolean isSamePlayUrl(String url) {
        // Exact string comparison against the stored, undecoded address; a null argument gives
        // false.
        return this.url.equals(url);
    }

    @Override
    public boolean isLiveClass() {
        return isLiveClass;
    }

    @Override
    public void startLiveTime() {
    }

    /*************************************** 回放列表 *********************************************/

    @Override
    public int getIndex() {
        // Finds url in the part list by exact match, and gives 0 when there is no list or no
        // match. For example, parts [a, b, c] with url b give 1.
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
        // A missing list counts as last. With [a, b, c] and url c, 2 equals 3 - 1. An unmatched
        // url reads as index 0, so it counts as last only in a one-part list.
        return mPlaybackBeanList == null || getIndex() == mPlaybackBeanList.size() - 1;
    }

    @Override
    public void nextVideo() {
        // From b in [a, b, c] this plays c from the start; an unmatched url moves on to the second
        // part.
        if (!isLastVideo()) {
            setLookOrRecordUrl(mPlaybackBeanList.get(getIndex() + 1).playUrl, 0L);
        }
    }

    @Override
    public boolean judgeIsOnlyOne() {
        // True for no list, an empty list or a single part.
        return mPlaybackBeanList == null || mPlaybackBeanList.size() <= 1;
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

    private void savePlayRecord() {
        // Nothing is saved for a live lesson, before the first start, or without both a part list
        // and a lesson id.
        if (!isStarted || isLiveClass || mPlaybackBeanList == null || mLessonId == null) {
            return;
        }
        PlaybackInfoBean info = new PlaybackInfoBean();
        // The record holds the part index and the position within that part. Both duration fields
        // get mProgress and the total is the current part's length; calcProportion is called after
        // all three are set.
        info.part = getIndex();
        info.partPlayDuration = mProgress;
        info.curDuration = mProgress;
        info.totalDuration = mDuration;
        info.calcProportion();
        // Stored under the lesson id, which is also the key the read methods below use.
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId, info);
    }

    @Override
    public boolean isHasSaveProgress() {
        // A saved position of 0 counts as no saved progress, so a lesson left at its start offers
        // no resume.
        if (mLessonId == null || !PlaybackRememberInfoCache.isPlayed(mLessonId)) {
            return false;
        }
        PlaybackInfoBean info = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return info != null && info.partPlayDuration != 0;
    }

    @Override
    public long getSaveProgress() {
        // Read from disk on every call; 0 when there is no lesson or no record.
        PlaybackInfoBean info = mLessonId == null ? null : PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return info == null ? 0 : info.partPlayDuration;
    }

    @Override
    public int getSaveProgressIndex() {
        PlaybackInfoBean info = mLessonId == null ? null : PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        int index = info == null ? 0 : info.part;
        // A saved part beyond the current list falls back to 0; for example, part 3 with a
        // two-part list gives 0.
        return mPlaybackBeanList == null || index >= mPlaybackBeanList.size() ? 0 : index;
    }

    @Override
    public String getSaveProgressText() {
        long seconds = getSaveProgress();
        // Minutes and seconds: 125 gives 02:05. Minutes are not capped, so 6000 gives 100:00.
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
        // Landscape first, then the player fills its parent, then the activity adjusts its own
        // layout.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setVideoHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        getCurActivity().onFullScreen();
    }

    @Override
    public void onSmallScreen() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A 16:9 height from the screen width in integer pixels; for example, 1080 wide gives 607.
        setVideoHeight(getResources().getDisplayMetrics().widthPixels * 9 / 16);
        getCurActivity().onSmallScreen();
    }

    private void setVideoHeight(int height) {
        ViewGroup.LayoutParams params = mRootView.getLayoutParams();
        // Skipped when the root has no layout params yet.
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
        StatusBarUtil.showFullScreen(getActivity(), isNormalPlayer);
    }

    @Override
    public void onBack() {
        // Leaves through the activity's normal back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void login() {
        LoginActivity.openWXEntryActivity(getActivity());
    }

    public VideoLiveActivity getCurActivity() {
        return (VideoLiveActivity) getActivity();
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
        super.onPause();
        // Saves before pausing, so the record holds the position at the moment the page is left.
        // Playback pauses only if it was running, and nothing in this class resumes it.
        savePlayRecord();
        if (mLiveControlView.isPlaying()) {
            onPausePlay();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the player before the base class tears down the views.
        onStopPlay();
        super.onDestroyView();
    }
}
