/*
 * Models one customer-service chat message shown in a multi-type list adapter, where the itemType
 * fixed in the constructor picks the row type through getItemType. Each new instance gets a random
 * UUID id and the current time. setData copies account ids, avatars and nicknames from a service
 * response and marks the message as outgoing text. clone makes a shallow copy that shares the same
 * Date object.
 */
package com.alnolio.data.bean.mine.servcenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alnolio.data.network.response.mine.ServcenterResponse;

import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class ServcenterMsg implements MultiItemEntity, Cloneable {
    public static final int MSG_TYPE_TXT  = 3;
    public static final int MSG_TYPE_IMG  = 4;
    public static final int MSG_TYPE_TIME = 5;

    /**
     * 发送和接收
     */
    public static final int SEND_TYPE_SEND    = 1;
    public static final int SEND_TYPE_RECEIVE = 2;

    public String fromAccount;
    public String toAccount;
    public String msgId;
    public int sendType;
    public int msgType;
    public String msgContent;
    public String pictureUrl;
    public Date msgTime;
    public String fromAccountFace;
    public String toAccountFace;
    public String fromAccountNickname;
    public String toAccountNickname;

    /**
     * Set only by the constructor and kept separate from msgType, so the list row type and the
     * message content type can differ.
     */
    private int itemType;
    public boolean isHorizontalShow;
    public boolean fromNetwork;


    public void curMsgTime() {
        this.msgTime = resetMsgTime();
    }

    /**
     * 重置消息时间
     */
    private Date resetMsgTime() {
        Calendar calendar = Calendar.getInstance();
        // Gives the same current instant as new Date().
        return calendar.getTime();
    }

    /**
     * 重置消息ID
     */
    public void resetMsgId() {
        // A fresh random UUID on every call; a clone keeps the original's id until this method is
        // called on it.
        this.msgId = UUID.randomUUID().toString();
    }

    public ServcenterMsg setData(ServcenterResponse serviceResponse) {
        // A null response leaves every field unchanged. Either way, the method returns this so
        // calls can be chained.
        if (serviceResponse != null) {
            resetMsgId();
            this.fromAccount = serviceResponse.clientIdentifier;
            this.toAccount = serviceResponse.identifier;
            // The literal 1 equals SEND_TYPE_SEND. The client account becomes the sender and the
            // service account becomes the receiver.
            this.sendType = 1;
            this.fromAccountFace = serviceResponse.clientAvatar;
            this.toAccountFace = serviceResponse.avatar;
            this.fromAccountNickname = serviceResponse.clientNickname;
            this.toAccountNickname = serviceResponse.nickname;
            this.msgType = MSG_TYPE_TXT;
        }

        return this;
    }


    public ServcenterMsg(int itemType) {
        this.itemType = itemType;
        resetMsgId();
        this.msgTime = resetMsgTime();
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    @Override
    public ServcenterMsg clone() {
        ServcenterMsg o = null;
        try {
            // The copy shares msgTime, and Date is mutable, so changing that Date through one
            // object changes it in the other.
            o = (ServcenterMsg) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

}
