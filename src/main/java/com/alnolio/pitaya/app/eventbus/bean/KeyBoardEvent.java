/*
 * Event holding a show flag and a type code, both fixed at construction.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class KeyBoardEvent {
    /**
     * These are the same values, 1 and 2, as the codes in InputWordEvent.
     */
    public static final int COMMENT = 1;
    public static final int MESSAGE = 2;

    private boolean mShow;

    private int mType;

    public KeyBoardEvent(boolean show, int type) {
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
