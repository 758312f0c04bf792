/*
 * Quality option model; Serializable lets it be placed in a Bundle, and the no-argument
 * constructor leaves all three fields null.
 */
package com.alnolio.pitaya.mvp.model.bean;

import java.io.Serializable;

/**
 * 清晰度选项：名称、简称（控制条上显示）与对应的播放地址
 */
public class VideoQualityBean implements Serializable {
    public String title;
    public String shortTitle;
    public String url;

    public VideoQualityBean() {
    }

    public VideoQualityBean(String title, String shortTitle, String url) {
        this.title = title;
        this.shortTitle = shortTitle;
        this.url = url;
    }
}
