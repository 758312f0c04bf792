/*
 * Login event with an optional type string; the no-argument constructor leaves it null.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class LoginEvent {

    private String mEventType;

    public LoginEvent() {
    }

    public LoginEvent(String type) {
        this.mEventType = type;
    }

}
