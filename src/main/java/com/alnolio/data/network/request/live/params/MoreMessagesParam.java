/*
 * Request for older group chat messages, starting from the sequence held in the current chat room
 * cache.
 */
package com.alnolio.data.network.request.live.params;

import com.alnolio.data.cache.CurChatRoomInfoCache;

public class MoreMessagesParam {

    //群聊课堂id
    public String groupId;
    //获取删除以前的消息起始的msg序列号
    public Long reqMsgSeq;

    /**
     * Reads CurChatRoomInfoCache.reqMsgSeq only once, here, so the cache must already hold the
     * wanted sequence, and later changes are not picked up.
     */
    public MoreMessagesParam(String groupId) {
        this.groupId = groupId;
        reqMsgSeq = CurChatRoomInfoCache.reqMsgSeq;
    }
}
