/*
 * Describes one message or conversation entry: its sender, content, time, optional height and
 * width, and both parties' identities. The class can be Java-serialized.
 */
package com.alnolio.data.network.response.mine;

import java.io.Serializable;

/**
 * @fileName: ServcenterResponse
 *
 */

public class ServcenterResponse implements Serializable, Cloneable{
    public int way;          // 0：系统信息，1：聊天对话，2：超过21点的会话
    public String avatar;         //店员头像，为空取店员名字最后一个
    public String msg;            //信息内容
    /**
     * Boxed so that height and width can be absent; unboxing either one while it is null throws.
     */
    public Integer height;
    public Integer width;
    public long msgTime;      //信息时间
    public String servcenterIdentifier;//会话id
    public int msgType;
    public String clientNickname;        //当前聊天对象昵称
    public String clientAvatar;      //头像，为空取店员名字最后一个
    public String clientIdentifier; // 会话标识
    public String clientUserSig;  //聊天密码

    public String serventerNickname; // 店员昵称
    public String nickname; // 店员昵称
    public String identifier; // 店员标识
    
    
    @Override
    public String toString() {
        // Only five identity fields appear here; message content, time and avatars are left out of
        // the text.
        return "ServcenterResponse{" +
                "clientIdentifier='" + clientIdentifier + '\'' +
                ", clientNickname='" + clientNickname + '\'' +
                ", clientUserSig='" + clientUserSig + '\'' +
                ", identifier='" + identifier + '\'' +
                ", nickname='" + nickname + '\'' +
                '}';
    }
}
