/*
 * Event object that holds no state, so only its class identifies it.
 */
package com.alnolio.pitaya.app.eventbus.bean;

public class OfflineEvent {

    public OfflineEvent(String address) {
    }
}
