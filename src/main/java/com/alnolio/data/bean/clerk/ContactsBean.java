package com.alnolio.data.bean.clerk;

import com.alnolio.pitaya.mvp.model.bean.clerk.Contact;

import java.util.List;

/**
 * A list of the clerk's contacts; msgContent is the text prepared for a group message to them
 * (set when the list is the buyers of a lesson).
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
