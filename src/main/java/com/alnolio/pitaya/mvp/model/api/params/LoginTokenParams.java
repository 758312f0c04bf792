package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 登录凭证换取会话参数: the account (phone) and the login token of the login just made.
 */
public class LoginTokenParams {
    public String account;
    public String loginToken;

    public LoginTokenParams(String account, String loginToken) {
        this.account = account;
        this.loginToken = loginToken;
    }
}
