package com.alnolio.data.bean.clerk;

import java.util.List;

/**
 * Users found by mobile for the clerk to add.
 */
public class UserListBean {

    public List<UserBean> userList;

    public List<UserBean> getUserList() {
        return userList;
    }

    /**
     * added: 0 a registered user who is not a contact yet, 1 already a contact, 2 a mobile that
     * nobody registered yet (it can be bound in advance), 3 bound in advance.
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

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public int getAdded() {
            return added;
        }

        public void setAdded(int added) {
            this.added = added;
        }
    }
}
