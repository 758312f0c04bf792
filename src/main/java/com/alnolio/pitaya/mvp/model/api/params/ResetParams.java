/*
 * Holds the message id and verify code for setting or recovering a password; nickname and password
 * stay null unless the four-argument constructor is used.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 设置或找回密码的参数封装类
 */

public class ResetParams {
    public String messageId;
    public String verifyCode;
    public String nickname;
    public String password;

    public ResetParams(String messageId, String verifyCode) {
        this.messageId = messageId;
        this.verifyCode = verifyCode;
    }

    public ResetParams(String messageId, String verifyCode, String nickname, String password) {
        this.messageId = messageId;
        this.verifyCode = verifyCode;
        this.nickname = nickname;
        this.password = password;
    }
}
