/*
 * Stateless event: its arrival alone is the signal, and it carries no payload.
 */
package com.alnolio.pitaya.app.eventbus.bean;

/**
 * 发送评论成功
 */
public class CommentSendSuccessEvent {
    public CommentSendSuccessEvent() {
    }
}
