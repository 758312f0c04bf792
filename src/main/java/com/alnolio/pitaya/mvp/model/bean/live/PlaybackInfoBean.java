/*
 * Playback progress of a live lesson: which part, the position in it, the total length, and a
 * display percentage derived by calcProportion.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

/**
 * 直播回顾播放信息记录
 */
public class PlaybackInfoBean {

    public int  part;               // 上次播放回放的第几段
    public long curDuration;        // 定位到该段回放的某个位置
    public long totalDuration;      // 直播回放的时间总时长
    public String proportion;       // 存放观看直播回放进度的百分比
    public long partPlayDuration;

    /**
     * 计算观看直播回放进度的百分比
     */
    public void calcProportion() {
        // 四舍五入算法
        int proportion = (int) (curDuration * 100.00 / totalDuration + 0.5);
        // 播放进度百分比不超过100%
        if (proportion > 100) {
            // Clamped in case curDuration exceeds totalDuration.
            proportion = 100;
        }
        this.proportion = proportion + "%";

        // For example, curDuration 30000 of 120000 gives 25.5, truncated to 25, so "25%"; 5 gives
        // "5%", padded to " 5%".
        if (this.proportion.length() < 3) {
            this.proportion = " " + this.proportion;
        }
    }

}
