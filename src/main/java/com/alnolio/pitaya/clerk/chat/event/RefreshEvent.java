/*
 * A single, lazily created Observable. onRefresh notifies every registered observer with no
 * argument.
 */
package com.alnolio.pitaya.clerk.chat.event;

import java.util.Observable;

/**
 * Asks its observers to reload (e.g. after a contact's remark changed).
 */
public class RefreshEvent extends Observable {

    private static volatile RefreshEvent sInstance;

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private RefreshEvent() {
    }

    public static RefreshEvent getInstance() {
        if (sInstance == null) {
            synchronized (RefreshEvent.class) {
                // Double-checked locking: because the field is volatile, threads that skip the
                // lock still see a fully built instance.
                if (sInstance == null) {
                    sInstance = new RefreshEvent();
                }
            }
        }
        return sInstance;
    }

    public void onRefresh() {
        // Observable's notifyObservers does nothing unless setChanged has been called first.
        setChanged();
        notifyObservers();
    }
}
