package com.alnolio.pitaya.unicorn.mvp.model.entity;

/**
 * The exam service's tokens: sent as "Authorization: Bearer" and used to refresh it.
 */
public class TestTokenBean {

    public String access_token;

    public String refresh_token;
}
