package com.alnolio.pitaya.app.support;

/**
 * Told when the lower part of the course page switches between the course details and the
 * comments.
 */
public interface SwitchListener {
    void onSwitch();
}
