/*
 * Plain holder with public fields and no behavior; the list and the skip length are set
 * independently.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import com.alnolio.pitaya.mvp.model.bean.course.PlaybackBean;

import java.util.List;

/**
 * 课时的回放地址列表，以及片头可跳过的秒数
 */
public class PlaybackResponse {
    public List<PlaybackBean> list;
    public int skipDuration;
}
