/*
 * Request body shared by three requests; the one-argument form sends just the number, and the
 * three-argument form adds messageId and password for the requests that need them.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 注册、重置密码、检查手机号的参数封装
 */
public class RegisterParams {
    public String messageId;
    public String mobile;
    public String password;

    /**
     * Only the mobile: messageId and password stay null.
     */
    public RegisterParams(String mobile) {
        this.mobile = mobile;
    }

    public RegisterParams(String messageId, String mobile, String password) {
        this.messageId = messageId;
        this.mobile = mobile;
        this.password = password;
    }
}
