package com.alnolio.pitaya.app;

/**
 * App-wide values read from Java. The Kotlin file Constants.kt beside this one compiles to
 * ConstantsKt (POLICY, USER_POLICY) and holds none of these.
 */
public final class Constants {

    /** isLive of a live course; a course with any other value is a recorded one. */
    public static final Integer LIVE_COURSE = 1;
    /** isLive of a recorded course. */
    public static final Integer RECORD_COURSE = 0;

    /**
     * Set when the user switches from the clerk role to the company role, so the company home
     * screen knows it was entered through a role change; it clears the flag once read.
     */
    public static boolean ROLE_CHANGE_FROM_CLKER = false;

    /** Whether the user has unread messages: drives the red point on the mine tab. */
    public static boolean UNREAD_STATUS = false;

    private Constants() {
    }
}
