/*
 * Request body for moving an account to a new phone number, carrying the old and new numbers, the
 * verification code, a type code and ssoId, all set by one constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 换绑手机号的参数封装
 */
public class ChangPhoneParams {
    public String oldPhoneNum;
    public String newPhoneNum;
    public String verifyCode;
    public int type;
    public String ssoId;

    public ChangPhoneParams(String oldPhoneNum, String newPhoneNum, String verifyCode, int type, String ssoId) {
        this.oldPhoneNum = oldPhoneNum;
        this.newPhoneNum = newPhoneNum;
        this.verifyCode = verifyCode;
        this.type = type;
        this.ssoId = ssoId;
    }
}
