/*
 * Plain record of one pre-bound mobile number and, after registration, the account it became.
 * Extending LitePalSupport lets the same object be saved to the local database and searched there.
 * The accessors only pass values through, with no checks.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import org.litepal.crud.LitePalSupport;

/**
 * 预绑定的用户：职员先绑定一个手机号，号码注册后成为其联系人。LitePal 保存一份供搜索。
 * status：0 未注册，1 已注册（userId、昵称、头像随之给出），2 已过期
 */
public class BindUserBean extends LitePalSupport {
    private String preBindId;
    private String mobile;
    private String userId;
    private String nickname;
    private String avatar;
    /**
     * Because this is a primitive int, a value never set reads as 0, which is the unregistered
     * code.
     */
    private int status;
    /**
     * The creation time is kept as text, exactly as given; nothing here parses it.
     */
    private String createTimeStr;

    public String getPreBindId() {
        return preBindId;
    }

    public void setPreBindId(String preBindId) {
        this.preBindId = preBindId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }
}
