/*
 * Holds the contacts who bought one course as a list of nested PurchaseListBean records, and the
 * list is null until set. Each record offers getChatName, which picks a display name by the same
 * rule as Contact.getChatName.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 购买了某课程的联系人
 */
public class ClerkPurchaseContactBean {
    private List<PurchaseListBean> purchaseList;

    public List<PurchaseListBean> getPurchaseList() {
        return purchaseList;
    }

    public void setPurchaseList(List<PurchaseListBean> purchaseList) {
        this.purchaseList = purchaseList;
    }

    /**
     * The row class is static nested, so rows can be created without an outer bean.
     */
    public static class PurchaseListBean {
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

        /**
         * 显示的名字：优先备注，其次昵称，最后联系人id
         */
        public String getChatName() {
            // TextUtils.isEmpty treats null and "" alike, so an empty remark falls through. For
            // example, remark "", name "nick" and id "c1" give "nick". With both empty the result
            // is "c1", and a null id returns null.
            if (!TextUtils.isEmpty(contactRemark)) {
                return contactRemark;
            }
            if (!TextUtils.isEmpty(contactName)) {
                return contactName;
            }
            return contactId;
        }
    }
}
