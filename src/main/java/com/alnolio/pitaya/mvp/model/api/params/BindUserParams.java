/*
 * Request body holding the phone number passed to the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 预绑定一个手机号
 */
public class BindUserParams {
    public String mobile;

    public BindUserParams(String mobile) {
        this.mobile = mobile;
    }
}
