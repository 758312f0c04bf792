package com.alnolio.data.bean.clerk;

/**
 * The user found from a scanned QR code. added: 1 when the user is already one of the clerk's
 * contacts.
 */
public class QrResultBean {

    private String userId;
    private String nickname;
    private String photo;
    private String mobile;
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
