package com.alnolio.pitaya.mvp.model.bean.app;

/**
 * 签名key: fetched before asking for an SMS code, and sent with that request.
 */
public class KeyBean {
    public String key;
}
