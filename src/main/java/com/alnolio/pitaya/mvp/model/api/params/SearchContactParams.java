/*
 * Request body carrying the phone number used to look up a user.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 按手机号搜索要添加的用户
 */
public class SearchContactParams {
    public String mobile;

    public SearchContactParams(String mobile) {
        this.mobile = mobile;
    }
}
