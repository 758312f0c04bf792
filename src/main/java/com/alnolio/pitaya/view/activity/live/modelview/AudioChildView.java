package com.alnolio.pitaya.view.activity.live.modelview;

/**
 * 音频播放界面子视图
 */

public interface AudioChildView {

    /**
     * 音频获取失败
     * @param errorMsg
     */
    void getAudioFail(String errorMsg);


    /**
     * 开始播放
     */
    void onStartPlay();

    /**
     * 下一首
     */
    void onNext();

    /**
     * 上一首
     */
    void onLast();


    /**
     * 播放完成
     */
    void onAllCompletePlay();
}
