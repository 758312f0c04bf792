/*
 * One page of chat history; minMsgSeq anchors the request for the next, older page.
 */
package com.alnolio.pitaya.mvp.model.bean.live;

import java.util.List;

/**
 * 聊天室历史消息（旧的在前）；minMsgSeq 为本页最早一条的序号
 */
public class ChatHistoryBean {
    public List<MessageBean> messages;
    public long minMsgSeq;
}
