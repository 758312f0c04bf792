/*
 * Carries no data; the event's type alone is the signal.
 */
package com.alnolio.pitaya.support.eventbus;

/**
 * 消息发送成功
 */

public class MessageSendSuccessEvent {

    public MessageSendSuccessEvent() {

    }

}
