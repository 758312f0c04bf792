/*
 * Stateless event whose arrival alone is the signal, carrying no data.
 */
package com.alnolio.pitaya.app.eventbus.bean;

/**
 * 发送消息成功
 */
public class MessageSendSuccessEvent {
    public MessageSendSuccessEvent() {
    }
}
