/*
 * Hosts the video player area of the live-course screen: it drives a TXLivePlayer that renders
 * into a TXCloudVideoView, routes the player's events into a LiveControlView, and that control
 * view calls back through the LiveView interface. A caller first hands it either a live URL
 * (setupLiveVideoUrl) or a playback list plus URL (setLookOrRecordList, setLookOrRecordUrl); the
 * first URL is only stored, and later ones start playback at once. Progress reported by the player
 * is kept in memory and written to PlaybackRememberInfoCache per lesson on pause or list switch,
 * so a later visit can offer to resume. Full-screen and small-screen switching resize both views
 * together and change orientation through the host VideoLiveActivity.
 */
package com.alnolio.pitaya.view.activity.live;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.bean.live.PlaybackInfoBean;
import com.alnolio.data.cache.PlaybackRememberInfoCache;
import com.alnolio.data.utils.DisplayUtil;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.BaseLazyFragment;
import com.alnolio.pitaya.internal.di.component.live.CourseComponent;
import com.alnolio.pitaya.support.service.SystemService;
import com.alnolio.pitaya.view.activity.live.modelview.LiveView;
import com.alnolio.pitaya.wxapi.WXEntryActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.zackratos.ultimatebar.UltimateBar;

public class VideoLiveFragment extends BaseLazyFragment implements ITXLivePlayListener, LiveView {
    public static final int COURSE_TYPE_LIVE = 1;
    public static final int COURSE_TYPE_LOOK = 2;
    public static final int COURSE_TYPE_RECORD = 3;
    /**
     * Current play URL, kept non-null (empty when none) so isSamePlayUrl and isVideoFormat can
     * call methods on it without a null check.
     */
    private String url="";
    @BindView(R.id.tx_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.live_control)
    LiveControlView mLiveControlView;
    private UltimateBar mUltimateBar;
    @Inject
    SystemService mSystemService;
    private TXLivePlayer mTxLivePlayer;
    private TXLivePlayConfig mTxLiveConfig;
    /**
     * 是否首次播放视频
     */
    private boolean isFirstPlay = true;
    /**
     * True until onStartPlay runs, and again after the lesson list is switched. While true
     * savePlayRecord writes nothing.
     */
    private boolean isFirstClick=true;

    /**
     * True after setupLiveVideoUrl and false after setLookOrRecordUrl; decides whether an .flv URL
     * is played as live or on-demand.
     */
    private boolean isLiveClass=false;
    /**
     * 当前播放进度  秒
     */
    private int mProgress;
    /**
     * Total length of the current item as last reported by the player's progress event.
     */
    private int mDuration;
    /**
     * 回放列表
     */
    private List<PlaybackBean> mPlaybackBeanList;
    /**
     * Key under which progress is remembered in PlaybackRememberInfoCache.
     */
    private String mLessonId;
    /**
     * Saved in-part position taken from the lesson's cache record by setFirstJoinProgress.
     */
    private int mFirstJoinProgress=0;

