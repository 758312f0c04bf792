/*
 * Event carrying one height integer in a public field; no unit is enforced.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class TabHeightEvent {

    public int mHeight;

    public TabHeightEvent(int height) {
        this.mHeight = height;
    }
}
