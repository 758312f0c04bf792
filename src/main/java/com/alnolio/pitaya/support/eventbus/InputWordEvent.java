/*
 * Event carrying entered words tagged with a type, COMMENT (1) or MESSAGE (2).
 */
package com.alnolio.pitaya.support.eventbus;

public class InputWordEvent {


    public static final int MESSAGE = 0x02;

    public static final int COMMENT = 0x01;

    private int mType;

    public String mWords;

    /**
     * Any int is accepted as the type; nothing limits it to the two constants.
     */
    public InputWordEvent(String words,int type) {
        mWords = words;
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
