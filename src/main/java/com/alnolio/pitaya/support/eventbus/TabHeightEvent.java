/*
 * Event carrying a height value as a public int field.
 */
package com.alnolio.pitaya.support.eventbus;

public class TabHeightEvent {

    public int mHeight;

    public TabHeightEvent(int height){
        mHeight=height;
    }
}
