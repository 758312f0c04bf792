/*
 * Callbacks to the screen when playback starts, moves forward or back, or ends.
 */
package com.alnolio.pitaya.mvp.model.bean.course;

/**
 * 音频播放服务回调的界面：开始播放、上一节、下一节、全部播完
 */
public interface AudioView {

    void onStartPlay();

    void onNext();

    void onLast();

    void onAllCompletePlay();
}
