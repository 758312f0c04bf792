/*
 * Request body tying a phone number and its verification code to the given openId, all three set
 * by one constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 完善手机号（绑定手机号）的参数封装
 */
public class CompletePhoneParams {
    public String openId;
    public String phone;
    public String verifyCode;

    public CompletePhoneParams(String openId, String phone, String verifyCode) {
        this.openId = openId;
        this.phone = phone;
        this.verifyCode = verifyCode;
    }
}