    @Override
    protected void authorSuccess() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mSystemService through the course component during onCreate, ahead of the
        // fragment's view creation.
        getComponent(CourseComponent.class).inject(this);
    }

    @Override
    protected void initViews(View rootView) {
        // Player setup needs the bound views, so it runs here; showSystemStatusColor must come
        // after mUltimateBar is created because it dereferences the bar.
        initVideoSetting();
        mUltimateBar = new UltimateBar(getActivity());
        showSystemStatusColor(false);
    }

    //视频配置
    private void initVideoSetting() {
        // Player and config are created only once, so repeated calls rebind the same player to the
        // current view and listeners.
        if (mTxLivePlayer == null) {
            mTxLivePlayer = new TXLivePlayer(getActivity());
        }
        //视频显示承载控件
        mTxLivePlayer.setPlayerView(mTXCloudVideoView);
        if (mTxLiveConfig == null) {
            mTxLiveConfig = new TXLivePlayConfig();
        }
        //自动调整缓冲区大小
        mTxLiveConfig.setAutoAdjustCacheTime(true);
        //缓冲时间自动调整范围 1~5
        mTxLiveConfig.setMinAutoAdjustCacheTime(1);
        mTxLiveConfig.setMaxAutoAdjustCacheTime(5);
        mTxLivePlayer.setConfig(mTxLiveConfig);
        //设置监听
        mTxLivePlayer.setPlayListener(this);
        mLiveControlView.setListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_live_top;
    }

    @Override
    public void onPlayEvent(int event, Bundle bundle) {
        // Maps player events to control-view states; any other event is ignored.
        switch (event) {
            case TXLiveConstants.PLAY_ERR_NET_DISCONNECT://网络断开
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_ERROR);
                break;
            case    TXLiveConstants.PLAY_EVT_PLAY_BEGIN://开始播放
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS://播放进度
                // Progress and duration arrive in the event bundle; they feed the seek bar and
                // later the saved record.
                mProgress= bundle.getInt("EVT_PLAY_PROGRESS");
                mDuration= bundle.getInt("EVT_PLAY_DURATION");
                mLiveControlView.setSeekBarDatas(mDuration,mProgress);
                break;
            case    TXLiveConstants.PLAY_EVT_PLAY_END://播放结束
                // At the end the player is stopped with its last frame cleared before the control
                // shows the completed state.
                onStopPlay();
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_COMPLETE);
                break;
            case    TXLiveConstants.PLAY_EVT_PLAY_LOADING://加载中
                mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_LOADING);
                break;
        }
    }

    @Override
    public void onNetStatus(Bundle bundle) {
    }

    /**
     * Stops and releases the player and the video view, nulling both so isPlayerNoNull turns false
     * and the guarded pause, resume, stop and seek calls skip the player.
     */
    public void destroyVideoView() {
        if(mTxLivePlayer!=null) {
            mTxLivePlayer.stopPlay(true);
            mTxLivePlayer=null;
        }
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView=null;
        }
    }

    public boolean isFullScreen() {
        return mLiveControlView!=null&&mLiveControlView.isFullScreen();
    }

    public void setFullScreen(boolean fullScreen) {
        mLiveControlView.setFullScreen(fullScreen);
    }

    public boolean isPlayerNoNull() {
        return mTxLivePlayer!=null&&mTXCloudVideoView!=null;
    }

    /**
     * 设置直播url
     * @param url
     * @param title
     * @param type
     */
    public void setupLiveVideoUrl(String url,String title,int type) {
        // Marks the source as live before storing the URL so isVideoFormat picks the live FLV
        // type. A null or empty URL is stored as empty. The first URL given is only stored and
        // waits for onStartPlay, whereas every later URL starts playing at once.
        isLiveClass=true;
        this.url = url;
        if(TextUtils.isEmpty(url)) this.url="";
        mLiveControlView.setLiveDefaultUI(title,type);
        if(!isFirstPlay){
            onStartPlay();
        }
        isFirstPlay=false;
    }

    @Override
    public void setLookOrRecordUrl(String url) {
        // Same as setupLiveVideoUrl but marks the source as on-demand; nextVideo goes through
        // here, so moving to the next part starts playing immediately once a first URL has been
        // set.
        isLiveClass=false;
        this.url = url;
        if(TextUtils.isEmpty(url)) this.url="";
        if(!isFirstPlay){
            onStartPlay();
        }
        isFirstPlay=false;
    }

    public void setNoPlayDefaultUI(int courseType) {
        mLiveControlView.setNoPlayDefaultUI(courseType);
    }

    /**
     * 设置在线人数
     * @param memberNum
     */
    public void setOnlineNum(long memberNum) {
        mLiveControlView.setOnlineNum(memberNum);
    }

    @Override
    public boolean isSamePlayUrl(String url) {
       // url is never null here, so a null argument simply yields false.
       return this.url.equals(url);
    }

    /**
     * 设置回放列表集合
     * @param playbackBeanList
     */
    public void setLookOrRecordList(List<PlaybackBean> playbackBeanList,String courseTitle,String lessonId,int type){
        // Before replacing the list, progress of the previous list is saved under the previous
        // lesson id; isFirstClick is then reset so nothing is saved for the new list until
        // playback starts.
        if(!isFirstPlay){
            savePlayRecord();
        }
        isFirstClick=true;
        mPlaybackBeanList=playbackBeanList;
        mLessonId=lessonId;
        // Must follow the mLessonId assignment because it looks up the record by that id.
        setFirstJoinProgress();
        mLiveControlView.setLookOrRecordDefaultUI(mPlaybackBeanList ,courseTitle, type);
    }

    private void setFirstJoinProgress() {
        // Reads the record only when the cache reports the lesson as played; the stored seconds
        // are narrowed to int.
        if (PlaybackRememberInfoCache.isPlayed(mLessonId)) {
            PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
            mFirstJoinProgress=(int) playbackInfoBean.partPlayDuration;
        }
    }

    @Override
    public boolean isLastVideo() {
       // With no list the current video counts as the last. A URL not in the list makes getIndex
       // return 0, so it is last only for a one-entry list.
       return mPlaybackBeanList==null||getIndex()==mPlaybackBeanList.size()-1;
    }

    @Override
    public void nextVideo() {
        // Needs a list and a following entry (isLastVideo false); for example, playing index 1 of
        // 3 switches to the URL at index 2.
        setLookOrRecordUrl(mPlaybackBeanList.get(getIndex()+1).playUrl);
    }

    @Override
    public int getIndex() {
        // Linear search by play URL returning the first match; it returns 0 both when there is no
        // list or no match and for a match at the start.
        if(mPlaybackBeanList!=null){
            for(int i=0;i<mPlaybackBeanList.size();i++) {
                if(url!=null&&url.equals(mPlaybackBeanList.get(i).playUrl)) {
                    return i;
                }
            }
        }
        return 0;
    }


    @Override
    public boolean isLiveClass() {
        return isLiveClass;
    }

    /**
     * 视频是否正在播放中
     * @return
     */
    public boolean isPlaying(){
       return mLiveControlView.isPlaying();
    }


    /**
     * 视频格式 根据url后缀启动不同格式播放器
     * @return
     */
    public int isVideoFormat(){
        // Chooses the player type from the URL suffix, case-sensitive; an unknown suffix gives -1,
        // which startPlay receives unchanged. For example lesson.flv plays as live FLV after
        // setupLiveVideoUrl and as on-demand FLV after setLookOrRecordUrl.
        int videoFormat=-1;
        if(url.endsWith(".mp4")){
            return TXLivePlayer.PLAY_TYPE_VOD_MP4;
        }else if(url.endsWith(".m3u8")){
            return TXLivePlayer.PLAY_TYPE_VOD_HLS;
        }else if(url.endsWith(".flv")){
            //flv 需区分直播和点播
            if(isLiveClass){
            return TXLivePlayer.PLAY_TYPE_LIVE_FLV;
            }else {
                return TXLivePlayer.PLAY_TYPE_VOD_FLV;
            }
        }
        return videoFormat;
    }

    /**
     * 获取视频失败 重试
     */
    public  void retryVideo(){
        mLiveControlView.retryVideo();
    }

    @Override
    public void onFullScreen() {
        ((VideoLiveActivity)getActivity()).onFullScreen();
        // The control overlay and the video view get the same match-parent parameters so they stay
        // aligned in landscape.
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        mLiveControlView.setLayoutParams(mLayoutParams);
        mTXCloudVideoView.setLayoutParams(mLayoutParams);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //隐藏华为或者小米虚拟按键
        if (mSystemService.checkDeviceHasNavigationBar(getActivity())) {
            showProperViewHuawei(true);
        }
    }

    private void showProperViewHuawei(boolean isFullScreen) {
        int uiOptions;
        if (isFullScreen) {
            // The full-screen path starts from a fixed base flag value, adding sticky immersive
            // mode on API 19 and up and low profile below it.
            uiOptions = 0x00000706;
            if (Build.VERSION.SDK_INT >= 19) {
                uiOptions |= 0x00001000;//SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            } else {
                uiOptions |= 0x00000001;//SYSTEM_UI_FLAG_LOW_PROFILE
            }
        } else {
            uiOptions = 0x00002000;//SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        View decorView = getActivity().getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onSmallScreen() {
        ((VideoLiveActivity)getActivity()).onSmallScreen();
        //恢复小屏播放尺寸
        FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, DisplayUtil.dip2px(208));
        // Small screen restores a fixed 208dp height for both views, converted to pixels by
        // DisplayUtil.
        mTXCloudVideoView.setLayoutParams(mLayoutParams);
        mLiveControlView.setLayoutParams(mLayoutParams);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (mSystemService.checkDeviceHasNavigationBar(getActivity())) {
            showProperViewHuawei(false);
        }
    }

    @Override
    public void onPausePlay(){
        // The player call is guarded because destroyVideoView may have released it; the control
        // shows paused either way.
        if(isPlayerNoNull()){
            mTxLivePlayer.pause();
        }
        mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PAUSE);
    }

    @Override
    public void onStartPlay() {
        // Clearing isFirstClick here lets savePlayRecord write from now on.
        isFirstClick=false;
        // Starting video also pauses the host activity's audio control view so the two do not play
        // together.
        mTxLivePlayer.startPlay(url,isVideoFormat());
        ((VideoLiveActivity)getActivity()).mAudioControlView.pausePlay();
    }


    @Override
    public void onResumePlay(){
        // Resuming likewise pauses the activity's audio control and marks the control view as
        // playing even when the player is gone.
        if(isPlayerNoNull()){
            mTxLivePlayer.resume();
        }
        ((VideoLiveActivity)getActivity()).mAudioControlView.pausePlay();
        mLiveControlView.setCurrentState(LiveControlView.CURRENT_STATE_PLAYING);
    }

    @Override
    public void onStopPlay(){
        if(isPlayerNoNull()){
            mTxLivePlayer.stopPlay(true); // true是清除最后一帧画面
        }
    }

    @Override
    public void onBack() {
        getActivity().onBackPressed();
    }

    @Override
    public int getCurPlayingProgress() {
        return mProgress;
    }

    @Override
    public void setPlayProgress(int progress) {
        if(isPlayerNoNull()){
            // Ignored once the player has been released.
            mTxLivePlayer.seek(progress);
        }
    }

    @Override
    public void showSystemStatus(boolean isNoShow) {
        mSystemService.showFullScreen(getActivity(), isNoShow);
    }

    @Override
    public void showSystemStatusColor(boolean isFullScreen) {
        mUltimateBar.setImmersionBar(true);
    }

    @Override
    public void login(){
        // Opens the login activity with clear-top and single-top, so an existing instance is
        // reused and activities above it are closed, and passes course_video as true.
        Intent in = new Intent(getActivity(), WXEntryActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        in.putExtra("course_video", true);
        startActivity(in);
    }


    /**
     * 记录视频播放进度 播放记忆
     */
    public void savePlayRecord() {
        // Writes nothing before the first playback of a list or without a list. The record holds
        // the part index, seconds into that part, the summed length of all parts and the elapsed
        // length so far; calcProportion is called on it before it is written under mLessonId.
        if(!isFirstClick&&mPlaybackBeanList!=null){
        PlaybackInfoBean playbackInfoBean = new PlaybackInfoBean();
        playbackInfoBean.part = getIndex();
        playbackInfoBean.partPlayDuration = mProgress;
        playbackInfoBean.totalDuration=totalDuration(mPlaybackBeanList);
        playbackInfoBean.curDuration= curDuration();
        playbackInfoBean.calcProportion();
        PlaybackRememberInfoCache.playBackInfoToDisk(mLessonId,playbackInfoBean );
        }
    }

   private int curDuration(){
        // Elapsed time across the list is the lengths of all parts before the current index plus
        // progress in the current one; e.g. parts of 300 and 400 with index 1 and progress 50 give
        // 350.
        int mCurDuration=mProgress;
        for (int i = 0; i < mPlaybackBeanList.size(); i++) {
            if (getIndex() > i) {
                mCurDuration += mPlaybackBeanList.get(i).fileDuration;
            } else {
                break;
            }
        }
       return mCurDuration;
   }

    private int totalDuration(List<PlaybackBean> beanList) {
        // Sum of fileDuration over every part; an empty list gives 0.
        int mTotalDuration = 0;
        for (PlaybackBean playbackBean : beanList) {
            mTotalDuration += playbackBean.fileDuration;
        }
        return mTotalDuration;
    }

    @Override
    public boolean isHasSaveProgress() {
        boolean hasSave=false;
        // A saved record counts only when its in-part position is non-zero, so a record at 0
        // offers no resume.
        if(mLessonId!=null&&PlaybackRememberInfoCache.isPlayed(mLessonId)) {
            PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
            if (playbackInfoBean.partPlayDuration !=0) {
                hasSave=true;
            }
        }
        return hasSave;
    }

    @Override
    public String getSaveProgressText() {
        // Reads the record without the isPlayed check used in isHasSaveProgress. Seconds are shown
        // as minutes and seconds, e.g. 125 becomes 02:05; minutes are not capped at 60, so 3725
        // shows as 62:05.
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        String progress = String.format(Locale.getDefault(),"%02d:%02d", (playbackInfoBean.partPlayDuration/ 60),
                (playbackInfoBean.partPlayDuration % 60));
        return progress;
    }

    @Override
    public long getSaveProgress() {
        // Saved seconds into the remembered part, paired with getSaveProgressIndex to resume.
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return playbackInfoBean.partPlayDuration;
    }

    @Override
    public int getSaveProgressIndex() {
        PlaybackInfoBean playbackInfoBean = PlaybackRememberInfoCache.loadInfoFromDisk(mLessonId);
        return playbackInfoBean.part;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving on every pause keeps the remembered position current whenever the screen is left.
        savePlayRecord();
    }

    @Override
    public void onDestroy() {
        // The player is released before the base class tears down the fragment.
        destroyVideoView();
        super.onDestroy();
    }
}
