package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * 绑定微信参数: the WeChat openId to bind to the signed-in user.
 */
public class BindWetchatParams {
    public String openId;

    public BindWetchatParams(String openId) {
        this.openId = openId;
    }
}
