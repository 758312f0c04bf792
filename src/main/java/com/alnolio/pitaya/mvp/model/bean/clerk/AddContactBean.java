/*
 * Response model that adds one field, the user id, on top of BaseResponse, reached through a
 * getter and setter.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import com.alnolio.pitaya.app.base.BaseResponse;

/**
 * 添加联系人的结果：被添加用户的id
 */
public class AddContactBean extends BaseResponse {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
