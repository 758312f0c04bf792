/*
 * Callbacks that deliver playback URLs to a view: lookback and recorded lists as PlaybackBean
 * entries, a live URL, or a failure message.
 */
package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

/**
 * 播放Url相关视图
 */

public interface UrlView extends IBaseView {

    /**
     * 获取点播成功
     * @param lookBackUrls
     */
    void getLookBackUrlSuccess(List<PlaybackBean> lookBackUrls);

    /**
     * 获取录播Url成功
     * @param recordUrls
     */
    void getRecordUrlSuccess(List<PlaybackBean> recordUrls);


    /**
     * 获取Url失败
     * @param errorMsg
     */
    void getUrlFail(String errorMsg);


    /**
     * The live address arrives as one String, not as a list.
     */
    void getLiveUrlSuccess(String urls);

}
