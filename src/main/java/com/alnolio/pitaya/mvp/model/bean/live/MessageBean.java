/*
 * A live-room chat message. It is built either empty, to be filled by parsing, or with the
 * four-argument constructor for a message sent locally.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 直播间的一条聊天消息
 */
public class MessageBean implements Serializable {

    /**
     * 1 for the current user's own message, else 0; see isSelf().
     */
    public int isSelf;
    public String nickname;
    public String text;
    public long msgTimeStamp;
    /**
     * 服务器消息序号，向前翻页时作锚点
     */
    public String msgId;

    public MessageBean() {
    }

    public MessageBean(boolean isSelf, String nickname, String text, long msgTimeStamp) {
        // Stores the boolean as 1 or 0 to fit the int field.
        this.isSelf = isSelf ? 1 : 0;
        this.nickname = nickname;
        this.text = text;
        this.msgTimeStamp = msgTimeStamp;
    }

    /**
     * Excluded from fastjson in both directions, so this boolean view never clashes with the int
     * isSelf field when mapping JSON.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isSelf() {
        return isSelf == 1;
    }
}
