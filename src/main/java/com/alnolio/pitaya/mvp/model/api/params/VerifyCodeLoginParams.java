/*
 * Request for logging in with codeNo and verifyCode; nickname and password stay null unless the
 * four-argument constructor supplies them.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 验证码登录参数封装
 */

public class VerifyCodeLoginParams {
    public String codeNo;
    public String verifyCode;
    public String nickname;
    public String password;

    public VerifyCodeLoginParams(String codeNo, String verifyCode) {
        this.codeNo = codeNo;
        this.verifyCode = verifyCode;
    }

    public VerifyCodeLoginParams(String codeNo, String verifyCode, String nickname, String password) {
        this.codeNo = codeNo;
        this.verifyCode = verifyCode;
        this.nickname = nickname;
        this.password = password;
    }


}
