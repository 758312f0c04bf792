/*
 * Event pairing the entered text with a type code that is fixed at construction.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class InputWordEvent {

    /**
     * The constructor accepts any int, not only these two codes.
     */
    public static final int COMMENT = 1;
    public static final int MESSAGE = 2;

    public String mWords;

    private int mType;

    public InputWordEvent(String inputWords, int type) {
        this.mWords = inputWords;
        mType = type;
    }

    public int getType() {
        return mType;
    }
}
