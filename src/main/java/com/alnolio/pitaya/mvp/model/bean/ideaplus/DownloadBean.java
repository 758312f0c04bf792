package com.alnolio.pitaya.mvp.model.bean.ideaplus;

import java.io.Serializable;

/**
 * One lesson offered for download: what the download list shows and what the download manager
 * stores. Passed between screens as Serializable.
 */
public class DownloadBean implements Serializable {
    public String courseName;
    public String courseCover;
    public String lessonName;
    public String teacherName;
    /** 时长（秒），文本形式 */
    public String downloadDuration;
    public String downloadUrl;
    /** 列表中是否勾选 */
    public boolean isSelected;
    /** 是否已下载完成 */
    public boolean isDownloaded;
    public WechatShareBean wechatShareBean;

    public DownloadBean() {
    }
}
