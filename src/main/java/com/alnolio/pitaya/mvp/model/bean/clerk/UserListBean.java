/*
 * Carries the users found by a phone-number search. Each entry keeps an added code, and setAdded
 * lets the client change that code after a local action.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import java.util.List;

/**
 * 按手机号搜到的用户
 */
public class UserListBean {
    /**
     * getUserList returns this list itself, not a copy, and gives null when the field was never
     * set.
     */
    public List<UserBean> userList;

    public List<UserBean> getUserList() {
        return userList;
    }

    /**
     * added：0 已注册、还不是联系人，1 已是联系人，2 号码未注册（可预绑定），3 已预绑定
     */
    public static class UserBean {
        public String userId;
        public String mobile;
        public String nickname;
        public String photo;
        public int added;

        public String getUserId() {
            return userId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public int getAdded() {
            return added;
        }

        /**
         * Overwrites the status code in place, so the new state shows wherever this same entry is
         * held.
         */
        public void setAdded(int added) {
            this.added = added;
        }
    }
}
