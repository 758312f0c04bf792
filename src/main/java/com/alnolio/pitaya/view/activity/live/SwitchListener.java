/*
 * Single-method callback: onSwitch takes no arguments and returns nothing.
 */
package com.alnolio.pitaya.view.activity.live;

public interface SwitchListener {
    void onSwitch();
}
