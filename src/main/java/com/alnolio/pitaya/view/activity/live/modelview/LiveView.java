package com.alnolio.pitaya.view.activity.live.modelview;

/**
 * Player screen contract covering playback control, full-screen switching, saved progress and the
 * current play URL. Unlike most views here, it does not extend IBaseView.
 */
public interface LiveView {

    /**
     * 设置播放进度
     * @param progress
     */
    void setPlayProgress(int progress);

    /**
     * 获取播放视频索引
     * @return
     */
    int getIndex();

    /**
     * 开始播放
     */
    void onStartPlay();

    /**
     * 停止播放
     */
    void onStopPlay();

    /**
     * 全屏
     */
    void onFullScreen();

    /**
     * 非全屏
     */
    void onSmallScreen();

    /**
     * 返回键
     */
    void onBack();

    /**
     * Whether the screen is showing a live class.
     */
    boolean isLiveClass();

    /**
     * The two status methods take the live flag as an argument instead of reading isLiveClass
     * themselves.
     */
    void showSystemStatusColor(boolean isLiveClass);

    void showSystemStatus(boolean isLiveClass);

    /**
     * Moves to the following video; check isLastVideo first.
     */
    void nextVideo();

    /**
     * 暂停播放
     */
    void onPausePlay();

    /**
     * 恢复播放
     */
    void onResumePlay();

    /**
     * 获取当前进度
     */
    int getCurPlayingProgress();

    /**
     * 获取保存的播放进度
     */
    long getSaveProgress();

    /**
     * 获取保存索引
     */
    int getSaveProgressIndex();

    /**
     * 是否最后一个视频
     */
    boolean isLastVideo();

    /**
     * 获取保存的进度字符串
     * @return
     */
    String getSaveProgressText();

    /**
     * 是否保存过观看进度
     * @return
     */
    boolean isHasSaveProgress();

    /**
     * 设置当前播放链接
     * @param lookOrRecordUrl
     */
    void setLookOrRecordUrl(String lookOrRecordUrl);


    /**
     * 是否相同播放链接
     * @param lookOrRecordUrl
     * @return
     */
    boolean isSamePlayUrl(String lookOrRecordUrl);


    /**
     * 登录课程服务中心
     */
    void login();
}
