/*
 * Option model for a playback rate; isSelected starts false with both constructors and is changed
 * only by assignment.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.io.Serializable;

/**
 * 播放倍速（或清晰度）选项：显示文字与倍率
 */
public class VideoSpeedBean implements Serializable {
    public String title;
    public float speed;
    public boolean isSelected;

    public VideoSpeedBean() {
    }

    public VideoSpeedBean(String title, float speed) {
        this.title = title;
        this.speed = speed;
    }
}
