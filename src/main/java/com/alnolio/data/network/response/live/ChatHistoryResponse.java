/*
 * Holds a page of chat history messages plus a long minMsgSeq value.
 */
package com.alnolio.data.network.response.live;

import com.alnolio.data.bean.live.MessageBean;

import java.util.List;

public class ChatHistoryResponse {
    public List<MessageBean> messages;
    public long minMsgSeq;
}
