/*
 * Response that carries a single user id alongside the fields inherited from BaseResponse.
 */
package com.alnolio.data.bean.clerk;

import com.alnolio.data.network.response.base.BaseResponse;

public class AddContactBean extends BaseResponse {
    /**
     * Package access, so classes in this package can read it without the getter.
     */
    String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
