package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * The file stored after an upload finished.
 */
public class UploadCompleteBean {
    public String fileId;
    public String previewUrl;
}
