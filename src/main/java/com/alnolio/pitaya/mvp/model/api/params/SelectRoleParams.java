/*
 * Request body carrying the role id to switch to, as a string.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 切换身份：roleId 10000 学员，20 职员
 */
public class SelectRoleParams {
    public String roleId;

    public SelectRoleParams(String roleId) {
        this.roleId = roleId;
    }
}
