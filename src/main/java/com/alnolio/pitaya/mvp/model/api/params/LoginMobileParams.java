package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 手机号密码登录参数; the password is sent as its digest.
 */
public class LoginMobileParams {
    public String username;
    public String password;

    public LoginMobileParams(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
