package com.alnolio.pitaya.app.download.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The heading row above a group of downloaded audio pieces.
 */
public class AudioDownloadTitleBean implements MultiItemEntity {

    public String title;

    public AudioDownloadTitleBean() {
    }

    public AudioDownloadTitleBean(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return DownloadType.DOWNLOAD_TITLE;
    }
}
