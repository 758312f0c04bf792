/*
 * Event holding one type string that is fixed at construction, with four predefined values
 * offered.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class ReadEvent {

    private String mEventType;

    public final static String READ_TYPE_PRAISE = "READ_TYPE_PRAISE";
    public final static String READ_TYPE_COMMENT = "READ_TYPE_COMMENT";
    public final static String READ_TYPE_SYSTEM = "READ_TYPE_SYSTEM";
    public final static String READ_TYPE_REFRESH = "READ_TYPE_REFRESH";

    /**
     * Any string is stored as given and nothing checks it, so receivers compare it using equals.
     */
    public ReadEvent(String type) {
        mEventType = type;
    }

    public String getEventType() {
        return mEventType;
    }
}
