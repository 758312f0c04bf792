/*
 * Wraps a list of contact entries, each holding ids, a name, a photo and a remark. Each entry can
 * also pick the name a chat should show for that contact.
 */
package com.alnolio.data.bean.clerk;

import java.util.List;

public class ClerkIntentContactBean {
    private List<IntentListBean> intentList;
    public List<IntentListBean> getIntentList() {
        return intentList;
    }

    public void setIntentList(List<IntentListBean> intentList) {
        this.intentList = intentList;
    }

    public static class IntentListBean {

        private String contactId;
        private String contactName;
        private String contactUserId;
        private String photo;
        private String contactRemark;


        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactUserId() {
            return contactUserId;
        }

        public void setContactUserId(String contactUserId) {
            this.contactUserId = contactUserId;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getContactRemark() {
            return contactRemark;
        }

        public void setContactRemark(String contactRemark) {
            this.contactRemark = contactRemark;
        }

        //优先显示学生备注 其次学生姓名 最后是学生账号
        public String getChatName() {
            // The remark and name must be non-null, because equals is called on them directly and
            // a null throws NullPointerException; only an empty string falls through. For example,
            // remark "" with name "A" returns "A", while remark "" with name "" returns contactId,
            // even if that is empty. contactUserId is never consulted.
            return !getContactRemark().equals("") ? getContactRemark() : (!getContactName().equals("") ? getContactName() : getContactId());
        }
    }
}
