/*
 * Event carrying outgoing message text in a public field.
 */
package com.alnolio.pitaya.support.eventbus;

public class SendMessageEvent {
    public String mMessage;

    public SendMessageEvent(String message) {
        mMessage = message;
    }
}
