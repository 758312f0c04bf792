package com.alnolio.pitaya.mvp.model.bean.app;

/**
 * 客户端授权: the client token, its client id and when it expires (ms).
 */
public class AuthorBean {
    public String token;
    public String clientId;
    public long expireTime;
}
