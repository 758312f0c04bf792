package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * Temporary credentials of an upload to the object storage; expiredTime in seconds.
 */
public class TempTokenBean {
    public String tmpSecretId;
    public String tmpSecretKey;
    public String sessionToken;
    public Long startTime;
    public Long expiredTime;
}
