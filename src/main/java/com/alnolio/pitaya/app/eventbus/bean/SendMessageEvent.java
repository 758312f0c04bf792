/*
 * Event carrying message text in a public field that the constructor assigns.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class SendMessageEvent {

    public SendMessageEvent(String message) {
        mMessage = message;
    }

    public String mMessage;
}
