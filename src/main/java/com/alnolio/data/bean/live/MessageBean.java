/*
 * Represents one live chat message: the sender's nickname, the text, a timestamp and a self flag
 * stored as an int. The string constants mark mute and unmute notices. The class is Serializable
 * and Cloneable.
 */
package com.alnolio.data.bean.live;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class MessageBean implements Serializable, Cloneable {

    public static final String SHUT_NOTIFY_NICKNAME = "shutNotify";
    public static final String SHUT_MSG_FLAG        = "1";
    public static final String UNSHUT_MSG_FLAG      = "2";

    /**
     * Holds 1 or 0 rather than a boolean; the constructors map true to 1, and isSelf() treats only
     * the value 1 as true.
     */
    public int isSelf;
    public String nickname;
    public String text;
    public long msgTimeStamp;


    public MessageBean() {
    }

    /**
     * 初始化直播消息bean
     *
     * @param isSelf       isSelf
     * @param nickname     nickname
     * @param text         text
     * @param msgTimeStamp msgTimeStamp
     */
    public MessageBean(boolean isSelf, String nickname, String text,long msgTimeStamp) {
        this.isSelf = isSelf ? 1 : 0;
        this.nickname = nickname;
        this.text = text;
        this.msgTimeStamp = msgTimeStamp;
    }


    /**
     * 初始化直播消息bean
     *
     * @param isSelf     isSelf
     * @param nickname   nickname
     * @param text       text
     */
    public MessageBean(boolean isSelf, String nickname, String text) {
        // This three-argument constructor leaves msgTimeStamp at 0.
        this.isSelf = isSelf ? 1 : 0;
        this.nickname = nickname;
        this.text = text;
    }


    /**
     * Excluded from fastjson so this getter-style method is not picked up as a property alongside
     * the int field of the same name.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isSelf(){
        return isSelf==1;
    }

    @Override
    public String toString() {
        // msgTimeStamp is left out of this text.
        return "MessageBean{" +
                "isSelf=" + isSelf +
                ", nickname='" + nickname + '\'' +
                ", text='" + text + '\'' +
                '}';
    }
}
