/*
 * Static, process-wide fields holding the current chat room and its loaded position.
 */
package com.alnolio.pitaya.mvp.model.api.cache;

/**
 * 当前聊天室的内存缓存
 */
public class CurChatRoomInfoCache {

    // 群聊聊天室ID
    public static String roomId;
    /**
     * 已加载的最早一条消息的序号，下拉时从它往前取；null 表示还没有加载
     */
    public static Long reqMsgSeq;

    public static void clear() {
        roomId = null;
        reqMsgSeq = null;
    }
}
