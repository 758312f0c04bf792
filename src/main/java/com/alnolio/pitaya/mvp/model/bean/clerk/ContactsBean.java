/*
 * Response model pairing a list of Contact entries with an optional preset message, both private
 * and reached through plain getters and setters.
 */
package com.alnolio.pitaya.mvp.model.bean.clerk;

import java.util.List;

/**
 * 联系人列表；msgContent 是群发给这些联系人的预设内容（课时购买者列表时由后台给出）
 */
public class ContactsBean {
    private List<Contact> contactList;
    private String msgContent;

    public List<Contact> getContactList() {
        return contactList;
    }

    public void setContactList(List<Contact> contactList) {
        this.contactList = contactList;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }
}
