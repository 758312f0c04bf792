/*
 * Request body for paging back through a chat group's history; reqMsgSeq marks the starting
 * message and pageSize sets how many to fetch.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 聊天室历史消息：群ID、从哪条消息往前取（空为最新）与条数
 */
public class MoreMessagesParams {
    public String groupId;
    public String reqMsgSeq;
    public int pageSize;

    public MoreMessagesParams(String groupId, String reqMsgSeq, int pageSize) {
        this.groupId = groupId;
        this.reqMsgSeq = reqMsgSeq;
        this.pageSize = pageSize;
    }
}
