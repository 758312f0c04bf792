/*
 * Request for sending a verification code to a mobile number; function stays 5 unless the
 * two-argument constructor sets it.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 验证码获取参数封装
 */

public class VerifyCodeQueryParams {
    public String mobile;
    public String ticket;
    public String deviceId;
    public String randomStr;
    public int function = 5;

    /**
     * Fills ticket, deviceId and randomStr and keeps function at 5.
     */
    public VerifyCodeQueryParams(String mobile, String ticket, String deviceId, String randomStr) {
        this.mobile = mobile;
        this.ticket = ticket;
        this.deviceId = deviceId;
        this.randomStr = randomStr;
    }

    /**
     * function names what the code is for (1 register, 2 reset password, ...).
     */
    public VerifyCodeQueryParams(String mobile, int function) {
        this.mobile = mobile;
        this.function = function;
    }

    /**
     * Sets only mobile, so function stays 5 and the other fields stay null.
     */
    public VerifyCodeQueryParams(String mobile) {
        this.mobile = mobile;
    }

}
