/*
 * Pairs an int event id with an optional untyped payload; both fields are public and mutable.
 */
package com.alnolio.data.event;

public class RxEvent {
    public RxEvent(int id, Object object) {
        this.id = id;
        this.object = object;
    }

    public RxEvent() {
    }

    public RxEvent(int id) {
        this.id = id;
    }

    public int id;

    public Object object;

}
