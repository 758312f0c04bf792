package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * A stored file: previewUrl opens it.
 */
public class FileBean {
    public String fileId;
    public String url;
    public String previewUrl;
}
