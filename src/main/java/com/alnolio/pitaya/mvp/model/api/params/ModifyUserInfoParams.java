/*
 * Request body carrying the new nickname passed to the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 修改用户资料：昵称
 */
public class ModifyUserInfoParams {
    public String nickName;

    public ModifyUserInfoParams(String nickName) {
        this.nickName = nickName;
    }
}
