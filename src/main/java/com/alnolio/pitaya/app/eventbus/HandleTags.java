/*
 * Integer handler codes that start at 1; the two values must stay distinct.
 */
package com.alnolio.pitaya.app.eventbus;

public interface HandleTags {

    /**
     * 广播
     */
    int TAG_TOP_LOGIN = 1;

    int TAG_TOP_LOGIN_CLERK = 2;
}
