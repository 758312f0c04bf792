/*
 * Response model for the user a scanned code resolves to; all five fields are private with plain
 * getters and setters, and getAdded returns the raw int, so callers compare it with 1 themselves.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

/**
 * 扫码得到的用户；added 为 1 时已是联系人
 */
public class QrResultBean {
    private String userId;
    private String nickname;
    private String photo;
    private String mobile;
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int added;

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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAdded() {
        return added;
    }

    public void setAdded(int added) {
        this.added = added;
    }
}
