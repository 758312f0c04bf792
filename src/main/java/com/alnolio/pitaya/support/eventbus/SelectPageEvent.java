/*
 * Event carrying one public flag, hide, set by its constructor.
 */
package com.alnolio.pitaya.support.eventbus;

public class SelectPageEvent {

    public boolean hide;

    public SelectPageEvent(boolean hide) {
        this.hide = hide;
    }
}
