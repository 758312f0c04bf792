package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 一键登录参数: the token the one-key login service handed out.
 */
public class JGOnceLoginParams {
    public String loginToken;

    public JGOnceLoginParams(String loginToken) {
        this.loginToken = loginToken;
    }
}
