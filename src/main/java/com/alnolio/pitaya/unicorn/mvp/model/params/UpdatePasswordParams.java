/*
 * Request parameters for a password change. Both values are stored exactly as passed, so any
 * hashing must happen before construction.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * 修改密码：两次 MD5 后的原密码和新密码
 */
public class UpdatePasswordParams {
    public String oldPassword;
    public String newPassword;

    public UpdatePasswordParams(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
