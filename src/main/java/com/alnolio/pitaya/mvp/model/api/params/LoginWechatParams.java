package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 微信登录参数: the code (ticket) from the WeChat authorisation.
 */
public class LoginWechatParams {
    public String code;

    public LoginWechatParams(String code) {
        this.code = code;
    }
}
