/*
 * Holds the code, mobile number, openId, a numeric type and the qd string sent when checking a
 * verification code.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 验证验证码参数封装
 */

public class VerifyCodeCheckParams {
    public String code;
    public String mobile;
    public String openId;
    public int type;
    public String qd;

    public VerifyCodeCheckParams(String code, String mobile, String openId, int type, String qd) {
        this.code = code;
        this.mobile = mobile;
        this.openId = openId;
        this.type = type;
        this.qd = qd;
    }
}
