package com.alnolio.pitaya.view.activity.live.modelview;

import com.alnolio.data.bean.live.PlaybackBean;
import com.alnolio.data.network.response.live.PlaybackMsg;
import com.alnolio.pitaya.view.activity.base.modelview.IBaseView;

import java.util.List;

/**
 * 点播视图
 */

public interface PlaybackView extends IBaseView {

    /**
     * 获取点播信息失败
     * @param errorInfo
     */
    void onPlaybackInfoFail(String errorInfo);

    /**
     * 获取点播信息成功
     * @param playbackBeanList
     * @param goodsType
     */
    void onPlaybackInfoLoaded(List<PlaybackBean> playbackBeanList, int goodsType);


    /**
     * 获取点播详细失败
     * @param error
     */
    void onPlaybackMsgFail(String error);

    /**
     * 获取点播详细成功
     * @param playbackMsg
     */
    void onPlaybackMsgLoaded(PlaybackMsg playbackMsg);

    /**
     * 获取点播列表失败
     * @param error
     */
    void onPlaybackMsgListFail(String error);

    /**
     * 获取点播列表成功
     */
    void onPlaybackMsgListLoaded();


    /**
     * 移动网络改变回调
     */
    void onWifiListener(String url);
}
