/*
 * Event carrying one boolean, stored in the public field hide.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class SelectPageEvent {

    public boolean hide;

    public SelectPageEvent(boolean flag) {
        this.hide = flag;
    }
}
