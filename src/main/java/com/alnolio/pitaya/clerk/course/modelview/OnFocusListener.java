/*
 * A single callback that reports when a window gains or loses focus.
 */
package com.alnolio.pitaya.clerk.course.modelview;

public interface OnFocusListener {
    void onWindowFocusChanged(boolean hasFocus);
}
