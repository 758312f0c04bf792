/*
 * Event tagged with a string type, normally one of the four READ_TYPE constants. Receivers should
 * compare with equals, since == matches only the same string object.
 */
package com.alnolio.pitaya.support.eventbus;

public class ReadEvent {

    public static final String READ_TYPE_COMMENT = "READ_TYPE_COMMENT";
    public static final String READ_TYPE_PRAISE = "READ_TYPE_PRAISE";
    public static final String READ_TYPE_SYSTEM = "READ_TYPE_SYSTEM";
    public static final String READ_TYPE_REFRESH = "READ_TYPE_REFRESH";

    private String mEventType;

    public ReadEvent(String eventType) {
        mEventType = eventType;
    }

    public String getEventType() {
        return mEventType;
    }

}
