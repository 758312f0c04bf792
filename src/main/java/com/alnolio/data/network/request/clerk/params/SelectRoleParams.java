/*
 * Wraps one roleId string as request parameters.
 */
package com.alnolio.data.network.request.clerk.params;

public class SelectRoleParams {

    public String roleId;

    public SelectRoleParams(String roleId) {
        this.roleId = roleId;
    }
}
