package com.alnolio.pitaya.app.download.bean;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * 下载文件的信息
 */
public class DownloadObject {
    /* 下载的任务*/
    public BaseDownloadTask task;
    /* 已下载字节*/
    public int soFarBytes;
    /* 总字节*/
    public int totalBytes;
}
