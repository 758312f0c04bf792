package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * Where an upload goes: bucket and object key, and the upload's id at the server.
 */
public class UploadInfoBean {
    public String uploadId;
    public String bucketName;
    public String key;
    public String region;
}
