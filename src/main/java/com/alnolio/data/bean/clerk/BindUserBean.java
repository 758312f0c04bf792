package com.alnolio.data.bean.clerk;

import org.litepal.crud.DataSupport;

/**
 * A mobile number the clerk bound in advance. Kept locally through LitePal so the bind search
 * can look it up by mobile. status 1: the owner of the number has registered (userId, nickname
 * and avatar are then filled in).
 */
public class BindUserBean extends DataSupport {

    private String preBindId;
    private String mobile;
    private String userId;
    private String nickname;
    private String avatar;
    private int status;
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
