/*
 * Event reporting keyboard shown or hidden for a type. Its type constants share InputWordEvent's
 * values: 1 for comment, 2 for message.
 */
package com.alnolio.pitaya.support.eventbus;

public class KeyBoardEvent {


    public static final int MESSAGE = 0x02;

    public static final int COMMENT = 0x01;

    private boolean mShow;

    private int mType;

    public KeyBoardEvent(boolean show,int type) {
        mShow = show;
        mType = type;
    }

    public boolean isShow() {
        return mShow;
    }

    public int getType() {
        return mType;
    }
}
